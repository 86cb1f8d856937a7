/*
 * Binds a small layout whose FrameLayout root holds a loading frame, a loading image and a content
 * frame. bind checks the three children in order and throws on the first absent one. Here
 * mArlContentRoot is a child found by id, not the root as in the canais binding.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;

public final class ActivityChannelsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingFrameLayout;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final FrameLayout mArlContentRoot;

  private ActivityChannelsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingFrameLayout, @NonNull ImageView loadingImage,
      @NonNull FrameLayout mArlContentRoot) {
    this.rootView = rootView;
    this.loadingFrameLayout = loadingFrameLayout;
    this.loadingImage = loadingImage;
    this.mArlContentRoot = mArlContentRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loadingFrameLayout;
      FrameLayout loadingFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingFrameLayout == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      // Looked up as a child, so it is a different view from the rootView that getRoot returns.
      id = R.id.mArlContentRoot;
      FrameLayout mArlContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (mArlContentRoot == null) {
        break missingId;
      }

      return new ActivityChannelsBinding((FrameLayout) rootView, loadingFrameLayout, loadingImage,
          mArlContentRoot);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
