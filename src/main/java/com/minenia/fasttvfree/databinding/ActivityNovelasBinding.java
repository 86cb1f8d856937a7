/*
 * Binds the activity_novelas layout: a ConstraintLayout root holding a FrameLayout and a
 * RecyclerView, which bind looks up by id, throwing a NullPointerException that names the first
 * one absent; both inflate overloads build the layout and route through bind.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;

public final class ActivityNovelasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView recyclerNovelas;

  private ActivityNovelasBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RecyclerView recyclerNovelas) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.recyclerNovelas = recyclerNovelas;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts to
    // ConstraintLayout; a parent is attached afterwards only on request and must then be non-null.
    View root = inflater.inflate(R.layout.activity_novelas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // fragmentContainer is checked before recyclerNovelas, so when both are absent the message
    // names fragmentContainer.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.recyclerNovelas;
      RecyclerView recyclerNovelas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNovelas == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root that has both ids but is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ActivityNovelasBinding((ConstraintLayout) rootView, fragmentContainer,
          recyclerNovelas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
