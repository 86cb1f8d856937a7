/*
 * Holds typed references to the views of the activity_new layout, so callers do not repeat
 * findViewById lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up each required child by id in a fixed order and throws a NullPointerException naming the
 * first absent id. If all are found, it passes them to the private constructor. The root is stored
 * twice, as rootView and as adLayout, because bind casts the root itself instead of searching for
 * it. Every looked-up view is null-checked before construction, and the fields never change
 * afterwards.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements ViewBinding, whose getRoot contract is met by returning the bound root; the class is
 * final with only a private constructor, so bind is the one way to obtain an instance.
 */
public final class ActivityNewBinding implements ViewBinding {
  /**
   * The same object as adLayout; exposed through getRoot, whose AutoRelativeLayout return type
   * narrows the View declared by ViewBinding.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Not found by id: bind fills it with the root view cast to AutoRelativeLayout, so it aliases
   * getRoot() and any change made through it changes the root.
   */
  @NonNull
  public final AutoRelativeLayout adLayout;

  @NonNull
  public final ImageView aovivo;

  @NonNull
  public final ImageView filmes;

  @NonNull
  public final TextView futebol;

  @NonNull
  public final ImageView globoplay;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView hot;

  @NonNull
  public final ImageView kids;

  @NonNull
  public final ImageView mImgMessage;

  @NonNull
  public final ImageView mImgRecords;

  @NonNull
  public final ImageView mIvPersonal;

  @NonNull
  public final ImageView mIvSearch;

  @NonNull
  public final AutoLinearLayout mLayoutMembership;

  @NonNull
  public final AutoLinearLayout mLayoutMessage;

  @NonNull
  public final AutoLinearLayout mLayoutPersonal;

