/*
 * Binds the item_card_fixo layout, rooted at an AutoFrameLayout, to one ImageView and one
 * TextView. Both inflate overloads end in bind, which finds the two views by ID. bind throws a
 * NullPointerException naming the first view that is absent.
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
import com.zhy.autolayout.AutoFrameLayout;

public final class ItemCardFixoBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final ImageView imgFixo;

  @NonNull
  public final TextView txtTitulo;

  /**
   * Private, so each instance comes from bind with both views already resolved.
   */
  private ItemCardFixoBinding(@NonNull AutoFrameLayout rootView, @NonNull ImageView imgFixo,
      @NonNull TextView txtTitulo) {
    this.rootView = rootView;
    this.imgFixo = imgFixo;
    this.txtTitulo = txtTitulo;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardFixoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardFixoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here, not by the inflater, so passing true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.item_card_fixo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardFixoBinding bind(@NonNull View rootView) {
    int id;
    // If imgFixo is missing, the break skips the txtTitulo lookup, and id stays at R.id.imgFixo
    // for the message.
    missingId: {
      id = R.id.imgFixo;
      ImageView imgFixo = ViewBindings.findChildViewById(rootView, id);
      if (imgFixo == null) {
        break missingId;
      }

      id = R.id.txtTitulo;
      TextView txtTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      // Because the root is cast, a layout rooted in another type fails here with
      // ClassCastException.
      return new ItemCardFixoBinding((AutoFrameLayout) rootView, imgFixo, txtTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
