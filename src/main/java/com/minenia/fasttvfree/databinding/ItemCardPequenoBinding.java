/*
 * Binds the item_card_pequeno layout, rooted at an AutoLinearLayout, to imgPoster and txtTitle.
 * bind looks up both views among the root's descendants. If either is absent, bind throws a
 * NullPointerException naming that view's resource instead of returning a partial binding.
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

public final class ItemCardPequenoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final TextView txtTitle;

  private ItemCardPequenoBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgPoster,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.txtTitle = txtTitle;
  }

  /**
   * Typed as AutoLinearLayout, so callers get the concrete root without casting.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPequenoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPequenoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView below, never by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_pequeno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPequenoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. A missing imgPoster leaves it at R.id.imgPoster and skips the
    // txtTitle search.
    missingId: {
      id = R.id.imgPoster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to AutoLinearLayout throws ClassCastException for a root of another type.
      return new ItemCardPequenoBinding((AutoLinearLayout) rootView, imgPoster, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
