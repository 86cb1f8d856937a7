/*
 * Binds the item_banner_slide_duplo layout, rooted at an AutoLinearLayout, to two ImageView fields
 * and two TextView fields. bind resolves img1, img2, txt1 and txt2 in that order and returns the
 * binding only when all four exist. The first missing view stops the search, and its resource name
 * goes into a NullPointerException.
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

public final class ItemBannerSlideDuploBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private ItemBannerSlideDuploBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  /**
   * Returns the AutoLinearLayout type directly, so callers can use its API without a cast.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerSlideDuploBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerSlideDuploBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with parent's layout params, while attaching
    // stays with the addView call below.
    View root = inflater.inflate(R.layout.item_banner_slide_duplo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerSlideDuploBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies exactly which of the four
    // views was not found.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not an AutoLinearLayout.
      return new ItemBannerSlideDuploBinding((AutoLinearLayout) rootView, img1, img2, txt1, txt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
