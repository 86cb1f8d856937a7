/*
 * Binds the item_card_menu_flix layout, rooted at an AutoLinearLayout, to imgPoster and txtTitulo.
 * inflate builds the tree, and bind resolves both views by ID. bind returns a binding only if each
 * view is found and the root has the expected type.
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

public final class ItemCardMenuFlixBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final TextView txtTitulo;

  /**
   * Only bind calls this, after both lookups succeed, so neither public field is ever null.
   */
  private ItemCardMenuFlixBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgPoster,
      @NonNull TextView txtTitulo) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.txtTitulo = txtTitulo;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardMenuFlixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardMenuFlixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and the addView call below does the attaching. A null
    // parent with attachToParent true therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.item_card_menu_flix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardMenuFlixBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the block carries the failing id to the shared error path that follows it.
    missingId: {
      id = R.id.imgPoster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.txtTitulo;
      TextView txtTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      return new ItemCardMenuFlixBinding((AutoLinearLayout) rootView, imgPoster, txtTitulo);
    }
    // The message uses the package:type/entry name rather than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
