/*
 * Binds the item_esporte layout, exposing a LinearLayout root and the TextViews aoVivoEsporte and
 * nomeEsporte. Each inflate overload funnels into bind, which finds both children by ID before
 * constructing the binding. If either is absent, bind throws a NullPointerException naming the
 * first one missing.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;

public final class ItemEsporteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aoVivoEsporte;

  @NonNull
  public final TextView nomeEsporte;

  private ItemEsporteBinding(@NonNull LinearLayout rootView, @NonNull TextView aoVivoEsporte,
      @NonNull TextView nomeEsporte) {
    this.rootView = rootView;
    this.aoVivoEsporte = aoVivoEsporte;
    this.nomeEsporte = nomeEsporte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEsporteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEsporteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent supplies only layout params. When attachToParent is
    // true the root is added explicitly, and parent must not be null.
    View root = inflater.inflate(R.layout.item_esporte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEsporteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // aoVivoEsporte is checked first, so if both children are missing the message names
    // aoVivoEsporte and nomeEsporte is never searched.
    missingId: {
      id = R.id.aoVivoEsporte;
      TextView aoVivoEsporte = ViewBindings.findChildViewById(rootView, id);
      if (aoVivoEsporte == null) {
        break missingId;
      }

      id = R.id.nomeEsporte;
      TextView nomeEsporte = ViewBindings.findChildViewById(rootView, id);
      if (nomeEsporte == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though both children
      // were found.
      return new ItemEsporteBinding((LinearLayout) rootView, aoVivoEsporte, nomeEsporte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
