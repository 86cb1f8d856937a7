/*
 * Binds the item_season_series layout to typed view references. inflate builds the view tree from
 * the resource and passes its root to bind. bind finds the two text views by id and stores them
 * with the root in a holder whose fields are final. A missing child ends in an exception, never in
 * a partly filled object.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemSeasonSeriesBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView txtEpisodeCount;

  @NonNull
  public final TextView txtSeasonName;

  private ItemSeasonSeriesBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView txtEpisodeCount, @NonNull TextView txtSeasonName) {
    this.rootView = rootView;
    this.txtEpisodeCount = txtEpisodeCount;
    this.txtSeasonName = txtSeasonName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeasonSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeasonSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params for the root; attaching waits for the flag
    // below. With the flag true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_season_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeasonSeriesBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both views are absent the
      // error names txtEpisodeCount.
      id = R.id.txtEpisodeCount;
      TextView txtEpisodeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeCount == null) {
        break missingId;
      }

      id = R.id.txtSeasonName;
      TextView txtSeasonName = ViewBindings.findChildViewById(rootView, id);
      if (txtSeasonName == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is an AutoLinearLayout; any other root
      // throws ClassCastException.
      return new ItemSeasonSeriesBinding((AutoLinearLayout) rootView, txtEpisodeCount,
          txtSeasonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
