/*
 * Binds the fragment_futebol layout: its AutoLinearLayout root, a frame container, an inner linear
 * container and a HorizontalGridView. Inflation and externally supplied roots both go through
 * bind, which checks the three child IDs in order and fails on the first one missing. The root is
 * reused as scrollView, so no child with that ID is needed.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentFutebolBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoFrameLayout flContainer;

  @NonNull
  public final AutoLinearLayout mLlContainer;

  @NonNull
  public final HorizontalGridView mRvFutureMatch;

  /**
   * Same object as the root, so getRoot() and scrollView are interchangeable.
   */
  @NonNull
  public final AutoLinearLayout scrollView;

  private FragmentFutebolBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoFrameLayout flContainer, @NonNull AutoLinearLayout mLlContainer,
      @NonNull HorizontalGridView mRvFutureMatch, @NonNull AutoLinearLayout scrollView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.mLlContainer = mLlContainer;
    this.mRvFutureMatch = mRvFutureMatch;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFutebolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutebolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attachment, if requested, happens through
    // addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_futebol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutebolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the ID that was not found. For
    // example, it holds R.id.mLlContainer when only that container is missing.
    missingId: {
      id = R.id.flContainer;
      AutoFrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.mLlContainer;
      AutoLinearLayout mLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (mLlContainer == null) {
        break missingId;
      }

      id = R.id.mRvFutureMatch;
      HorizontalGridView mRvFutureMatch = ViewBindings.findChildViewById(rootView, id);
      if (mRvFutureMatch == null) {
        break missingId;
      }

      // Taken from the root rather than searched for. A root that is not an AutoLinearLayout
      // throws ClassCastException here.
      AutoLinearLayout scrollView = (AutoLinearLayout) rootView;

      return new FragmentFutebolBinding((AutoLinearLayout) rootView, flContainer, mLlContainer,
          mRvFutureMatch, scrollView);
    }
    // Converts the numeric ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
