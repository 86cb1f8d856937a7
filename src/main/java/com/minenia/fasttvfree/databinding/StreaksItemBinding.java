/*
 * Binds a streaks_item tree to five typed child views: three image views and two text views.
 * inflate builds the tree, optionally attaches it, and passes its root to bind. bind requires all
 * five ids under the root and only then builds the binding, whose fields never change afterwards.
 * No field here refers to the root; it is kept only for getRoot().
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

public final class StreaksItemBinding implements ViewBinding {
    /**
     * Filled by casting the bound view in bind. The cast comes after all five lookups, so a root
     * of the wrong type throws ClassCastException only once every child has been found.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final ImageView continuedIcon;

    @NonNull
    public final TextView streakDescription;

    @NonNull
    public final TextView streakValue;

    /**
     * teamIcon and teamIcon2 are separate views with separate ids, and bind checks teamIcon first.
     */
    @NonNull
    public final ImageView teamIcon;

    @NonNull
    public final ImageView teamIcon2;

    private StreaksItemBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView continuedIcon,
            @NonNull TextView streakDescription, @NonNull TextView streakValue, @NonNull ImageView teamIcon,
            @NonNull ImageView teamIcon2) {
        this.rootView = rootView;
        this.continuedIcon = continuedIcon;
        this.streakDescription = streakDescription;
        this.streakValue = streakValue;
        this.teamIcon = teamIcon;
        this.teamIcon2 = teamIcon2;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StreaksItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreaksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent lends layout params without attaching, so the returned view is the inflated
        // layout's root, not parent.
        View root = inflater.inflate(R.layout.streaks_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StreaksItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in declared order. If streakValue is missing, for example, the block breaks
        // with id equal to R.id.streakValue, and the two views already found are dropped.
        missingId: {
            id = R.id.continuedIcon;
            ImageView continuedIcon = ViewBindings.findChildViewById(rootView, id);
            if (continuedIcon == null) {
                break missingId;
            }

            id = R.id.streakDescription;
            TextView streakDescription = ViewBindings.findChildViewById(rootView, id);
            if (streakDescription == null) {
                break missingId;
            }

            id = R.id.streakValue;
            TextView streakValue = ViewBindings.findChildViewById(rootView, id);
            if (streakValue == null) {
                break missingId;
            }

            id = R.id.teamIcon;
            ImageView teamIcon = ViewBindings.findChildViewById(rootView, id);
            if (teamIcon == null) {
                break missingId;
            }

            id = R.id.teamIcon2;
            ImageView teamIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (teamIcon2 == null) {
                break missingId;
            }

            return new StreaksItemBinding((AutoLinearLayout) rootView, continuedIcon, streakDescription, streakValue,
                    teamIcon, teamIcon2);
        }
        // Turns the remembered id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
