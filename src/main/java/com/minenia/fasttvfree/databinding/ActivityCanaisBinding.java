/*
 * Binds the channel-browsing layout: a root frame holding category, channel and EPG lists, a
 * PlayerView, a loading frame, several menu rows and status texts. Both inflate overloads end in
 * bind, which checks the required children in a fixed order, throws on the first one absent and
 * names it by its resource name. The root is used twice, as the private rootView returned by
 * getRoot and as the public mArlContentRoot field. Instances come only from bind, through the
 * private constructor.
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

public final class ActivityCanaisBinding implements ViewBinding {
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
   * Same object as rootView: bind assigns it from the root itself rather than from a child lookup.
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
  public final ListView mLvEpg;

  @NonNull
  public final TextView mTvColumnTitle;

  @NonNull
  public final TextView menu;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AutoLinearLayout tabcanais;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView tvSort;

  /**
   * The parameter order must match the argument order of the call in bind. Many parameters share a
   * type (five AutoLinearLayouts and three ListViews, for example), so a swap would compile and
   * bind views to the wrong fields.
   */
  private ActivityCanaisBinding(@NonNull AutoFrameLayout rootView,
      @NonNull ListView categoryListView, @NonNull ListView channelListView,
      @NonNull AutoFrameLayout epgall, @NonNull FrameLayout loadingFrameLayout,
      @NonNull AutoFrameLayout mArlContentRoot, @NonNull AutoFrameLayout mFlChildContent,
      @NonNull ImageView mIvReserveClear, @NonNull AutoLinearLayout mLlBlock,
      @NonNull AutoLinearLayout mLlFavorite, @NonNull AutoLinearLayout mLlMenu,
      @NonNull AutoLinearLayout mLlPrev, @NonNull AutoLinearLayout mLlSort,
      @NonNull AutoLinearLayout mLlTab, @NonNull ListView mLvEpg, @NonNull TextView mTvColumnTitle,
      @NonNull TextView menu, @NonNull PlayerView playerView, @NonNull AutoLinearLayout tabcanais,
      @NonNull TextView textStatus, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.categoryListView = categoryListView;
    this.channelListView = channelListView;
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
    this.mLvEpg = mLvEpg;
    this.mTvColumnTitle = mTvColumnTitle;
    this.menu = menu;
    this.playerView = playerView;
    this.tabcanais = tabcanais;
    this.textStatus = textStatus;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCanaisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent only shapes the layout params, and
    // addView below attaches the root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_canais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCanaisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id naming the
    // view that was not found.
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

      // Taken from rootView by a cast, not looked up, so id still holds loadingFrameLayout's value
      // at this point. The cast throws ClassCastException if the layout root is not an
      // AutoFrameLayout.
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

      // The layout id is text_status while the field is textStatus. A missing view is reported
      // under the layout's name, text_status.
      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new ActivityCanaisBinding((AutoFrameLayout) rootView, categoryListView, channelListView,
          epgall, loadingFrameLayout, mArlContentRoot, mFlChildContent, mIvReserveClear, mLlBlock,
          mLlFavorite, mLlMenu, mLlPrev, mLlSort, mLlTab, mLvEpg, mTvColumnTitle, menu, playerView,
          tabcanais, textStatus, tvSort);
    }
    // The message uses the resource name of the last id tried, so only the first missing view is
    // reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
