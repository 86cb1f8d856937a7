/*
 * Wraps an item_search row: a LinearLayout root holding a logo image and a name text. The inflate
 * overloads create the tree and always return through bind. bind finds movieLogo then movieName,
 * and throws a NullPointerException naming the first one that is missing. The resulting object
 * gives final, typed access to the root and both children.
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

public final class ItemSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView movieLogo;

    @NonNull
    public final TextView movieName;

    private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView movieLogo,
            @NonNull TextView movieName) {
        this.rootView = rootView;
        this.movieLogo = movieLogo;
        this.movieName = movieName;
    }

    /**
     * Returns the bound root typed as LinearLayout, so no cast is needed by callers.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the row is detached and has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation. The manual addView below does that only for a true
        // flag, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips straight to the throw with id holding the ID that
        // failed. If only movieName is missing, the message names movieName.
        missingId: {
            id = R.id.movieLogo;
            ImageView movieLogo = ViewBindings.findChildViewById(rootView, id);
            if (movieLogo == null) {
                break missingId;
            }

            id = R.id.movieName;
            TextView movieName = ViewBindings.findChildViewById(rootView, id);
            if (movieName == null) {
                break missingId;
            }

            // Reached when both views exist; the cast throws ClassCastException if the root is not
            // a LinearLayout.
            return new ItemSearchBinding((LinearLayout) rootView, movieLogo, movieName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
