/*
 * Wraps the root LinearLayout of the kidsprogram_fragment layout with no child fields. Because of
 * that, bind only checks and casts the root, and no id can be reported as missing.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minenia.fasttvfree.R;

public final class KidsprogramFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private KidsprogramFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KidsprogramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KidsprogramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.kidsprogram_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KidsprogramFragmentBinding bind(@NonNull View rootView) {
    // @NonNull is an annotation only and is not enforced at runtime, so a null root is rejected
    // here with an exception named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout throws ClassCastException here.
    return new KidsprogramFragmentBinding((LinearLayout) rootView);
  }
}
