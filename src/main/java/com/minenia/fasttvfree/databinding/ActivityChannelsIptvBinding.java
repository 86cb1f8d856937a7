/*
 * Binds the IPTV channel screen. Under an AutoRelativeLayout root it holds a PlayerView, category
 * and channel RecyclerViews, a banner image, program title, time and description texts, a progress
 * bar and a status text. inflate hands the inflated root to bind, which requires each child by id
 * in a fixed order and reports the first absent one by resource name. The root serves both as
 * rootView for getRoot and as the public layoutRoot field.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityChannelsIptvBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this id and callers get only
   * View methods.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final AutoLinearLayout infoLayout;

  /**
   * Same object as rootView, because bind fills it from the root by a cast.
   */
  @NonNull
  public final AutoRelativeLayout layoutRoot;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView programDescription;

  @NonNull
  public final TextView programTime;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCCategories;

  @NonNull
  public final RecyclerView recyclerChannels;

  @NonNull
  public final TextView textStatus;

  /**
   * The parameter order must match the argument order of the call in bind. Several parameters
   * share a type (four TextViews and two RecyclerViews), so a swap would compile silently and bind
   * views to the wrong fields.
   */
  private ActivityChannelsIptvBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull View background, @NonNull ImageView bannerImage, @NonNull AutoLinearLayout infoLayout,
      @NonNull AutoRelativeLayout layoutRoot, @NonNull PlayerView playerView,
      @NonNull TextView programDescription, @NonNull TextView programTime,
      @NonNull TextView programTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerCCategories, @NonNull RecyclerView recyclerChannels,
      @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.background = background;
    this.bannerImage = bannerImage;
    this.infoLayout = infoLayout;
    this.layoutRoot = layoutRoot;
    this.playerView = playerView;
    this.programDescription = programDescription;
    this.programTime = programTime;
    this.programTitle = programTitle;
    this.progressBar = progressBar;
    this.recyclerCCategories = recyclerCCategories;
    this.recyclerChannels = recyclerChannels;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelsIptvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelsIptvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches with addView below. That call needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_channels_iptv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelsIptvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming the failing view, skipping
    // construction.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      AutoLinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is left at infoLayout. A root that is not an
      // AutoRelativeLayout throws ClassCastException instead of the missing-view error.
      AutoRelativeLayout layoutRoot = (AutoRelativeLayout) rootView;

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.programDescription;
      TextView programDescription = ViewBindings.findChildViewById(rootView, id);
      if (programDescription == null) {
        break missingId;
      }

      id = R.id.programTime;
      TextView programTime = ViewBindings.findChildViewById(rootView, id);
      if (programTime == null) {
        break missingId;
      }

      id = R.id.programTitle;
      TextView programTitle = ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerCCategories;
      RecyclerView recyclerCCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCCategories == null) {
        break missingId;
      }

      id = R.id.recyclerChannels;
      RecyclerView recyclerChannels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChannels == null) {
        break missingId;
      }

      // The layout id is text_status while the field is textStatus, so a missing view is reported
      // under text_status.
      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      return new ActivityChannelsIptvBinding((AutoRelativeLayout) rootView, background, bannerImage,
          infoLayout, layoutRoot, playerView, programDescription, programTime, programTitle,
          progressBar, recyclerCCategories, recyclerChannels, textStatus);
    }
    // Turns the failing id into its package:type/entry resource name. The error is thrown as a
    // NullPointerException, so only the first missing view in lookup order is ever named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
