/*
 * Binds a category item layout: one text view for the name and one image view, found under the
 * root. inflate hands the new root to bind, which returns the binding or throws naming the first
 * absent id.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class CategoryItemCanaisBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView streamicon;

  private CategoryItemCanaisBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView categoryName, @NonNull ImageView streamicon) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.streamicon = streamicon;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemCanaisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot always false, the parent only lends layout params; attachToParent true
   * requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static CategoryItemCanaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_item_canais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemCanaisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // categoryName is checked before streamicon, so if both are missing only categoryName is
    // named.
    missingId: {
      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.streamicon;
      ImageView streamicon = ViewBindings.findChildViewById(rootView, id);
      if (streamicon == null) {
        break missingId;
      }

      // The item root must be an AutoLinearLayout, otherwise this cast throws ClassCastException.
      return new CategoryItemCanaisBinding((AutoLinearLayout) rootView, categoryName, streamicon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
