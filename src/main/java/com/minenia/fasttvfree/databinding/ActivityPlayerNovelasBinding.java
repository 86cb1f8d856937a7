/*
 * Wraps the inflated activity_player_novelas tree: an AutoFrameLayout root holding a single
 * PlayerView that is looked up by id. inflate builds the tree and passes it to bind. bind can also
 * take a tree inflated elsewhere; it checks that the player view exists before constructing the
 * holder, so a returned instance always has both views set.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoFrameLayout;

public final class ActivityPlayerNovelasBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final AutoFrameLayout playerRoot;

  private ActivityPlayerNovelasBinding(@NonNull AutoFrameLayout rootView,
      @NonNull PlayerView exoPlayerView, @NonNull AutoFrameLayout playerRoot) {
    this.rootView = rootView;
    this.exoPlayerView = exoPlayerView;
    this.playerRoot = playerRoot;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerNovelasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerNovelasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters without
    // adding the view to it. Attaching happens only in the branch below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_player_novelas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerNovelasBinding bind(@NonNull View rootView) {
    // A missing child stores its id and breaks out to the exception below.
    int id;
    missingId: {
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, R.id.exoPlayerView);
      if (exoPlayerView == null) {
        id = R.id.exoPlayerView;
        break missingId;
      }

      // The layout's root is the player root itself, so it is cast rather than looked up. A root
      // of any other class throws ClassCastException here.
      AutoFrameLayout playerRoot = (AutoFrameLayout) rootView;

      return new ActivityPlayerNovelasBinding((AutoFrameLayout) rootView, exoPlayerView,
          playerRoot);
    }
    // getResourceName turns the stored int back into a package:type/entry name. If exoPlayerView
    // is absent, the message ends in id/exoPlayerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
