/*
 * Wraps the fragment_detalhes layout: an AutoLinearLayout root holding the incidentsList
 * RecyclerView and the matchTitle TextView. The inflate overloads inflate the tree and call bind.
 * bind resolves incidentsList first, then matchTitle, and constructs the binding only if both
 * exist. A missing view ends in a NullPointerException naming the first absent id.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentDetalhesBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RecyclerView incidentsList;

  @NonNull
  public final TextView matchTitle;

  private FragmentDetalhesBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RecyclerView incidentsList, @NonNull TextView matchTitle) {
    this.rootView = rootView;
    this.incidentsList = incidentsList;
    this.matchTitle = matchTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetalhesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetalhesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the parent, if any, only shapes
    // the layout params. Attaching happens via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detalhes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetalhesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // If both views are missing, only incidentsList is reported, because it is checked first.
    missingId: {
      id = R.id.incidentsList;
      RecyclerView incidentsList = ViewBindings.findChildViewById(rootView, id);
      if (incidentsList == null) {
        break missingId;
      }

      id = R.id.matchTitle;
      TextView matchTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not an AutoLinearLayout.
      return new FragmentDetalhesBinding((AutoLinearLayout) rootView, incidentsList, matchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
