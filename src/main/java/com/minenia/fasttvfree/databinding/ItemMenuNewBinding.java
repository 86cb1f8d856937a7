/*
 * Gives typed access to the icon and label inside the item_menu_new layout so callers skip
 * repeated view lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * finds the two children by ID, casts the root to LinearLayout and wraps all three in one
 * immutable instance. bind can also wrap a tree that was inflated elsewhere, as long as that tree
 * has the same shape.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;

public final class ItemMenuNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final TextView menuLabel;

    private ItemMenuNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuIcon,
            @NonNull TextView menuLabel) {
        this.rootView = rootView;
        this.menuIcon = menuIcon;
        this.menuLabel = menuLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params that suit the
        // parent's type. Attaching is left to the next step, so only attachToParent controls it. A
        // true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_menu_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuNewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // view that was not found. For example, a tree that has menuIcon but no menuLabel reaches
        // the throw with id equal to R.id.menuLabel.
        missingId: {
            id = R.id.menuIcon;
            ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            id = R.id.menuLabel;
            TextView menuLabel = ViewBindings.findChildViewById(rootView, id);
            if (menuLabel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a LinearLayout.
            return new ItemMenuNewBinding((LinearLayout) rootView, menuIcon, menuLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
