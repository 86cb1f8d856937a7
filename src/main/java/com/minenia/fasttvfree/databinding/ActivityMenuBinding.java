/*
 * Holds typed references to the views of the activity_menu layout, so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout without attaching it and pass the
 * root to bind. bind checks each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root must be an AutoRelativeLayout.
 * It is stored as rootView, returned by getRoot and also exposed as adLayout. Every reference is
 * final and is set once by the private constructor, so a binding keeps pointing at the view
 * objects that existed when bind ran.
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
 * Instances come only from bind, because the constructor is private. Nothing here caches a
 * binding, so each inflate or bind call builds a new one.
 */
public final class ActivityMenuBinding implements ViewBinding {
  /**
   * This is the same object as adLayout, since bind casts the passed view once for each of the
   * two.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * This view is not looked up by id. bind takes the root view itself, so adLayout and getRoot()
   * return the same instance.
   */
  @NonNull
  public final AutoRelativeLayout adLayout;

  @NonNull
  public final TextView aovivo;

  @NonNull
  public final TextView explorar;

  @NonNull
  public final TextView filmes;

  @NonNull
  public final TextView futebol;

  @NonNull
  public final TextView home;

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
  public final HorizontalScrollView scroll;

  /**
   * This field is bound from the id topbar_container. It is the only field whose name differs from
   * its id by more than letter case.
   */
  @NonNull
  public final AutoFrameLayout topbarContainer;

  @NonNull
  public final AutoLinearLayout topmenu;

  private ActivityMenuBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout adLayout, @NonNull TextView aovivo, @NonNull TextView explorar,
      @NonNull TextView filmes, @NonNull TextView futebol, @NonNull TextView home,
      @NonNull ImageView kids, @NonNull ImageView mImgMessage, @NonNull ImageView mImgRecords,
      @NonNull ImageView mIvPersonal, @NonNull ImageView mIvSearch,
      @NonNull AutoLinearLayout mLayoutMembership, @NonNull AutoLinearLayout mLayoutMessage,
      @NonNull AutoLinearLayout mLayoutPersonal, @NonNull LinearLayout mLayoutRecords,
      @NonNull LinearLayout mLayoutSearch, @NonNull AutoFrameLayout mLlMessage,
      @NonNull AutoLinearLayout mLlRecords, @NonNull AutoLinearLayout mLlSearch,
      @NonNull TextView mTextMessage, @NonNull TextView mTextMsgNumber,
      @NonNull TextView mTextRecords, @NonNull TextView mTvExpireTips,
      @NonNull TextView mTvMembership, @NonNull TextView mTvPersonal, @NonNull TextView mTvRegister,
      @NonNull TextView mTvSearch, @NonNull AutoFrameLayout menu,
      @NonNull AutoLinearLayout menuall, @NonNull HorizontalScrollView scroll,
      @NonNull AutoFrameLayout topbarContainer, @NonNull AutoLinearLayout topmenu) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.aovivo = aovivo;
    this.explorar = explorar;
    this.filmes = filmes;
    this.futebol = futebol;
    this.home = home;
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
    this.scroll = scroll;
    this.topbarContainer = topbarContainer;
    this.topmenu = topmenu;
  }

  /**
   * The return type is narrowed from View to AutoRelativeLayout through a covariant return, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. When a parent is given, it still lets the root's layout attributes become layout
    // params, and the root is then added by hand below.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    // parent must be non-null when attachToParent is true, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws only after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error below.
    int id;
    // The checks stop at the first miss. If both filmes and menu were absent, the break at filmes
    // leaves id as R.id.filmes and menu is never searched.
    missingId: {
      // This cast runs before any lookup. A root of another class therefore fails here with a
      // ClassCastException instead of the missing-id error.
      AutoRelativeLayout adLayout = (AutoRelativeLayout) rootView;

      id = R.id.aovivo;
      // findChildViewById is generic, and its result is cast to the declared type. A view that has
      // this id but another class throws a ClassCastException here rather than breaking out.
      TextView aovivo = ViewBindings.findChildViewById(rootView, id);
      if (aovivo == null) {
        break missingId;
      }

      id = R.id.explorar;
      TextView explorar = ViewBindings.findChildViewById(rootView, id);
      if (explorar == null) {
        break missingId;
      }

      id = R.id.filmes;
      TextView filmes = ViewBindings.findChildViewById(rootView, id);
      if (filmes == null) {
        break missingId;
      }

      id = R.id.futebol;
      TextView futebol = ViewBindings.findChildViewById(rootView, id);
      if (futebol == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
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
      // The declared type is a plain LinearLayout, unlike most containers here. The layout must
      // use a view assignable to LinearLayout for this id, or the assignment throws.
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

      id = R.id.scroll;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The id constant uses the layout's snake-case name while the local uses camel case.
      // Renaming the id in the layout means changing this constant too.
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

      // This is reached only when all 31 child lookups return non-null. The second cast of
      // rootView cannot fail, since the same cast already succeeded at the top of the block.
      return new ActivityMenuBinding((AutoRelativeLayout) rootView, adLayout, aovivo, explorar,
          filmes, futebol, home, kids, mImgMessage, mImgRecords, mIvPersonal, mIvSearch,
          mLayoutMembership, mLayoutMessage, mLayoutPersonal, mLayoutRecords, mLayoutSearch,
          mLlMessage, mLlRecords, mLlSearch, mTextMessage, mTextMsgNumber, mTextRecords,
          mTvExpireTips, mTvMembership, mTvPersonal, mTvRegister, mTvSearch, menu, menuall, scroll,
          topbarContainer, topmenu);
    }
    // getResourceName gives the full name, for example "com.minenia.fasttvfree:id/menu". The
    // message therefore shows exactly which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break, because the labelled block otherwise ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
