/*
 * Binds the views of the activity_channels_premiere layout: a background view, a media3 PlayerView
 * and a RecyclerView under a root AutoRelativeLayout. Callers either inflate the layout through
 * one of the inflate overloads, which both end in bind, or pass an already inflated root straight
 * to bind. The result holds typed, non-null references, and a required view that is absent makes
 * bind throw instead of returning.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityChannelsPremiereBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final AutoRelativeLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerChannels;

  private ActivityChannelsPremiereBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull View background, @NonNull PlayerView exoPlayerView,
      @NonNull AutoRelativeLayout layoutRoot, @NonNull RecyclerView recyclerChannels) {
    this.rootView = rootView;
    this.background = background;
    this.exoPlayerView = exoPlayerView;
    this.layoutRoot = layoutRoot;
    this.recyclerChannels = recyclerChannels;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelsPremiereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelsPremiereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. The view is
    // added by hand below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_channels_premiere, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelsPremiereBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.exoPlayerView;
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below
      // rootView. A root of another type throws ClassCastException here.
      AutoRelativeLayout layoutRoot = (AutoRelativeLayout) rootView;

      id = R.id.recyclerChannels;
      RecyclerView recyclerChannels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChannels == null) {
        break missingId;
      }

      return new ActivityChannelsPremiereBinding((AutoRelativeLayout) rootView, background,
          exoPlayerView, layoutRoot, recyclerChannels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