  /**
   * Declared as a plain LinearLayout, unlike the AutoLinearLayout fields around it; bind assigns
   * the found view through an unchecked generic cast, so the element behind this id must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout mLayoutRecords;

  @NonNull
  public final LinearLayout mLayoutSearch;

  @NonNull
  public final AutoFrameLayout mLlMessage;

  @NonNull
  public final AutoLinearLayout mLlRecords;

  @NonNull
  public final AutoLinearLayout mLlSearch;

  @NonNull
  public final TextView mTextMessage;

  @NonNull
  public final TextView mTextMsgNumber;

  @NonNull
  public final TextView mTextRecords;

  @NonNull
  public final TextView mTvExpireTips;

  @NonNull
  public final TextView mTvMembership;

  @NonNull
  public final TextView mTvPersonal;

  @NonNull
  public final TextView mTvRegister;

  @NonNull
  public final TextView mTvSearch;

  @NonNull
  public final AutoFrameLayout menu;

  @NonNull
  public final AutoLinearLayout menuall;

  @NonNull
  public final ImageView pluto;

  @NonNull
  public final ImageView premiere;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final TextView streaming;

  @NonNull
  public final AutoFrameLayout topbarContainer;

  @NonNull
  public final AutoLinearLayout topmenu;

  /**
   * Only stores references, in the same order as the field declarations; all lookup and null
   * checking happen in bind, its sole caller.
   */
  private ActivityNewBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout adLayout, @NonNull ImageView aovivo, @NonNull ImageView filmes,
      @NonNull TextView futebol, @NonNull ImageView globoplay, @NonNull ImageView home,
      @NonNull ImageView hot, @NonNull ImageView kids, @NonNull ImageView mImgMessage,
      @NonNull ImageView mImgRecords, @NonNull ImageView mIvPersonal, @NonNull ImageView mIvSearch,
      @NonNull AutoLinearLayout mLayoutMembership, @NonNull AutoLinearLayout mLayoutMessage,
      @NonNull AutoLinearLayout mLayoutPersonal, @NonNull LinearLayout mLayoutRecords,
      @NonNull LinearLayout mLayoutSearch, @NonNull AutoFrameLayout mLlMessage,
      @NonNull AutoLinearLayout mLlRecords, @NonNull AutoLinearLayout mLlSearch,
      @NonNull TextView mTextMessage, @NonNull TextView mTextMsgNumber,
      @NonNull TextView mTextRecords, @NonNull TextView mTvExpireTips,
      @NonNull TextView mTvMembership, @NonNull TextView mTvPersonal,
      @NonNull TextView mTvRegister, @NonNull TextView mTvSearch, @NonNull AutoFrameLayout menu,
      @NonNull AutoLinearLayout menuall, @NonNull ImageView pluto, @NonNull ImageView premiere,
      @NonNull HorizontalScrollView scroll, @NonNull TextView streaming,
      @NonNull AutoFrameLayout topbarContainer, @NonNull AutoLinearLayout topmenu) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.aovivo = aovivo;
    this.filmes = filmes;
    this.futebol = futebol;
    this.globoplay = globoplay;
    this.home = home;
    this.hot = hot;
    this.kids = kids;
    this.mImgMessage = mImgMessage;
    this.mImgRecords = mImgRecords;
    this.mIvPersonal = mIvPersonal;
    this.mIvSearch = mIvSearch;
    this.mLayoutMembership = mLayoutMembership;
    this.mLayoutMessage = mLayoutMessage;
    this.mLayoutPersonal = mLayoutPersonal;
    this.mLayoutRecords = mLayoutRecords;
    this.mLayoutSearch = mLayoutSearch;
    this.mLlMessage = mLlMessage;
    this.mLlRecords = mLlRecords;
    this.mLlSearch = mLlSearch;
    this.mTextMessage = mTextMessage;
    this.mTextMsgNumber = mTextMsgNumber;
    this.mTextRecords = mTextRecords;
    this.mTvExpireTips = mTvExpireTips;
    this.mTvMembership = mTvMembership;
    this.mTvPersonal = mTvPersonal;
    this.mTvRegister = mTvRegister;
    this.mTvSearch = mTvSearch;
    this.menu = menu;
    this.menuall = menuall;
    this.pluto = pluto;
    this.premiere = premiere;
    this.scroll = scroll;
    this.streaming = streaming;
    this.topbarContainer = topbarContainer;
    this.topmenu = topmenu;
  }

  /**
   * Returns the root that bind received, which for this layout is also adLayout.
   */
  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the caller adds getRoot() to a container.
   */
  @NonNull
  public static ActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used during inflation only to generate the root's LayoutParams; attaching
   * is a separate step, so the same bind path runs either way.
   */
  @NonNull
  public static ActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which bind needs in order to cast it.
    View root = inflater.inflate(R.layout.activity_new, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; with
    // a null parent that call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required child that the layout lacks makes bind throw here, so inflation and validation
    // happen in one call.
    return bind(root);
  }

  /**
   * Can also wrap a view inflated elsewhere if it is an AutoRelativeLayout holding every required
   * id; for example, a root lacking only R.id.menu passes the first 27 lookups, then breaks out
   * with id set to R.id.menu and throws.
   */
  @NonNull
  public static ActivityNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block replaces nested ifs: each failed check breaks out with id still holding
    // that lookup's id, and only full success reaches the return inside the block, so the code
    // after the block runs on failure alone.
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException even when
      // every id is present; there is no null check because the root cannot be missing.
      AutoRelativeLayout adLayout = (AutoRelativeLayout) rootView;

      // id is set before each lookup so that, on a break, it names the view not found;
      // ViewBindings.findChildViewById searches the root's children, not the root itself.
      id = R.id.aovivo;
      ImageView aovivo = ViewBindings.findChildViewById(rootView, id);
      if (aovivo == null) {
        break missingId;
      }

      id = R.id.filmes;
      ImageView filmes = ViewBindings.findChildViewById(rootView, id);
      if (filmes == null) {
        break missingId;
      }

      id = R.id.futebol;
      TextView futebol = ViewBindings.findChildViewById(rootView, id);
      if (futebol == null) {
        break missingId;
      }

      id = R.id.globoplay;
      ImageView globoplay = ViewBindings.findChildViewById(rootView, id);
      if (globoplay == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.hot;
      ImageView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.kids;
      ImageView kids = ViewBindings.findChildViewById(rootView, id);
      if (kids == null) {
        break missingId;
      }

      id = R.id.mImgMessage;
      ImageView mImgMessage = ViewBindings.findChildViewById(rootView, id);
      if (mImgMessage == null) {
        break missingId;
      }

      id = R.id.mImgRecords;
      ImageView mImgRecords = ViewBindings.findChildViewById(rootView, id);
      if (mImgRecords == null) {
        break missingId;
      }

      id = R.id.mIvPersonal;
      ImageView mIvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (mIvPersonal == null) {
        break missingId;
      }

      id = R.id.mIvSearch;
      ImageView mIvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mIvSearch == null) {
        break missingId;
      }

      id = R.id.mLayoutMembership;
      AutoLinearLayout mLayoutMembership = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutMembership == null) {
        break missingId;
      }

      id = R.id.mLayoutMessage;
      AutoLinearLayout mLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutMessage == null) {
        break missingId;
      }

      id = R.id.mLayoutPersonal;
      AutoLinearLayout mLayoutPersonal = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutPersonal == null) {
        break missingId;
      }

      id = R.id.mLayoutRecords;
      LinearLayout mLayoutRecords = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutRecords == null) {
        break missingId;
      }

      id = R.id.mLayoutSearch;
      LinearLayout mLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutSearch == null) {
        break missingId;
      }

      id = R.id.mLlMessage;
      AutoFrameLayout mLlMessage = ViewBindings.findChildViewById(rootView, id);
      if (mLlMessage == null) {
        break missingId;
      }

      id = R.id.mLlRecords;
      AutoLinearLayout mLlRecords = ViewBindings.findChildViewById(rootView, id);
      if (mLlRecords == null) {
        break missingId;
      }

      id = R.id.mLlSearch;
      AutoLinearLayout mLlSearch = ViewBindings.findChildViewById(rootView, id);
      if (mLlSearch == null) {
        break missingId;
      }

      id = R.id.mTextMessage;
      TextView mTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (mTextMessage == null) {
        break missingId;
      }

      id = R.id.mTextMsgNumber;
      TextView mTextMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTextMsgNumber == null) {
        break missingId;
      }

      id = R.id.mTextRecords;
      TextView mTextRecords = ViewBindings.findChildViewById(rootView, id);
      if (mTextRecords == null) {
        break missingId;
      }

      id = R.id.mTvExpireTips;
      TextView mTvExpireTips = ViewBindings.findChildViewById(rootView, id);
      if (mTvExpireTips == null) {
        break missingId;
      }

      id = R.id.mTvMembership;
      TextView mTvMembership = ViewBindings.findChildViewById(rootView, id);
      if (mTvMembership == null) {
        break missingId;
      }

      id = R.id.mTvPersonal;
      TextView mTvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (mTvPersonal == null) {
        break missingId;
      }

      id = R.id.mTvRegister;
      TextView mTvRegister = ViewBindings.findChildViewById(rootView, id);
      if (mTvRegister == null) {
        break missingId;
      }

      id = R.id.mTvSearch;
      TextView mTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearch == null) {
        break missingId;
      }

      id = R.id.menu;
      AutoFrameLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menuall;
      AutoLinearLayout menuall = ViewBindings.findChildViewById(rootView, id);
      if (menuall == null) {
        break missingId;
      }

      id = R.id.pluto;
      ImageView pluto = ViewBindings.findChildViewById(rootView, id);
      if (pluto == null) {
        break missingId;
      }

      id = R.id.premiere;
      ImageView premiere = ViewBindings.findChildViewById(rootView, id);
      if (premiere == null) {
        break missingId;
      }

      id = R.id.scroll;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.streaming;
      TextView streaming = ViewBindings.findChildViewById(rootView, id);
      if (streaming == null) {
        break missingId;
      }

      // The snake-case layout id topbar_container maps to the camelCase field topbarContainer.
      id = R.id.topbar_container;
      AutoFrameLayout topbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (topbarContainer == null) {
        break missingId;
      }

      id = R.id.topmenu;
      AutoLinearLayout topmenu = ViewBindings.findChildViewById(rootView, id);
      if (topmenu == null) {
        break missingId;
      }

      // Reached only after all 35 lookups succeed; the root is cast a second time for the rootView
      // argument, the same object already passed as adLayout.
      return new ActivityNewBinding((AutoRelativeLayout) rootView, adLayout, aovivo, filmes, futebol,
          globoplay, home, hot, kids, mImgMessage, mImgRecords, mIvPersonal, mIvSearch,
          mLayoutMembership, mLayoutMessage, mLayoutPersonal, mLayoutRecords, mLayoutSearch,
          mLlMessage, mLlRecords, mLlSearch, mTextMessage, mTextMsgNumber, mTextRecords,
          mTvExpireTips, mTvMembership, mTvPersonal, mTvRegister, mTvSearch, menu, menuall, pluto,
          premiere, scroll, streaming, topbarContainer, topmenu);
    }
    // On failure, id holds the first missing view's id, and getResourceName turns it into a
    // package:type/entry name for the message; if several ids are absent, only the earliest in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads pass through bind, so their callers see this same exception for a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
