/*
 * Binds the fragment_streaks layout, whose root is an AutoLinearLayout, to one required
 * RecyclerView. The inflate overloads build the tree and pass its root to bind. bind finds the
 * list among the root's descendants and returns a binding that holds the root and the list.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentStreaksBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewStreaks;

  private FragmentStreaksBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RecyclerView recyclerViewStreaks) {
    this.rootView = rootView;
    this.recyclerViewStreaks = recyclerViewStreaks;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreaksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreaksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so when attachToParent is true the caller must
    // supply a non-null parent.
    View root = inflater.inflate(R.layout.fragment_streaks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreaksBinding bind(@NonNull View rootView) {
    int id = R.id.recyclerViewStreaks;
    RecyclerView recyclerViewStreaks = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup no labeled block is needed, so the error is raised here.
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    if (recyclerViewStreaks == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentStreaksBinding((AutoLinearLayout) rootView, recyclerViewStreaks);
  }
}
