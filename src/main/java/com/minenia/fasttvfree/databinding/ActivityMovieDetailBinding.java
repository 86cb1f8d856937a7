/*
 * Holds typed references to the views of the activity_movie_detail layout: three RecyclerViews,
 * the image and text views, and the principal container. Both inflate overloads inflate the layout
 * without attaching it and pass the root to bind. bind looks up nine children by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. The root must be an
 * AutoFrameLayout, exposed through getRoot. Its cast is checked only after every child has been
 * found.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityMovieDetailBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final ImageView movieBackdropImage;

  @NonNull
  public final TextView movieDetailDescription;

  @NonNull
  public final ImageView movieDetailImage;

  @NonNull
  public final TextView movieDetailSynopsisLabel;

  @NonNull
  public final TextView movieDetailTitle;

  @NonNull
  public final AutoLinearLayout principal;

  @NonNull
  public final RecyclerView recyclerViewBottom;

  @NonNull
  public final RecyclerView recyclerViewHorizontal;

  @NonNull
  public final RecyclerView recyclerViewTop;

  /**
   * The parameters follow the field order. The three RecyclerView arguments sit side by side, so
   * swapping two of them would still compile and bind the wrong lists.
   */
  private ActivityMovieDetailBinding(@NonNull AutoFrameLayout rootView,
      @NonNull ImageView movieBackdropImage, @NonNull TextView movieDetailDescription,
      @NonNull ImageView movieDetailImage, @NonNull TextView movieDetailSynopsisLabel,
      @NonNull TextView movieDetailTitle, @NonNull AutoLinearLayout principal,
      @NonNull RecyclerView recyclerViewBottom, @NonNull RecyclerView recyclerViewHorizontal,
      @NonNull RecyclerView recyclerViewTop) {
    this.rootView = rootView;
    this.movieBackdropImage = movieBackdropImage;
    this.movieDetailDescription = movieDetailDescription;
    this.movieDetailImage = movieDetailImage;
    this.movieDetailSynopsisLabel = movieDetailSynopsisLabel;
    this.movieDetailTitle = movieDetailTitle;
    this.principal = principal;
    this.recyclerViewBottom = recyclerViewBottom;
    this.recyclerViewHorizontal = recyclerViewHorizontal;
    this.recyclerViewTop = recyclerViewTop;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root even when a parent is given. In that
    // case parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_movie_detail, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error below.
    int id;
    // The order of the checks decides which id is reported. With both movie_detail_title and
    // recyclerViewTop absent, the break happens at the title, so id is R.id.movie_detail_title.
    missingId: {
      id = R.id.movie_backdrop_image;
      // The generic result is cast to ImageView on assignment. A view with this id but another
      // class throws a ClassCastException instead of breaking out.
      ImageView movieBackdropImage = ViewBindings.findChildViewById(rootView, id);
      if (movieBackdropImage == null) {
        break missingId;
      }

      id = R.id.movie_detail_description;
      TextView movieDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailDescription == null) {
        break missingId;
      }

      id = R.id.movie_detail_image;
      ImageView movieDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailImage == null) {
        break missingId;
      }

      id = R.id.movie_detail_synopsis_label;
      TextView movieDetailSynopsisLabel = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailSynopsisLabel == null) {
        break missingId;
      }

      id = R.id.movie_detail_title;
      TextView movieDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieDetailTitle == null) {
        break missingId;
      }

      id = R.id.principal;
      AutoLinearLayout principal = ViewBindings.findChildViewById(rootView, id);
      if (principal == null) {
        break missingId;
      }

      id = R.id.recyclerViewBottom;
      RecyclerView recyclerViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBottom == null) {
        break missingId;
      }

      id = R.id.recyclerViewHorizontal;
      RecyclerView recyclerViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHorizontal == null) {
        break missingId;
      }

      id = R.id.recyclerViewTop;
      RecyclerView recyclerViewTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTop == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups. A missing child is therefore reported
      // before a root of the wrong class, which throws a ClassCastException.
      return new ActivityMovieDetailBinding((AutoFrameLayout) rootView, movieBackdropImage,
          movieDetailDescription, movieDetailImage, movieDetailSynopsisLabel, movieDetailTitle,
          principal, recyclerViewBottom, recyclerViewHorizontal, recyclerViewTop);
    }
    // The message carries the full resource name, for example
    // "com.minenia.fasttvfree:id/principal".
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break, because the labelled block otherwise returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
