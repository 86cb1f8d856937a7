/*
 * Wraps the fragment_estatisticas layout: an AutoRelativeLayout root with the
 * recyclerViewEstatisticas list and the tvTitle heading. Both inflate overloads inflate the tree
 * and delegate to bind. bind looks up the list, then the title, and builds the binding only when
 * both are found. Otherwise it throws with the resource name of the first missing id.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentEstatisticasBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewEstatisticas;

  @NonNull
  public final TextView tvTitle;

  private FragmentEstatisticasBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RecyclerView recyclerViewEstatisticas, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerViewEstatisticas = recyclerViewEstatisticas;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEstatisticasBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstatisticasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. A requested attach is done by
    // addView below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_estatisticas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstatisticasBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // id holds the id currently being searched, so a break reports recyclerViewEstatisticas before
    // tvTitle when both are missing.
    missingId: {
      id = R.id.recyclerViewEstatisticas;
      RecyclerView recyclerViewEstatisticas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEstatisticas == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AutoRelativeLayout.
      return new FragmentEstatisticasBinding((AutoRelativeLayout) rootView, recyclerViewEstatisticas,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
