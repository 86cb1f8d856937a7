/*
 * Binds the item_emissora_globoplay layout to typed fields: an ImageView, a TextView, and
 * itemEmissora. itemEmissora is the AutoLinearLayout root itself rather than a child. Inflation
 * goes through bind, where only imgLogo and txtNome are searched by ID, so only they can cause the
 * missing-view NullPointerException.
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

public final class ItemEmissoraGloboplayBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final AutoLinearLayout itemEmissora;

  @NonNull
  public final TextView txtNome;

  private ItemEmissoraGloboplayBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView imgLogo, @NonNull AutoLinearLayout itemEmissora,
      @NonNull TextView txtNome) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.itemEmissora = itemEmissora;
    this.txtNome = txtNome;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmissoraGloboplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmissoraGloboplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. With attachToParent true the
    // root is added here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_emissora_globoplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmissoraGloboplayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // No lookup is done here: itemEmissora is the root cast to AutoLinearLayout, so it can never
      // be missing. As a result, getRoot() and itemEmissora return the same object. A
      // ClassCastException arises here if the root has another type.
      AutoLinearLayout itemEmissora = (AutoLinearLayout) rootView;

      id = R.id.txtNome;
      TextView txtNome = ViewBindings.findChildViewById(rootView, id);
      if (txtNome == null) {
        break missingId;
      }

      return new ItemEmissoraGloboplayBinding((AutoLinearLayout) rootView, imgLogo, itemEmissora,
          txtNome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
