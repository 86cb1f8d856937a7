/*
 * Binds the fragment_futebol_new layout: a LinearLayout root with one ImageView and two
 * RecyclerViews beneath it. Both inflate methods end in bind, which resolves the three child IDs
 * in order. It throws for the first one not found, before any binding exists.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;

public final class FragmentFutebolNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogoTorneio;

  /**
   * Holds the root view itself, not a child, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout layoutFutebol;

  @NonNull
  public final RecyclerView recyclerJogos;

  @NonNull
  public final RecyclerView recyclerTorneios;

  private FragmentFutebolNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLogoTorneio, @NonNull LinearLayout layoutFutebol,
      @NonNull RecyclerView recyclerJogos, @NonNull RecyclerView recyclerTorneios) {
    this.rootView = rootView;
    this.imgLogoTorneio = imgLogoTorneio;
    this.layoutFutebol = layoutFutebol;
    this.recyclerJogos = recyclerJogos;
    this.recyclerTorneios = recyclerTorneios;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFutebolNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutebolNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_futebol_new, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutebolNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgLogoTorneio;
      ImageView imgLogoTorneio = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoTorneio == null) {
        break missingId;
      }

      // Set between lookups but not searched for: the root is cast, so no ID check can fail on
      // this line. A root other than a LinearLayout throws ClassCastException here.
      LinearLayout layoutFutebol = (LinearLayout) rootView;

      id = R.id.recyclerJogos;
      RecyclerView recyclerJogos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJogos == null) {
        break missingId;
      }

      id = R.id.recyclerTorneios;
      RecyclerView recyclerTorneios = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTorneios == null) {
        break missingId;
      }

      return new FragmentFutebolNewBinding((LinearLayout) rootView, imgLogoTorneio, layoutFutebol,
          recyclerJogos, recyclerTorneios);
    }
    // Example: with recyclerTorneios absent, the first two lookups pass, id ends on
    // R.id.recyclerTorneios, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
