/*
 * Gives typed fields for the fragment_explorar layout. Inflate builds the tree and bind resolves
 * eleven children by id, and the LinearLayout root doubles as mLayoutPoster. The lookups run in a
 * fixed order inside a labeled block. The first lookup that returns null breaks out with id still
 * holding that view's id, and bind then throws with the view's resource name. An instance is
 * created only when every lookup succeeded, which is what lets all fields be declared @NonNull.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;

public final class FragmentExplorarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activeImageView01;

  @NonNull
  public final FrameLayout activeImageView02;

  @NonNull
  public final ImageView activeImageView03;

  @NonNull
  public final ImageView activeImageView04;

  @NonNull
  public final ImageView activeImageView05;

  @NonNull
  public final TextView asdsadas;

  @NonNull
  public final ImageView dfdfd;

  @NonNull
  public final FrameLayout filmes;

  /**
   * This is the same view as rootView, because bind sets it by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout mLayoutPoster;

  @NonNull
  public final FrameLayout series;

  @NonNull
  public final ImageView ssdsd;

  @NonNull
  public final TextView textOverlay3;

  /**
   * Instances come only from bind. Several parameters share a type (FrameLayout, ImageView,
   * TextView), so swapping two arguments at the call site would still compile but bind the wrong
   * views.
   */
  private FragmentExplorarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activeImageView01, @NonNull FrameLayout activeImageView02,
      @NonNull ImageView activeImageView03, @NonNull ImageView activeImageView04,
      @NonNull ImageView activeImageView05, @NonNull TextView asdsadas, @NonNull ImageView dfdfd,
      @NonNull FrameLayout filmes, @NonNull LinearLayout mLayoutPoster, @NonNull FrameLayout series,
      @NonNull ImageView ssdsd, @NonNull TextView textOverlay3) {
    this.rootView = rootView;
    this.activeImageView01 = activeImageView01;
    this.activeImageView02 = activeImageView02;
    this.activeImageView03 = activeImageView03;
    this.activeImageView04 = activeImageView04;
    this.activeImageView05 = activeImageView05;
    this.asdsadas = asdsadas;
    this.dfdfd = dfdfd;
    this.filmes = filmes;
    this.mLayoutPoster = mLayoutPoster;
    this.series = series;
    this.ssdsd = ssdsd;
    this.textOverlay3 = textOverlay3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplorarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to turn them into layout
    // params. Use the three-argument form when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplorarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here, so the parent only supplies layout params. The manual addView below
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_explorar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplorarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently running, so the code after the block can name the view
    // that was absent.
    int id;
    missingId: {
      id = R.id.activeImageView01;
      // findChildViewById searches below rootView and returns null when no view has the id. That
      // null is what sends control to the throw after the block.
      FrameLayout activeImageView01 = ViewBindings.findChildViewById(rootView, id);
      if (activeImageView01 == null) {
        break missingId;
      }

      id = R.id.activeImageView02;
      FrameLayout activeImageView02 = ViewBindings.findChildViewById(rootView, id);
      if (activeImageView02 == null) {
        break missingId;
      }

      id = R.id.activeImageView03;
      ImageView activeImageView03 = ViewBindings.findChildViewById(rootView, id);
      if (activeImageView03 == null) {
        break missingId;
      }

      id = R.id.activeImageView04;
      ImageView activeImageView04 = ViewBindings.findChildViewById(rootView, id);
      if (activeImageView04 == null) {
        break missingId;
      }

      id = R.id.activeImageView05;
      ImageView activeImageView05 = ViewBindings.findChildViewById(rootView, id);
      if (activeImageView05 == null) {
        break missingId;
      }

      id = R.id.asdsadas;
      TextView asdsadas = ViewBindings.findChildViewById(rootView, id);
      if (asdsadas == null) {
        break missingId;
      }

      id = R.id.dfdfd;
      ImageView dfdfd = ViewBindings.findChildViewById(rootView, id);
      if (dfdfd == null) {
        break missingId;
      }

      id = R.id.filmes;
      FrameLayout filmes = ViewBindings.findChildViewById(rootView, id);
      if (filmes == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root is not a LinearLayout, the ClassCastException
      // comes only after the first eight lookups succeed, and the missing-view message is not
      // used.
      LinearLayout mLayoutPoster = (LinearLayout) rootView;

      id = R.id.series;
      FrameLayout series = ViewBindings.findChildViewById(rootView, id);
      if (series == null) {
        break missingId;
      }

      id = R.id.ssdsd;
      ImageView ssdsd = ViewBindings.findChildViewById(rootView, id);
      if (ssdsd == null) {
        break missingId;
      }

      id = R.id.textOverlay3;
      TextView textOverlay3 = ViewBindings.findChildViewById(rootView, id);
      if (textOverlay3 == null) {
        break missingId;
      }

      return new FragmentExplorarBinding((LinearLayout) rootView, activeImageView01,
          activeImageView02, activeImageView03, activeImageView04, activeImageView05, asdsadas, dfdfd,
          filmes, mLayoutPoster, series, ssdsd, textOverlay3);
    }
    // This is reached only through a break. For example, if series is absent, id equals
    // R.id.series and the message ends with a resource name of the form package:id/series.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
