/*
 * Wraps the item_classificacao layout and gives typed access to its AutoLinearLayout root and
 * eight TextView children. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind, which looks up every
 * child by ID and builds the instance through the private constructor. Once built, all fields are
 * final, so the binding keeps pointing at the same child views for its whole life.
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

/**
 * Holds the root and the child views found by bind. Instances can only come from bind, because the
 * constructor is private.
 */
public final class ItemClassificacaoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView txtD;

  @NonNull
  public final TextView txtE;

  @NonNull
  public final TextView txtPJ;

  @NonNull
  public final TextView txtPos;

  @NonNull
  public final TextView txtPts;

  @NonNull
  public final TextView txtSG;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtV;

  private ItemClassificacaoBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView txtD,
      @NonNull TextView txtE, @NonNull TextView txtPJ, @NonNull TextView txtPos,
      @NonNull TextView txtPts, @NonNull TextView txtSG, @NonNull TextView txtTime,
      @NonNull TextView txtV) {
    this.rootView = rootView;
    this.txtD = txtD;
    this.txtE = txtE;
    this.txtPJ = txtPJ;
    this.txtPos = txtPos;
    this.txtPts = txtPts;
    this.txtSG = txtSG;
    this.txtTime = txtTime;
    this.txtV = txtV;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassificacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassificacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params against it.
    // Attaching is done by hand below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_classificacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassificacaoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was missing. For example,
    // if txtD is found but txtE is not, the message names txtE and the later IDs are never
    // searched.
    missingId: {
      id = R.id.txtD;
      TextView txtD = ViewBindings.findChildViewById(rootView, id);
      if (txtD == null) {
        break missingId;
      }

      id = R.id.txtE;
      TextView txtE = ViewBindings.findChildViewById(rootView, id);
      if (txtE == null) {
        break missingId;
      }

      id = R.id.txtPJ;
      TextView txtPJ = ViewBindings.findChildViewById(rootView, id);
      if (txtPJ == null) {
        break missingId;
      }

      id = R.id.txtPos;
      TextView txtPos = ViewBindings.findChildViewById(rootView, id);
      if (txtPos == null) {
        break missingId;
      }

      id = R.id.txtPts;
      TextView txtPts = ViewBindings.findChildViewById(rootView, id);
      if (txtPts == null) {
        break missingId;
      }

      id = R.id.txtSG;
      TextView txtSG = ViewBindings.findChildViewById(rootView, id);
      if (txtSG == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtV;
      TextView txtV = ViewBindings.findChildViewById(rootView, id);
      if (txtV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not an AutoLinearLayout, even when every
      // child was found.
      return new ItemClassificacaoBinding((AutoLinearLayout) rootView, txtD, txtE, txtPJ, txtPos,
          txtPts, txtSG, txtTime, txtV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
