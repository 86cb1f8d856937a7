/*
 * Binds the item_epg layout, whose root is a plain LinearLayout holding two TextViews found by the
 * IDs tv_epg_name and tv_epg_time. The field names tvEpgName and tvEpgTime differ from those
 * underscored IDs, and the resources use the underscored forms.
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

public final class ItemEpgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEpgName;

  @NonNull
  public final TextView tvEpgTime;

  private ItemEpgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEpgName,
      @NonNull TextView tvEpgTime) {
    this.rootView = rootView;
    this.tvEpgName = tvEpgName;
    this.tvEpgTime = tvEpgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params here. The root is attached by addView below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_epg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // If tv_epg_name is absent, the message reports it even when tv_epg_time is absent too,
    // because the block exits at the first miss.
    missingId: {
      id = R.id.tv_epg_name;
      TextView tvEpgName = ViewBindings.findChildViewById(rootView, id);
      if (tvEpgName == null) {
        break missingId;
      }

      id = R.id.tv_epg_time;
      TextView tvEpgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEpgTime == null) {
        break missingId;
      }

      return new ItemEpgBinding((LinearLayout) rootView, tvEpgName, tvEpgTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
