/*
 * Binds the item_estado_globoplay layout, an AutoLinearLayout root with one TextView, txtEstado.
 * The inflate overloads create the view tree and delegate to bind. bind checks that single child
 * and, if it is missing, throws a NullPointerException with its resource name.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemEstadoGloboplayBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView txtEstado;

  private ItemEstadoGloboplayBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView txtEstado) {
    this.rootView = rootView;
    this.txtEstado = txtEstado;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEstadoGloboplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEstadoGloboplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. With attachToParent true the root is
    // then added to it, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_estado_globoplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEstadoGloboplayBinding bind(@NonNull View rootView) {
    int id = R.id.txtEstado;
    TextView txtEstado = ViewBindings.findChildViewById(rootView, id);
    if (txtEstado == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fails with ClassCastException if the root is not an AutoLinearLayout.
    return new ItemEstadoGloboplayBinding((AutoLinearLayout) rootView, txtEstado);
  }
}
