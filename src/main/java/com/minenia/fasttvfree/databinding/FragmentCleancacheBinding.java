/*
 * Wraps the fragment_cleancache layout and its three buttons. The inflate overloads inflate the
 * tree and hand its root to bind. bind finds mCleanAllBtn, mCleanHistoryBtn and mCleanImageBtn in
 * that order and builds the binding only when all three are present. Callers typically attach
 * listeners through these public fields after getting the binding.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentCleancacheBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final Button mCleanAllBtn;

  @NonNull
  public final Button mCleanHistoryBtn;

  @NonNull
  public final Button mCleanImageBtn;

  /**
   * Private, so buttons can only arrive here after bind has checked each one for null.
   */
  private FragmentCleancacheBinding(@NonNull AutoLinearLayout rootView,
      @NonNull Button mCleanAllBtn, @NonNull Button mCleanHistoryBtn,
      @NonNull Button mCleanImageBtn) {
    this.rootView = rootView;
    this.mCleanAllBtn = mCleanAllBtn;
    this.mCleanHistoryBtn = mCleanHistoryBtn;
    this.mCleanImageBtn = mCleanImageBtn;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleancacheBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleancacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the parent only supplies layout
    // params. Attaching is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cleancache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleancacheBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // id tracks the current lookup, so a break names the first button found missing. For example,
    // if mCleanHistoryBtn is absent, mCleanImageBtn is never searched for.
    missingId: {
      id = R.id.mCleanAllBtn;
      Button mCleanAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCleanAllBtn == null) {
        break missingId;
      }

      id = R.id.mCleanHistoryBtn;
      Button mCleanHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCleanHistoryBtn == null) {
        break missingId;
      }

      id = R.id.mCleanImageBtn;
      Button mCleanImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCleanImageBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AutoLinearLayout.
      return new FragmentCleancacheBinding((AutoLinearLayout) rootView, mCleanAllBtn,
          mCleanHistoryBtn, mCleanImageBtn);
    }
    // The message carries the id's full package:type/entry name, which identifies the missing
    // button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
