/*
 * Binds the series-detail layout so callers reach its background image, two RecyclerViews and two
 * text views through typed final fields instead of repeated lookups. Both inflate overloads end in
 * bind, which finds each child by id once, stops at the first one that is absent, and passes the
 * views to the private constructor. After that the binding only holds references and does no
 * further work.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoFrameLayout;

public final class ActivitySeriesDetailBinding implements ViewBinding {
  /**
   * Returned only through getRoot; its concrete type depends on the cast in bind succeeding.
   */
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final ImageView imgSeriesBackground;

  @NonNull
  public final RecyclerView recyclerEpisodes;

  @NonNull
  public final RecyclerView recyclerSeasons;

  @NonNull
  public final TextView txtSeriesDescription;

  @NonNull
  public final TextView txtSeriesTitle;

  private ActivitySeriesDetailBinding(@NonNull AutoFrameLayout rootView,
      @NonNull ImageView imgSeriesBackground, @NonNull RecyclerView recyclerEpisodes,
      @NonNull RecyclerView recyclerSeasons, @NonNull TextView txtSeriesDescription,
      @NonNull TextView txtSeriesTitle) {
    this.rootView = rootView;
    this.imgSeriesBackground = imgSeriesBackground;
    this.recyclerEpisodes = recyclerEpisodes;
    this.recyclerSeasons = recyclerSeasons;
    this.txtSeriesDescription = txtSeriesDescription;
    this.txtSeriesTitle = txtSeriesTitle;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so the parent only supplies layout
   * params, and the view is added here only when asked. A null parent with attachToParent true
   * reaches addView on null, so a parent is required whenever attaching.
   */
  @NonNull
  public static ActivitySeriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_series_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeriesDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and the labelled block is left at the first null, so only the
    // first missing view is reported. For example, with recyclerSeasons absent, id still holds
    // R.id.recyclerSeasons at the break, after the image and episode list were found.
    missingId: {
      id = R.id.imgSeriesBackground;
      ImageView imgSeriesBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgSeriesBackground == null) {
        break missingId;
      }

      id = R.id.recyclerEpisodes;
      RecyclerView recyclerEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEpisodes == null) {
        break missingId;
      }

      id = R.id.recyclerSeasons;
      RecyclerView recyclerSeasons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSeasons == null) {
        break missingId;
      }

      id = R.id.txtSeriesDescription;
      TextView txtSeriesDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSeriesDescription == null) {
        break missingId;
      }

      id = R.id.txtSeriesTitle;
      TextView txtSeriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSeriesTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AutoFrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivitySeriesDetailBinding((AutoFrameLayout) rootView, imgSeriesBackground,
          recyclerEpisodes, recyclerSeasons, txtSeriesDescription, txtSeriesTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
