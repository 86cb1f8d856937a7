/*
 * Binds the fragment_odds layout: a LinearLayout root and a single RecyclerView found by id
 * recyclerViewOdds. Either inflate overload inflates the layout and passes the root to bind. bind
 * returns a binding only when that list is found, and otherwise throws NullPointerException
 * carrying the id's resource name.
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

public final class FragmentOddsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewOdds;

  private FragmentOddsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewOdds) {
    this.rootView = rootView;
    this.recyclerViewOdds = recyclerViewOdds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOddsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for placing the
    // root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOddsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set.
    int id;
    missingId: {
      id = R.id.recyclerViewOdds;
      RecyclerView recyclerViewOdds = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOdds == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentOddsBinding((LinearLayout) rootView, recyclerViewOdds);
    }
    // getResourceName expands the int id into the package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
