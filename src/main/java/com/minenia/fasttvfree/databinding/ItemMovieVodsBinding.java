/*
 * Pairs the item_movie_vods layout with its poster image and movie-name text. The static inflate
 * methods produce the view tree and always finish in bind. bind resolves the two children by ID
 * and casts the root to AutoLinearLayout. If either child is missing, bind throws a
 * NullPointerException whose message carries that child's resource name.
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

public final class ItemMovieVodsBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final ImageView imagePoster;

    @NonNull
    public final TextView textMovieName;

    private ItemMovieVodsBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imagePoster,
            @NonNull TextView textMovieName) {
        this.rootView = rootView;
        this.imagePoster = imagePoster;
        this.textMovieName = textMovieName;
    }

    /**
     * Returns the same AutoLinearLayout that was bound; no copy or new lookup is made.
     */
    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMovieVodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent, so the root's layout params come only
        // from the layout file.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMovieVodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to shape layout params here. Adding to it happens separately
        // below, so a null parent must be paired with attachToParent false.
        View root = inflater.inflate(R.layout.item_movie_vods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMovieVodsBinding bind(@NonNull View rootView) {
        int id;
        // Poster first, then name: id always holds the ID of the step that broke out. For example,
        // a missing imagePoster yields a message naming imagePoster even if textMovieName is also
        // absent.
        missingId: {
            id = R.id.imagePoster;
            ImageView imagePoster = ViewBindings.findChildViewById(rootView, id);
            if (imagePoster == null) {
                break missingId;
            }

            id = R.id.textMovieName;
            TextView textMovieName = ViewBindings.findChildViewById(rootView, id);
            if (textMovieName == null) {
                break missingId;
            }

            // The cast to AutoLinearLayout throws ClassCastException if the layout's root is of
            // another type.
            return new ItemMovieVodsBinding((AutoLinearLayout) rootView, imagePoster, textMovieName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
