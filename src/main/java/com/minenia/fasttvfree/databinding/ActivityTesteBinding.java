/*
 * Binds the teste layout: one player view found by id plus the root itself, stored once as the
 * private root and again as rootLayout. Both inflate overloads delegate to bind, which throws
 * naming the id when the player is absent.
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

public final class ActivityTesteBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final PlayerView playerView;

  /**
   * Same object as the root, not a separate child; bind sets it from rootView with no lookup.
   */
  @NonNull
  public final AutoFrameLayout rootLayout;

  private ActivityTesteBinding(@NonNull AutoFrameLayout rootView, @NonNull PlayerView playerView,
      @NonNull AutoFrameLayout rootLayout) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTesteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTesteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a parent only provides layout params; when attachToParent is
    // true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_teste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTesteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only player_view is looked up, so a missing player is the only way to reach the throw below.
    missingId: {
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Both rootLayout and the constructor's first argument come from the same cast, so an
      // AutoFrameLayout root is required; otherwise ClassCastException is thrown here.
      AutoFrameLayout rootLayout = (AutoFrameLayout) rootView;

      return new ActivityTesteBinding((AutoFrameLayout) rootView, playerView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
