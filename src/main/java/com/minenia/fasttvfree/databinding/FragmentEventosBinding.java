/*
 * Wraps the fragment_eventos layout, whose only bound view is its AutoRelativeLayout root.
 * Inflating passes the root to bind, which performs no child lookups. The same root object is
 * stored both as the private root and as mLayoutPoster, so getRoot() and mLayoutPoster refer to
 * one view.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentEventosBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Not a child of the root but the root itself, so changes made through it apply to the whole
   * layout.
   */
  @NonNull
  public final AutoRelativeLayout mLayoutPoster;

  private FragmentEventosBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout mLayoutPoster) {
    this.rootView = rootView;
    this.mLayoutPoster = mLayoutPoster;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. When attachToParent is true, addView
    // attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_eventos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventosBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only null guard. The exception
    // message names the parameter rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an AutoRelativeLayout.
    AutoRelativeLayout mLayoutPoster = (AutoRelativeLayout) rootView;

    return new FragmentEventosBinding((AutoRelativeLayout) rootView, mLayoutPoster);
  }
}
