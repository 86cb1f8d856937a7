/*
 * Binds the item_episodio layout, a LinearLayout root with a single TextView, episodio. Both
 * inflate overloads end in bind. Because bind needs only one lookup, it throws directly instead of
 * using a labeled block.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;

public final class ItemEpisodioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView episodio;

  private ItemEpisodioBinding(@NonNull LinearLayout rootView, @NonNull TextView episodio) {
    this.rootView = rootView;
    this.episodio = episodio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates using parent only for layout params. Attaching is done by addView here, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_episodio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodioBinding bind(@NonNull View rootView) {
    int id = R.id.episodio;
    TextView episodio = ViewBindings.findChildViewById(rootView, id);
    if (episodio == null) {
      // getResourceName turns the integer ID into its resource name so the exception message is
      // readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemEpisodioBinding((LinearLayout) rootView, episodio);
  }
}
