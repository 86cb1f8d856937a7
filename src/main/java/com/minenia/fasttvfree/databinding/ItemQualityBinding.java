/*
 * Binds item_quality, a layout whose whole tree is a single TextView. That TextView serves both as
 * the root and as qualityLabel. No child lookup is done, so bind only checks for null and casts.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.minenia.fasttvfree.R;

public final class ItemQualityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same TextView as rootView.
   */
  @NonNull
  public final TextView qualityLabel;

  private ItemQualityBinding(@NonNull TextView rootView, @NonNull TextView qualityLabel) {
    this.rootView = rootView;
    this.qualityLabel = qualityLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the label gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below runs only when attachToParent is true and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with the message "rootView" instead of
    // failing later at the cast or in use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the label itself. A root of any other type throws ClassCastException here.
    TextView qualityLabel = (TextView) rootView;

    return new ItemQualityBinding((TextView) rootView, qualityLabel);
  }
}
