/*
 * Holds typed references to the views of the activity_p2p layout: an AutoFrameLayout root with
 * three ListViews, a media3 PlayerView, a loading FrameLayout and several container and text
 * views. inflate builds the layout and passes its root to bind. bind looks up 13 required children
 * by id in declaration order and throws a NullPointerException naming the first missing one.
 * mArlContentRoot is never looked up; bind fills it with the root itself, so it and getRoot()
 * return the same view.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityP2pBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final ListView categoryListView;

  @NonNull
  public final ListView channelListView;

  @NonNull
  public final AutoFrameLayout epgall;

  @NonNull
  public final FrameLayout loadingFrameLayout;

  /**
   * Aliases the root view rather than a child, so changes made through it apply to the whole
   * layout returned by getRoot().
   */
  @NonNull
  public final AutoFrameLayout mArlContentRoot;

  @NonNull
  public final AutoFrameLayout mFlChildContent;

  @NonNull
  public final ImageView mIvReserveClear;

  @NonNull
  public final AutoLinearLayout mLlTab;

  @NonNull
  public final ListView mLvEpg;

  @NonNull
  public final TextView mTvColumnTitle;

  /**
   * Typed as TextView; bind's generic lookup casts whatever view holds R.id.menu in this layout to
   * that type, so a different element under this id throws ClassCastException in bind.
   */
  @NonNull
  public final TextView menu;

  /**
   * A media3 PlayerView found by R.id.playerView; the binding only holds the reference and does
   * not attach any player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AutoLinearLayout tabcanais;

  @NonNull
  public final TextView textStatus;

  private ActivityP2pBinding(@NonNull AutoFrameLayout rootView,
      @NonNull ListView categoryListView, @NonNull ListView channelListView,
      @NonNull AutoFrameLayout epgall, @NonNull FrameLayout loadingFrameLayout,
      @NonNull AutoFrameLayout mArlContentRoot, @NonNull AutoFrameLayout mFlChildContent,
      @NonNull ImageView mIvReserveClear, @NonNull AutoLinearLayout mLlTab,
      @NonNull ListView mLvEpg, @NonNull TextView mTvColumnTitle, @NonNull TextView menu,
      @NonNull PlayerView playerView, @NonNull AutoLinearLayout tabcanais,
      @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.categoryListView = categoryListView;
    this.channelListView = channelListView;
    this.epgall = epgall;
    this.loadingFrameLayout = loadingFrameLayout;
    this.mArlContentRoot = mArlContentRoot;
    this.mFlChildContent = mFlChildContent;
    this.mIvReserveClear = mIvReserveClear;
    this.mLlTab = mLlTab;
    this.mLvEpg = mLvEpg;
    this.mTvColumnTitle = mTvColumnTitle;
    this.menu = menu;
    this.playerView = playerView;
    this.tabcanais = tabcanais;
    this.textStatus = textStatus;
  }

  @NonNull
  @Override
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityP2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind casts to
    // AutoFrameLayout; the parent, if attachment is requested, must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_p2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityP2pBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed check breaks out with id still set to that lookup's id, so the code after the
    // block runs only on failure and reports exactly that view.
    missingId: {
      // The four lookups before the root cast run first; if one fails, the root's type is never
      // checked.
      id = R.id.categoryListView;
      ListView categoryListView = ViewBindings.findChildViewById(rootView, id);
      if (categoryListView == null) {
        break missingId;
      }

      id = R.id.channelListView;
      ListView channelListView = ViewBindings.findChildViewById(rootView, id);
      if (channelListView == null) {
        break missingId;
      }

      id = R.id.epgall;
      AutoFrameLayout epgall = ViewBindings.findChildViewById(rootView, id);
      if (epgall == null) {
        break missingId;
      }

      id = R.id.loadingFrameLayout;
      FrameLayout loadingFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingFrameLayout == null) {
        break missingId;
      }

      // The root cast sits between lookups and runs only after the first four views are found; a
      // wrong-typed root missing one of those four gets the missing-id exception instead of a
      // ClassCastException here.
      AutoFrameLayout root = (AutoFrameLayout) rootView;

      id = R.id.mFlChildContent;
      AutoFrameLayout mFlChildContent = ViewBindings.findChildViewById(rootView, id);
      if (mFlChildContent == null) {
        break missingId;
      }

      id = R.id.mIvReserveClear;
      ImageView mIvReserveClear = ViewBindings.findChildViewById(rootView, id);
      if (mIvReserveClear == null) {
        break missingId;
      }

      id = R.id.mLlTab;
      AutoLinearLayout mLlTab = ViewBindings.findChildViewById(rootView, id);
      if (mLlTab == null) {
        break missingId;
      }

      id = R.id.mLvEpg;
      ListView mLvEpg = ViewBindings.findChildViewById(rootView, id);
      if (mLvEpg == null) {
        break missingId;
      }

      id = R.id.mTvColumnTitle;
      TextView mTvColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvColumnTitle == null) {
        break missingId;
      }

      id = R.id.menu;
      TextView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tabcanais;
      AutoLinearLayout tabcanais = ViewBindings.findChildViewById(rootView, id);
      if (tabcanais == null) {
        break missingId;
      }

      // The snake-case id text_status maps to the camelCase field textStatus.
      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and mArlContentRoot end up holding the
      // same object.
      return new ActivityP2pBinding((AutoFrameLayout) rootView, categoryListView, channelListView,
          epgall, loadingFrameLayout, root, mFlChildContent, mIvReserveClear, mLlTab, mLvEpg,
          mTvColumnTitle, menu, playerView, tabcanais, textStatus);
    }
    // getResourceName gives the full package:type/entry name of the first missing id, so the
    // message points at the layout element to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
