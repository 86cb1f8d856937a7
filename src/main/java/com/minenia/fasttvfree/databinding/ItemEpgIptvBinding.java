/*
 * Binds the item_epg_iptv layout, giving an AutoLinearLayout root and three TextViews:
 * epgDescription, epgTime and epgTitle. The instance may come from an inflate overload or from
 * bind on an existing view. Either way, it is built only after all three children are found;
 * otherwise a NullPointerException names the missing ID.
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

public final class ItemEpgIptvBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView epgDescription;

  @NonNull
  public final TextView epgTime;

  @NonNull
  public final TextView epgTitle;

  private ItemEpgIptvBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView epgDescription, @NonNull TextView epgTime,
      @NonNull TextView epgTitle) {
    this.rootView = rootView;
    this.epgDescription = epgDescription;
    this.epgTime = epgTime;
    this.epgTitle = epgTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpgIptvBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root carries no parent-based layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpgIptvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and any attaching happens by addView just after. A null
    // parent with attachToParent true fails at that addView call.
    View root = inflater.inflate(R.layout.item_epg_iptv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpgIptvBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order epgDescription, epgTime, epgTitle. The first null stops the search,
    // leaving id on that view so the message names it.
    missingId: {
      id = R.id.epgDescription;
      TextView epgDescription = ViewBindings.findChildViewById(rootView, id);
      if (epgDescription == null) {
        break missingId;
      }

      id = R.id.epgTime;
      TextView epgTime = ViewBindings.findChildViewById(rootView, id);
      if (epgTime == null) {
        break missingId;
      }

      id = R.id.epgTitle;
      TextView epgTitle = ViewBindings.findChildViewById(rootView, id);
      if (epgTitle == null) {
        break missingId;
      }

      return new ItemEpgIptvBinding((AutoLinearLayout) rootView, epgDescription, epgTime,
          epgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
