/*
 * Wraps the fragment_classificacao layout, whose LinearLayout root must contain a RecyclerView
 * with id rvClassificacao. The inflate overloads build the tree and pass it to bind, which looks
 * up that single child and constructs the binding only when it is found. Otherwise bind throws
 * with the id's resource name.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;

public final class FragmentClassificacaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvClassificacao;

  private FragmentClassificacaoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvClassificacao) {
    this.rootView = rootView;
    this.rvClassificacao = rvClassificacao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassificacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassificacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. Attaching is a separate addView
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_classificacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassificacaoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // With one lookup, a break here always means rvClassificacao was not found under the root.
    missingId: {
      id = R.id.rvClassificacao;
      RecyclerView rvClassificacao = ViewBindings.findChildViewById(rootView, id);
      if (rvClassificacao == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentClassificacaoBinding((LinearLayout) rootView, rvClassificacao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
