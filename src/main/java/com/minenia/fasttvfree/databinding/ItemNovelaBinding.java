/*
 * Holds the name text and poster image of the item_novela layout under a LinearLayout root.
 * inflate builds and optionally attaches the tree, then bind finds both children and builds an
 * immutable holder. A missing child stops binding with a NullPointerException that names it.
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

public final class ItemNovelaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView posterImage;

    /**
     * The argument order here, name then poster, differs from other item bindings, so positional
     * calls must follow this signature.
     */
    private ItemNovelaBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
            @NonNull ImageView posterImage) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.posterImage = posterImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNovelaBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation without a parent; the root receives no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNovelaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so attachment follows attachToParent alone. When that flag is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_novela, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNovelaBinding bind(@NonNull View rootView) {
        int id;
        // Unlike the movie item bindings, the text view is checked before the image. So when both
        // are absent, the reported ID is nameText.
        missingId: {
            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.posterImage;
            ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
            if (posterImage == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root must be a LinearLayout or the cast
            // throws.
            return new ItemNovelaBinding((LinearLayout) rootView, nameText, posterImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
