/*
 * Binds the item_episode_series layout: an AutoLinearLayout root with four TextViews (episodeDate,
 * episodeDesc, episodeDuration, episodeName) and the ImageView episodeImage. Callers get an
 * instance either from an inflate overload, which creates the view tree and then calls bind, or
 * from bind on a view they inflated themselves. bind checks all five children before building
 * anything, so a returned binding never has a null field.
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

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ItemEpisodeSeriesBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView episodeDate;

  @NonNull
  public final TextView episodeDesc;

  @NonNull
  public final TextView episodeDuration;

  @NonNull
  public final ImageView episodeImage;

  @NonNull
  public final TextView episodeName;

  private ItemEpisodeSeriesBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView episodeDate, @NonNull TextView episodeDesc,
      @NonNull TextView episodeDuration, @NonNull ImageView episodeImage,
      @NonNull TextView episodeName) {
    this.rootView = rootView;
    this.episodeDate = episodeDate;
    this.episodeDesc = episodeDesc;
    this.episodeDuration = episodeDuration;
    this.episodeImage = episodeImage;
    this.episodeName = episodeName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached and has no layout
    // params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attachToRoot false defers
    // attaching to the addView call below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_episode_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeSeriesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Five lookups run in order: episodeDate, episodeDesc, episodeDuration, episodeImage,
    // episodeName. The first that returns null exits the block with id naming that view, and no
    // later lookup runs.
    missingId: {
      id = R.id.episodeDate;
      TextView episodeDate = ViewBindings.findChildViewById(rootView, id);
      if (episodeDate == null) {
        break missingId;
      }

      id = R.id.episodeDesc;
      TextView episodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (episodeDesc == null) {
        break missingId;
      }

      id = R.id.episodeDuration;
      TextView episodeDuration = ViewBindings.findChildViewById(rootView, id);
      if (episodeDuration == null) {
        break missingId;
      }

      id = R.id.episodeImage;
      ImageView episodeImage = ViewBindings.findChildViewById(rootView, id);
      if (episodeImage == null) {
        break missingId;
      }

      id = R.id.episodeName;
      TextView episodeName = ViewBindings.findChildViewById(rootView, id);
      if (episodeName == null) {
        break missingId;
      }

      return new ItemEpisodeSeriesBinding((AutoLinearLayout) rootView, episodeDate, episodeDesc,
          episodeDuration, episodeImage, episodeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
