/*
 * Binds the item_movie_main layout, whose root is an AutoLinearLayout from the autolayout library,
 * to its image and title views. inflate creates the tree, optionally adds it to a parent, and
 * delegates to bind. bind looks up movieImage, then movieTitle, and fails fast with the resource
 * name of the first missing ID. Callers then read the public final fields instead of calling
 * findViewById.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemMovieMainBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final ImageView movieImage;

    @NonNull
    public final TextView movieTitle;

    private ItemMovieMainBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView movieImage,
            @NonNull TextView movieTitle) {
        this.rootView = rootView;
        this.movieImage = movieImage;
        this.movieTitle = movieTitle;
    }

    /**
     * The return type is narrowed to AutoLinearLayout, so callers get the concrete root without
     * casting.
     */
    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMovieMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is detached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMovieMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches. Attachment happens only through the addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_movie_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMovieMainBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, image then title. id is updated before each one so the
        // error path can report exactly which view was missing.
        missingId: {
            id = R.id.movieImage;
            ImageView movieImage = ViewBindings.findChildViewById(rootView, id);
            if (movieImage == null) {
                break missingId;
            }

            id = R.id.movieTitle;
            TextView movieTitle = ViewBindings.findChildViewById(rootView, id);
            if (movieTitle == null) {
                break missingId;
            }

            return new ItemMovieMainBinding((AutoLinearLayout) rootView, movieImage, movieTitle);
        }
        // Reached only through a break. getResourceName turns the failing integer ID back into its
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
