/*
 * Gives typed access to the views of the fragment_category layout. The inflate overloads build the
 * tree and delegate to bind, which resolves twenty child ids in a fixed order before constructing
 * the binding. The twenty-first view field is the layout root itself, so getRoot and
 * mArlContentRoot return the same AutoFrameLayout. Once built, an instance holds only non-null
 * final references and never changes.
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

public final class FragmentCategoryBinding implements ViewBinding {
  /**
   * Same object as mArlContentRoot, because bind passes the cast root for both arguments.
   */
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final ListView categoryListView;

  @NonNull
  public final ListView channelListView;

  @NonNull
  public final TextView currentKbpsTextView;

  @NonNull
  public final AutoFrameLayout epgall;

  /**
   * Typed as a plain FrameLayout, unlike the Auto containers around it, so the layout must declare
   * this view with that class or a subclass.
   */
  @NonNull
  public final FrameLayout loadingFrameLayout;

  /**
   * Filled from the root rather than by a child lookup, so it never triggers the missing-view
   * error and always equals getRoot().
   */
  @NonNull
  public final AutoFrameLayout mArlContentRoot;

  @NonNull
  public final AutoFrameLayout mFlChildContent;

  @NonNull
  public final ImageView mIvReserveClear;

  @NonNull
  public final AutoLinearLayout mLlBlock;

  @NonNull
  public final AutoLinearLayout mLlFavorite;

  @NonNull
  public final AutoLinearLayout mLlMenu;

  @NonNull
  public final AutoLinearLayout mLlPrev;

  @NonNull
  public final AutoLinearLayout mLlSort;

  @NonNull
  public final AutoLinearLayout mLlTab;

  @NonNull
  public final ListView mLvDate;

  @NonNull
  public final ListView mLvEpg;

  @NonNull
  public final ListView mLvTab;

  @NonNull
  public final TextView mTvColumnTitle;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AutoLinearLayout tabcanais;

  @NonNull
  public final TextView tvSort;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded and the root
   * has been cast.
   */
  private FragmentCategoryBinding(@NonNull AutoFrameLayout rootView,
      @NonNull ListView categoryListView, @NonNull ListView channelListView,
      @NonNull TextView currentKbpsTextView, @NonNull AutoFrameLayout epgall,
      @NonNull FrameLayout loadingFrameLayout, @NonNull AutoFrameLayout mArlContentRoot,
      @NonNull AutoFrameLayout mFlChildContent, @NonNull ImageView mIvReserveClear,
      @NonNull AutoLinearLayout mLlBlock, @NonNull AutoLinearLayout mLlFavorite,
      @NonNull AutoLinearLayout mLlMenu, @NonNull AutoLinearLayout mLlPrev,
      @NonNull AutoLinearLayout mLlSort, @NonNull AutoLinearLayout mLlTab,
      @NonNull ListView mLvDate, @NonNull ListView mLvEpg, @NonNull ListView mLvTab,
      @NonNull TextView mTvColumnTitle, @NonNull PlayerView playerView,
      @NonNull AutoLinearLayout tabcanais, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.categoryListView = categoryListView;
    this.channelListView = channelListView;
    this.currentKbpsTextView = currentKbpsTextView;
    this.epgall = epgall;
    this.loadingFrameLayout = loadingFrameLayout;
    this.mArlContentRoot = mArlContentRoot;
    this.mFlChildContent = mFlChildContent;
    this.mIvReserveClear = mIvReserveClear;
    this.mLlBlock = mLlBlock;
    this.mLlFavorite = mLlFavorite;
    this.mLlMenu = mLlMenu;
    this.mLlPrev = mLlPrev;
    this.mLlSort = mLlSort;
    this.mLlTab = mLlTab;
    this.mLvDate = mLvDate;
    this.mLvEpg = mLvEpg;
    this.mLvTab = mLvTab;
    this.mTvColumnTitle = mTvColumnTitle;
    this.playerView = playerView;
    this.tabcanais = tabcanais;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so a given parent only supplies
    // layout params. Attaching, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    // attachToParent set to true with a null parent fails at addView, so callers asking to attach
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // id is overwritten before each search, so after a break it names the first view that could
    // not be found. For example, if channelListView is absent, the search stops there and none of
    // the later lookups run.
    missingId: {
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

      id = R.id.currentKbpsTextView;
      TextView currentKbpsTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentKbpsTextView == null) {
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

      // The root takes no part in the id chain. This cast throws ClassCastException if the root is
      // not an AutoFrameLayout, and that happens before the remaining fifteen lookups run. Here id
      // still holds loadingFrameLayout's id but is unused until it is reassigned.
      AutoFrameLayout mArlContentRoot = (AutoFrameLayout) rootView;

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

      id = R.id.mLlBlock;
      AutoLinearLayout mLlBlock = ViewBindings.findChildViewById(rootView, id);
      if (mLlBlock == null) {
        break missingId;
      }

      id = R.id.mLlFavorite;
      AutoLinearLayout mLlFavorite = ViewBindings.findChildViewById(rootView, id);
      if (mLlFavorite == null) {
        break missingId;
      }

      id = R.id.mLlMenu;
      AutoLinearLayout mLlMenu = ViewBindings.findChildViewById(rootView, id);
      if (mLlMenu == null) {
        break missingId;
      }

      id = R.id.mLlPrev;
      AutoLinearLayout mLlPrev = ViewBindings.findChildViewById(rootView, id);
      if (mLlPrev == null) {
        break missingId;
      }

      id = R.id.mLlSort;
      AutoLinearLayout mLlSort = ViewBindings.findChildViewById(rootView, id);
      if (mLlSort == null) {
        break missingId;
      }

      id = R.id.mLlTab;
      AutoLinearLayout mLlTab = ViewBindings.findChildViewById(rootView, id);
      if (mLlTab == null) {
        break missingId;
      }

      id = R.id.mLvDate;
      ListView mLvDate = ViewBindings.findChildViewById(rootView, id);
      if (mLvDate == null) {
        break missingId;
      }

      id = R.id.mLvEpg;
      ListView mLvEpg = ViewBindings.findChildViewById(rootView, id);
      if (mLvEpg == null) {
        break missingId;
      }

      id = R.id.mLvTab;
      ListView mLvTab = ViewBindings.findChildViewById(rootView, id);
      if (mLvTab == null) {
        break missingId;
      }

      id = R.id.mTvColumnTitle;
      TextView mTvColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvColumnTitle == null) {
        break missingId;
      }

      // Searched inside this fragment's tree only, so a view with the same id name in another
      // layout does not affect this lookup.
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

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. rootView is cast a second time for the
      // private root field.
      return new FragmentCategoryBinding((AutoFrameLayout) rootView, categoryListView,
          channelListView, currentKbpsTextView, epgall, loadingFrameLayout, mArlContentRoot,
          mFlChildContent, mIvReserveClear, mLlBlock, mLlFavorite, mLlMenu, mLlPrev, mLlSort, mLlTab,
          mLvDate, mLvEpg, mLvTab, mTvColumnTitle, playerView, tabcanais, tvSort);
    }
    // Converts the failing numeric id into its package:type/entry name for the message, e.g. one
    // ending in "id/tvSort" if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, so fixing it may expose the next missing view on the
    // following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
