/*
 * Gives typed access to the fragment_events layout: its AutoLinearLayout root and one
 * RecyclerView. Either inflate overload builds the view tree and passes it to bind, which looks up
 * the list and builds the holder. The root serves both as getRoot() and as mLayoutPoster.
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

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * its children for it.
   */
  @NonNull
  public final AutoLinearLayout mLayoutPoster;

  @NonNull
  public final RecyclerView recyclerEventos;

  private FragmentEventsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout mLayoutPoster, @NonNull RecyclerView recyclerEventos) {
    this.rootView = rootView;
    this.mLayoutPoster = mLayoutPoster;
    this.recyclerEventos = recyclerEventos;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, while attaching is done
    // separately below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an AutoLinearLayout fails with
      // ClassCastException instead of the missing-view message.
      AutoLinearLayout mLayoutPoster = (AutoLinearLayout) rootView;

      id = R.id.recyclerEventos;
      RecyclerView recyclerEventos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEventos == null) {
        break missingId;
      }

      return new FragmentEventsBinding((AutoLinearLayout) rootView, mLayoutPoster, recyclerEventos);
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
