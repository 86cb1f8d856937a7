/*
 * Binds a player_item_layout tree to typed fields for an image, a text view and the root layout.
 * inflate builds the tree, and bind validates it, throwing if either child id is absent under the
 * root.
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

public final class PlayerItemLayoutBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final ImageView playerImage;

    /**
     * Holds the root itself, so playerLayout and getRoot() return the same object.
     */
    @NonNull
    public final AutoLinearLayout playerLayout;

    @NonNull
    public final TextView playerName;

    private PlayerItemLayoutBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView playerImage,
            @NonNull AutoLinearLayout playerLayout, @NonNull TextView playerName) {
        this.rootView = rootView;
        this.playerImage = playerImage;
        this.playerLayout = playerLayout;
        this.playerName = playerName;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Here parent only supplies layout params. The view is attached below only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.player_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerItemLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // playerImage is checked first, so when both children are absent the message names
        // playerImage.
        missingId: {
            id = R.id.playerImage;
            ImageView playerImage = ViewBindings.findChildViewById(rootView, id);
            if (playerImage == null) {
                break missingId;
            }

            // Cast rather than looked up, since the child search does not cover the root. Any
            // other root type throws ClassCastException.
            AutoLinearLayout playerLayout = (AutoLinearLayout) rootView;

            id = R.id.playerName;
            TextView playerName = ViewBindings.findChildViewById(rootView, id);
            if (playerName == null) {
                break missingId;
            }

            return new PlayerItemLayoutBinding((AutoLinearLayout) rootView, playerImage, playerLayout, playerName);
        }
        // Turns the id left by the failing step into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
