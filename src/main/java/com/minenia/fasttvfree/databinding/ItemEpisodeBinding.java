/*
 * Binds the item_episode layout, whose root is a FrameLayout holding the ImageView episodeThumb
 * and the TextViews episodeDesc, episodeDuration and episodeTitle. Both inflate overloads end in
 * bind, which finds each child by ID in a fixed order and passes them, with the root, to the
 * private constructor. A missing child raises a NullPointerException naming its resource.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;

/**
 * Fields are final and set once by the constructor, so a binding always refers to the views it was
 * bound with.
 */
public final class ItemEpisodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView episodeDesc;

  @NonNull
  public final TextView episodeDuration;

  @NonNull
  public final ImageView episodeThumb;

  @NonNull
  public final TextView episodeTitle;

  private ItemEpisodeBinding(@NonNull FrameLayout rootView, @NonNull TextView episodeDesc,
      @NonNull TextView episodeDuration, @NonNull ImageView episodeThumb,
      @NonNull TextView episodeTitle) {
    this.rootView = rootView;
    this.episodeDesc = episodeDesc;
    this.episodeDuration = episodeDuration;
    this.episodeThumb = episodeThumb;
    this.episodeTitle = episodeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from it. The root is added
    // here only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Lookup order is episodeDesc, episodeDuration, episodeThumb, episodeTitle. For example, a
    // layout lacking only episodeThumb stops at the third lookup and reports that ID.
    missingId: {
      id = R.id.episodeDesc;
      TextView episodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (episodeDesc == null) {
        break missingId;
      }

      id = R.id.episodeDuration;
      TextView episodeDuration = ViewBindings.findChildViewById(rootView, id);
      if (episodeDuration == null) {
        break missingId;
      }

      id = R.id.episodeThumb;
      ImageView episodeThumb = ViewBindings.findChildViewById(rootView, id);
      if (episodeThumb == null) {
        break missingId;
      }

      id = R.id.episodeTitle;
      TextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new ItemEpisodeBinding((FrameLayout) rootView, episodeDesc, episodeDuration,
          episodeThumb, episodeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
