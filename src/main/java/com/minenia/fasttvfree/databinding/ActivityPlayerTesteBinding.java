/*
 * Binds the activity_player_teste tree: an AutoFrameLayout root with a PlayerView, a bitrate
 * TextView, two RecyclerViews, two button containers and a linear layout beneath it. inflate
 * creates the views and delegates to bind. bind resolves every child by id in field order and only
 * then calls the private constructor. Because of that order, an existing instance has every field
 * set and non-null, and a layout missing any of these ids never yields an instance.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityPlayerTesteBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final AutoLinearLayout audioButtonContainer;

  @NonNull
  public final RecyclerView audioRecycler;

  @NonNull
  public final TextView bitrateText;

  @NonNull
  public final AutoLinearLayout linear;

  /**
   * This field and the object returned by getRoot are the same view, because bind hands the root
   * to both.
   */
  @NonNull
  public final AutoFrameLayout playerRoot;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AutoLinearLayout qualityButtonContainer;

  @NonNull
  public final RecyclerView qualityRecycler;

  /**
   * The constructor is private, so instances come only from bind. Several parameters share a type,
   * so reordering two AutoLinearLayout or RecyclerView arguments would still compile but would
   * bind the wrong views.
   */
  private ActivityPlayerTesteBinding(@NonNull AutoFrameLayout rootView,
      @NonNull AutoLinearLayout audioButtonContainer, @NonNull RecyclerView audioRecycler,
      @NonNull TextView bitrateText, @NonNull AutoLinearLayout linear,
      @NonNull AutoFrameLayout playerRoot, @NonNull PlayerView playerView,
      @NonNull AutoLinearLayout qualityButtonContainer, @NonNull RecyclerView qualityRecycler) {
    this.rootView = rootView;
    this.audioButtonContainer = audioButtonContainer;
    this.audioRecycler = audioRecycler;
    this.bitrateText = bitrateText;
    this.linear = linear;
    this.playerRoot = playerRoot;
    this.playerView = playerView;
    this.qualityButtonContainer = qualityButtonContainer;
    this.qualityRecycler = qualityRecycler;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerTesteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerTesteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only lends layout parameters, and adding to it is left to the attachToParent
    // branch. With attachToParent true and a null parent, addView is called on null.
    View root = inflater.inflate(R.layout.activity_player_teste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerTesteBinding bind(@NonNull View rootView) {
    // A missing child stores its id and breaks out to the exception below.
    int id;
    // Lookups run in field order and the first absent id ends the chain. If both
    // audio_button_container and quality_recycler are missing, only audio_button_container is
    // reported.
    missingId: {
      AutoLinearLayout audioButtonContainer = ViewBindings.findChildViewById(rootView, R.id.audio_button_container);
      if (audioButtonContainer == null) {
        id = R.id.audio_button_container;
        break missingId;
      }

      RecyclerView audioRecycler = ViewBindings.findChildViewById(rootView, R.id.audio_recycler);
      if (audioRecycler == null) {
        id = R.id.audio_recycler;
        break missingId;
      }

      TextView bitrateText = ViewBindings.findChildViewById(rootView, R.id.bitrate_text);
      if (bitrateText == null) {
        id = R.id.bitrate_text;
        break missingId;
      }

      AutoLinearLayout linear = ViewBindings.findChildViewById(rootView, R.id.linear);
      if (linear == null) {
        id = R.id.linear;
        break missingId;
      }

      // The root is cast in the middle of the lookups. If the root is the wrong class, a
      // ClassCastException is thrown before player_view and the later ids are even checked.
      AutoFrameLayout playerRoot = (AutoFrameLayout) rootView;

      PlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.player_view);
      if (playerView == null) {
        id = R.id.player_view;
        break missingId;
      }

      AutoLinearLayout qualityButtonContainer = ViewBindings.findChildViewById(rootView, R.id.quality_button_container);
      if (qualityButtonContainer == null) {
        id = R.id.quality_button_container;
        break missingId;
      }

      RecyclerView qualityRecycler = ViewBindings.findChildViewById(rootView, R.id.quality_recycler);
      if (qualityRecycler == null) {
        id = R.id.quality_recycler;
        break missingId;
      }

      return new ActivityPlayerTesteBinding((AutoFrameLayout) rootView, audioButtonContainer,
          audioRecycler, bitrateText, linear, playerRoot, playerView, qualityButtonContainer,
          qualityRecycler);
    }
    // getResourceName maps the int id to its package:type/entry form. A layout without
    // quality_recycler produces a message ending in id/quality_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
