/*
 * Wraps the item_movie_activity layout: a FrameLayout root that holds a logo image and a name
 * text. Inflation always runs through bind, which checks for both children and throws a
 * NullPointerException naming the first one that is absent. The returned object keeps final
 * references, so one instance stays tied to one view tree.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;

public final class ItemMovieActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMovieLogo;

  @NonNull
  public final TextView tvMovieName;

  private ItemMovieActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMovieLogo,
      @NonNull TextView tvMovieName) {
    this.rootView = rootView;
    this.ivMovieLogo = ivMovieLogo;
    this.tvMovieName = tvMovieName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root with no parent layout params. Use the three-argument form when the
    // view will sit in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach. The manual addView below does that only when the flag
    // is true, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.item_movie_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block jumps to the throw with id still holding the ID that failed. The
    // logo is checked first, so when both children are absent the message names ivMovieLogo.
    missingId: {
      id = R.id.ivMovieLogo;
      ImageView ivMovieLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMovieLogo == null) {
        break missingId;
      }

      id = R.id.tvMovieName;
      TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      // Both children were found, so the root is cast to FrameLayout. This throws
      // ClassCastException if the layout's root is some other type.
      return new ItemMovieActivityBinding((FrameLayout) rootView, ivMovieLogo, tvMovieName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
