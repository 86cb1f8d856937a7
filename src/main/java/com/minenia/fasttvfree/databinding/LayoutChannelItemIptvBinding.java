/*
 * Binds the layout_channel_item_iptv layout to eleven typed child fields under an
 * AutoRelativeLayout root. The children are six image views, two AutoFrameLayout containers and
 * three text views. inflate builds the tree and always finishes in bind. bind looks the children
 * up one after another, in the same order as the fields and constructor parameters. It builds the
 * holder only when every lookup succeeds; the first id that comes back empty is turned into an
 * exception carrying its resource name. Callers therefore either get all eleven references
 * non-null or no object at all.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutChannelItemIptvBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot with its AutoRelativeLayout type; every child field
   * below is a descendant of it.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Like every child field, set once by the private constructor and non-null, since bind calls
   * that constructor only after all eleven lookups succeed.
   */
  @NonNull
  public final ImageView ivOwnSource;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvChannelIcon;

  @NonNull
  public final ImageView mIvFav;

  @NonNull
  public final ImageView mIvLock;

  @NonNull
  public final ImageView mIvPlay;

  /**
   * The two AutoFrameLayout fields are containers found by id like the rest. findChildViewById is
   * generic, so the declared type decides the cast, and a view of another class under this id
   * throws ClassCastException.
   */
  @NonNull
  public final AutoFrameLayout mRlChannelIcon;

  @NonNull
  public final AutoFrameLayout mRlNumber;

  @NonNull
  public final TextView mTvChannelName;

  @NonNull
  public final TextView mTvCurrentEpg;

  @NonNull
  public final TextView mTvNumber;

  /**
   * Parameters are positional and several share a type, for example the six ImageViews. Two of
   * them swapped in a call would compile yet wire the wrong views to the fields.
   */
  private LayoutChannelItemIptvBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivOwnSource, @NonNull ImageView mIvBack,
      @NonNull ImageView mIvChannelIcon, @NonNull ImageView mIvFav,
      @NonNull ImageView mIvLock, @NonNull ImageView mIvPlay,
      @NonNull AutoFrameLayout mRlChannelIcon, @NonNull AutoFrameLayout mRlNumber,
      @NonNull TextView mTvChannelName, @NonNull TextView mTvCurrentEpg,
      @NonNull TextView mTvNumber) {
    this.rootView = rootView;
    this.ivOwnSource = ivOwnSource;
    this.mIvBack = mIvBack;
    this.mIvChannelIcon = mIvChannelIcon;
    this.mIvFav = mIvFav;
    this.mIvLock = mIvLock;
    this.mIvPlay = mIvPlay;
    this.mRlChannelIcon = mRlChannelIcon;
    this.mRlNumber = mRlNumber;
    this.mTvChannelName = mTvChannelName;
    this.mTvCurrentEpg = mTvCurrentEpg;
    this.mTvNumber = mTvNumber;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChannelItemIptvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChannelItemIptvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout params; attaching is a separate step below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_channel_item_iptv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChannelItemIptvBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups stop at the first miss. If ivOwnSource exists but mIvBack and mTvNumber are both
      // absent, id holds mIvBack when the block exits, and the error names only that view.
      id = R.id.ivOwnSource;
      ImageView ivOwnSource = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnSource == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvChannelIcon;
      ImageView mIvChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvChannelIcon == null) {
        break missingId;
      }

      id = R.id.mIvFav;
      ImageView mIvFav = ViewBindings.findChildViewById(rootView, id);
      if (mIvFav == null) {
        break missingId;
      }

      id = R.id.mIvLock;
      ImageView mIvLock = ViewBindings.findChildViewById(rootView, id);
      if (mIvLock == null) {
        break missingId;
      }

      id = R.id.mIvPlay;
      ImageView mIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (mIvPlay == null) {
        break missingId;
      }

      id = R.id.mRlChannelIcon;
      AutoFrameLayout mRlChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (mRlChannelIcon == null) {
        break missingId;
      }

      id = R.id.mRlNumber;
      AutoFrameLayout mRlNumber = ViewBindings.findChildViewById(rootView, id);
      if (mRlNumber == null) {
        break missingId;
      }

      id = R.id.mTvChannelName;
      TextView mTvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (mTvChannelName == null) {
        break missingId;
      }

      id = R.id.mTvCurrentEpg;
      TextView mTvCurrentEpg = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentEpg == null) {
        break missingId;
      }

      id = R.id.mTvNumber;
      TextView mTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumber == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing child is reported before a
      // wrong root type would be.
      return new LayoutChannelItemIptvBinding((AutoRelativeLayout) rootView, ivOwnSource, mIvBack,
          mIvChannelIcon, mIvFav, mIvLock, mIvPlay, mRlChannelIcon, mRlNumber, mTvChannelName,
          mTvCurrentEpg, mTvNumber);
    }
    // getResourceName resolves the failed id to its package:type/entry string. An id absent from
    // the resources would make this call throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
