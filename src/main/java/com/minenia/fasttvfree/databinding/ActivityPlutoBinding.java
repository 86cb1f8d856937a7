/*
 * Binds the activity_pluto tree into a holder of final fields: an AutoFrameLayout root with a
 * category RecyclerView, a channel RecyclerView, a linear layout and a PlayerView inside it.
 * inflate produces the tree and hands it to bind. bind resolves the four children by id before any
 * instance exists, so a holder is either complete or never created. The root is kept privately and
 * is reachable only through getRoot.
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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityPlutoBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final RecyclerView channelRecycler;

  @NonNull
  public final AutoLinearLayout linear;

  @NonNull
  public final PlayerView playerView;

  private ActivityPlutoBinding(@NonNull AutoFrameLayout rootView,
      @NonNull RecyclerView categoryRecycler, @NonNull RecyclerView channelRecycler,
      @NonNull AutoLinearLayout linear, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.categoryRecycler = categoryRecycler;
    this.channelRecycler = channelRecycler;
    this.linear = linear;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters derived from
    // that parent. The manual attach below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_pluto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlutoBinding bind(@NonNull View rootView) {
    // A missing child stores its id and breaks out to the exception below.
    int id;
    missingId: {
      // These ids are camelCase, such as categoryRecycler and playerView. The player_view lookup
      // in ActivityPlayerTesteBinding is a different id, so each class depends on the ids in its
      // own layout.
      RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, R.id.categoryRecycler);
      if (categoryRecycler == null) {
        id = R.id.categoryRecycler;
        break missingId;
      }

      RecyclerView channelRecycler = ViewBindings.findChildViewById(rootView, R.id.channelRecycler);
      if (channelRecycler == null) {
        id = R.id.channelRecycler;
        break missingId;
      }

      AutoLinearLayout linear = ViewBindings.findChildViewById(rootView, R.id.linear);
      if (linear == null) {
        id = R.id.linear;
        break missingId;
      }

      PlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.playerView);
      if (playerView == null) {
        id = R.id.playerView;
        break missingId;
      }

      // No public field points back at the root here, unlike the two player bindings. The cast
      // throws ClassCastException if activity_pluto's root is not an AutoFrameLayout.
      return new ActivityPlutoBinding((AutoFrameLayout) rootView, categoryRecycler, channelRecycler,
          linear, playerView);
    }
    // Only the first missing id reaches this point. For example, a layout lacking channelRecycler
    // yields a NullPointerException whose message ends in id/channelRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
