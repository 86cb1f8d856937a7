/*
 * Binds the item_torneio_new layout to an image view and a text view under a ConstraintLayout
 * root. inflate builds the tree and hands the root to bind. bind resolves each child by id before
 * any object exists. A lookup that comes back empty is turned into an exception naming the absent
 * id.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;

public final class ItemTorneioNewBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it with its ConstraintLayout type so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogoTorneio;

  @NonNull
  public final TextView txtTorneio;

  private ItemTorneioNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLogoTorneio, @NonNull TextView txtTorneio) {
    this.rootView = rootView;
    this.imgLogoTorneio = imgLogoTorneio;
    this.txtTorneio = txtTorneio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTorneioNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTorneioNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params while false defers attaching; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_torneio_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTorneioNewBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imgLogoTorneio;
      // findChildViewById searches below the root, not the root itself, and its null result is
      // what sends control to the error path.
      ImageView imgLogoTorneio = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoTorneio == null) {
        break missingId;
      }

      id = R.id.txtTorneio;
      TextView txtTorneio = ViewBindings.findChildViewById(rootView, id);
      if (txtTorneio == null) {
        break missingId;
      }

      return new ItemTorneioNewBinding((ConstraintLayout) rootView, imgLogoTorneio, txtTorneio);
    }
    // getResourceName gives the id's full package:type/entry name, so a missing title reads as
    // ending in id/txtTorneio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
