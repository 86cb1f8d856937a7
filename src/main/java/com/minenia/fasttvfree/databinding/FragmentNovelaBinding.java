/*
 * Binds the fragment_novela layout: a ConstraintLayout root holding one RecyclerView with id
 * recyclerEpisodes. The inflate overloads inflate the layout and delegate to bind. bind throws
 * NullPointerException naming the id when that RecyclerView is absent, and otherwise wraps the
 * root and the list in a binding.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;

public final class FragmentNovelaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerEpisodes;

  private FragmentNovelaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerEpisodes) {
    this.rootView = rootView;
    this.recyclerEpisodes = recyclerEpisodes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNovelaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static FragmentNovelaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_novela, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNovelaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set.
    int id;
    missingId: {
      id = R.id.recyclerEpisodes;
      RecyclerView recyclerEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEpisodes == null) {
        break missingId;
      }

      // The root cast happens only after the lookup, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new FragmentNovelaBinding((ConstraintLayout) rootView, recyclerEpisodes);
    }
    // Reached only when recyclerEpisodes was not found, so id still holds that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
