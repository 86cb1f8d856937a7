/*
 * Binds the fragment_futebol_new_classificacao layout: a LinearLayout root with three TextViews,
 * an ImageView and two RecyclerViews beneath it. Callers inflate through either inflate method,
 * both of which end in bind, or pass their own root to bind directly. bind checks the six child
 * IDs in declaration order and throws for the first missing one, so a returned binding has every
 * field non-null. The root is also exposed as layoutFutebol.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;

public final class FragmentFutebolNewClassificacaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classificacao;

  @NonNull
  public final ImageView imgLogoTorneio;

  /**
   * Same object as the private root, so getRoot() and layoutFutebol return one view.
   */
  @NonNull
  public final LinearLayout layoutFutebol;

  @NonNull
  public final TextView partidas;

  @NonNull
  public final RecyclerView recyclerJogos;

  @NonNull
  public final RecyclerView recyclerTorneios;

  @NonNull
  public final TextView videos;

  /**
   * Private so each instance is built only by bind after all lookups succeed.
   */
  private FragmentFutebolNewClassificacaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classificacao, @NonNull ImageView imgLogoTorneio,
      @NonNull LinearLayout layoutFutebol, @NonNull TextView partidas,
      @NonNull RecyclerView recyclerJogos, @NonNull RecyclerView recyclerTorneios,
      @NonNull TextView videos) {
    this.rootView = rootView;
    this.classificacao = classificacao;
    this.imgLogoTorneio = imgLogoTorneio;
    this.layoutFutebol = layoutFutebol;
    this.partidas = partidas;
    this.recyclerJogos = recyclerJogos;
    this.recyclerTorneios = recyclerTorneios;
    this.videos = videos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFutebolNewClassificacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutebolNewClassificacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is left to the explicit addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_futebol_new_classificacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutebolNewClassificacaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break leaves id on the failed ID. If partidas is missing,
    // classificacao and imgLogoTorneio are found first, and the exception names R.id.partidas.
    missingId: {
      id = R.id.classificacao;
      TextView classificacao = ViewBindings.findChildViewById(rootView, id);
      if (classificacao == null) {
        break missingId;
      }

      id = R.id.imgLogoTorneio;
      ImageView imgLogoTorneio = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoTorneio == null) {
        break missingId;
      }

      // The root is cast here instead of searched for. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout layoutFutebol = (LinearLayout) rootView;

      id = R.id.partidas;
      TextView partidas = ViewBindings.findChildViewById(rootView, id);
      if (partidas == null) {
        break missingId;
      }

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

      id = R.id.videos;
      TextView videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      return new FragmentFutebolNewClassificacaoBinding((LinearLayout) rootView, classificacao,
          imgLogoTorneio, layoutFutebol, partidas, recyclerJogos, recyclerTorneios, videos);
    }
    // Turns the numeric ID into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
