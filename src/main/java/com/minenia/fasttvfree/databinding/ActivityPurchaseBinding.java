/*
 * Holds references into the activity_purchase tree: an AutoFrameLayout root and twenty-seven
 * descendants found by id. Among them are a button, image views, a RecyclerView, and groups of
 * layouts and text views lettered A to D. inflate builds the tree and passes it to bind, which
 * must find every one of those ids before it calls the private constructor, so a returned holder
 * never lacks a view. The root is exposed twice, through getRoot and through the mRootView field,
 * and both refer to the same object.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * layout's twenty-seven children.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final ImageView ivWhatsAppLogo1;

  @NonNull
  public final AutoLinearLayout mAlPurChase;

  @NonNull
  public final Button mBtnCopyPix;

  @NonNull
  public final ImageView mImgQrCode;

  @NonNull
  public final AutoLinearLayout mLayoutPackageA;

  @NonNull
  public final AutoLinearLayout mLayoutPackageB;

  @NonNull
  public final AutoLinearLayout mLayoutPackageC;

  @NonNull
  public final AutoLinearLayout mLayoutPackageD;

  @NonNull
  public final AutoLinearLayout mLayoutQr;

  @NonNull
  public final AutoLinearLayout mMainLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * This is not a child lookup: bind assigns the root view itself, so this field and getRoot
   * return the same AutoFrameLayout.
   */
  @NonNull
  public final AutoFrameLayout mRootView;

  @NonNull
  public final TextView mTextSanTip;

  @NonNull
  public final TextView mTextTitle;

  @NonNull
  public final TextView mTvContactTips;

  @NonNull
  public final AutoLinearLayout mTvContactWhatsApp1;

  @NonNull
  public final TextView mTvExpireTips;

  /**
   * The invalid-time group has only A, C and D, with no B field. Code that walks the packages A to
   * D cannot treat this group the same way as the mLayoutPackage and mTvPackage groups.
   */
  @NonNull
  public final TextView mTvInvalidTimeA;

  @NonNull
  public final TextView mTvInvalidTimeC;

  @NonNull
  public final TextView mTvInvalidTimeD;

  @NonNull
  public final TextView mTvPackageA;

  @NonNull
  public final TextView mTvPackageB;

  @NonNull
  public final TextView mTvPackageC;

  @NonNull
  public final TextView mTvPackageD;

  @NonNull
  public final TextView mTvRefresh;

  @NonNull
  public final TextView mTvWhatsApp1;

  @NonNull
  public final TextView tvWhatsAppTips;

  @NonNull
  public final TextView whatsapp;

  /**
   * The constructor is private, so instances come only from bind after all lookups succeed. Many
   * parameters are TextView or AutoLinearLayout, so swapping two of them in the call would still
   * compile but would silently bind the wrong views.
   */
  private ActivityPurchaseBinding(@NonNull AutoFrameLayout rootView,
      @NonNull ImageView ivWhatsAppLogo1, @NonNull AutoLinearLayout mAlPurChase,
      @NonNull Button mBtnCopyPix, @NonNull ImageView mImgQrCode,
      @NonNull AutoLinearLayout mLayoutPackageA, @NonNull AutoLinearLayout mLayoutPackageB,
      @NonNull AutoLinearLayout mLayoutPackageC, @NonNull AutoLinearLayout mLayoutPackageD,
      @NonNull AutoLinearLayout mLayoutQr, @NonNull AutoLinearLayout mMainLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull AutoFrameLayout mRootView,
      @NonNull TextView mTextSanTip, @NonNull TextView mTextTitle, @NonNull TextView mTvContactTips,
      @NonNull AutoLinearLayout mTvContactWhatsApp1, @NonNull TextView mTvExpireTips,
      @NonNull TextView mTvInvalidTimeA, @NonNull TextView mTvInvalidTimeC,
      @NonNull TextView mTvInvalidTimeD, @NonNull TextView mTvPackageA,
      @NonNull TextView mTvPackageB, @NonNull TextView mTvPackageC,
      @NonNull TextView mTvPackageD, @NonNull TextView mTvRefresh,
      @NonNull TextView mTvWhatsApp1, @NonNull TextView tvWhatsAppTips,
      @NonNull TextView whatsapp) {
    this.rootView = rootView;
    this.ivWhatsAppLogo1 = ivWhatsAppLogo1;
    this.mAlPurChase = mAlPurChase;
    this.mBtnCopyPix = mBtnCopyPix;
    this.mImgQrCode = mImgQrCode;
    this.mLayoutPackageA = mLayoutPackageA;
    this.mLayoutPackageB = mLayoutPackageB;
    this.mLayoutPackageC = mLayoutPackageC;
    this.mLayoutPackageD = mLayoutPackageD;
    this.mLayoutQr = mLayoutQr;
    this.mMainLayout = mMainLayout;
    this.mRecyclerView = mRecyclerView;
    this.mRootView = mRootView;
    this.mTextSanTip = mTextSanTip;
    this.mTextTitle = mTextTitle;
    this.mTvContactTips = mTvContactTips;
    this.mTvContactWhatsApp1 = mTvContactWhatsApp1;
    this.mTvExpireTips = mTvExpireTips;
    this.mTvInvalidTimeA = mTvInvalidTimeA;
    this.mTvInvalidTimeC = mTvInvalidTimeC;
    this.mTvInvalidTimeD = mTvInvalidTimeD;
    this.mTvPackageA = mTvPackageA;
    this.mTvPackageB = mTvPackageB;
    this.mTvPackageC = mTvPackageC;
    this.mTvPackageD = mTvPackageD;
    this.mTvRefresh = mTvRefresh;
    this.mTvWhatsApp1 = mTvWhatsApp1;
    this.tvWhatsAppTips = tvWhatsAppTips;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  /**
   * This convenience form passes no parent, so the root gets no layout parameters derived from a
   * parent and is left unattached.
   */
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false for attach lets layout parameters come from the
    // parent. The branch below does the attaching and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // A missing child stores its id and breaks out to the exception below.
    int id;
    // The twenty-seven lookups run in field order, and the first absent id stops the chain. A
    // layout missing both mTvRefresh and whatsapp reports only mTvRefresh.
    missingId: {
      ImageView ivWhatsAppLogo1 = ViewBindings.findChildViewById(rootView, R.id.ivWhatsAppLogo1);
      if (ivWhatsAppLogo1 == null) {
        id = R.id.ivWhatsAppLogo1;
        break missingId;
      }

      AutoLinearLayout mAlPurChase = ViewBindings.findChildViewById(rootView, R.id.mAlPurChase);
      if (mAlPurChase == null) {
        id = R.id.mAlPurChase;
        break missingId;
      }

      Button mBtnCopyPix = ViewBindings.findChildViewById(rootView, R.id.mBtnCopyPix);
      if (mBtnCopyPix == null) {
        id = R.id.mBtnCopyPix;
        break missingId;
      }

      ImageView mImgQrCode = ViewBindings.findChildViewById(rootView, R.id.mImgQrCode);
      if (mImgQrCode == null) {
        id = R.id.mImgQrCode;
        break missingId;
      }

      AutoLinearLayout mLayoutPackageA = ViewBindings.findChildViewById(rootView, R.id.mLayoutPackageA);
      if (mLayoutPackageA == null) {
        id = R.id.mLayoutPackageA;
        break missingId;
      }

      AutoLinearLayout mLayoutPackageB = ViewBindings.findChildViewById(rootView, R.id.mLayoutPackageB);
      if (mLayoutPackageB == null) {
        id = R.id.mLayoutPackageB;
        break missingId;
      }

      AutoLinearLayout mLayoutPackageC = ViewBindings.findChildViewById(rootView, R.id.mLayoutPackageC);
      if (mLayoutPackageC == null) {
        id = R.id.mLayoutPackageC;
        break missingId;
      }

      AutoLinearLayout mLayoutPackageD = ViewBindings.findChildViewById(rootView, R.id.mLayoutPackageD);
      if (mLayoutPackageD == null) {
        id = R.id.mLayoutPackageD;
        break missingId;
      }

      AutoLinearLayout mLayoutQr = ViewBindings.findChildViewById(rootView, R.id.mLayoutQr);
      if (mLayoutQr == null) {
        id = R.id.mLayoutQr;
        break missingId;
      }

      AutoLinearLayout mMainLayout = ViewBindings.findChildViewById(rootView, R.id.mMainLayout);
      if (mMainLayout == null) {
        id = R.id.mMainLayout;
        break missingId;
      }

      // findChildViewById searches the views inside rootView and returns null when the id is
      // absent, and each if turns that null into a stored id. It does not check the found view's
      // class, so a view of the wrong type fails with ClassCastException at the assignment rather
      // than through the missing-id path.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, R.id.mRecyclerView);
      if (mRecyclerView == null) {
        id = R.id.mRecyclerView;
        break missingId;
      }

      // The root is taken as-is rather than looked up. A root of another class throws
      // ClassCastException here, before the remaining sixteen lookups run.
      AutoFrameLayout mRootView = (AutoFrameLayout) rootView;

      TextView mTextSanTip = ViewBindings.findChildViewById(rootView, R.id.mTextSanTip);
      if (mTextSanTip == null) {
        id = R.id.mTextSanTip;
        break missingId;
      }

      TextView mTextTitle = ViewBindings.findChildViewById(rootView, R.id.mTextTitle);
      if (mTextTitle == null) {
        id = R.id.mTextTitle;
        break missingId;
      }

      TextView mTvContactTips = ViewBindings.findChildViewById(rootView, R.id.mTvContactTips);
      if (mTvContactTips == null) {
        id = R.id.mTvContactTips;
        break missingId;
      }

      // The declared type here is AutoLinearLayout, not TextView. The view with this id must be
      // that class or a subclass, or this assignment throws ClassCastException.
      AutoLinearLayout mTvContactWhatsApp1 = ViewBindings.findChildViewById(rootView, R.id.mTvContactWhatsApp1);
      if (mTvContactWhatsApp1 == null) {
        id = R.id.mTvContactWhatsApp1;
        break missingId;
      }

      TextView mTvExpireTips = ViewBindings.findChildViewById(rootView, R.id.mTvExpireTips);
      if (mTvExpireTips == null) {
        id = R.id.mTvExpireTips;
        break missingId;
      }

      TextView mTvInvalidTimeA = ViewBindings.findChildViewById(rootView, R.id.mTvInvalidTimeA);
      if (mTvInvalidTimeA == null) {
        id = R.id.mTvInvalidTimeA;
        break missingId;
      }

      TextView mTvInvalidTimeC = ViewBindings.findChildViewById(rootView, R.id.mTvInvalidTimeC);
      if (mTvInvalidTimeC == null) {
        id = R.id.mTvInvalidTimeC;
        break missingId;
      }

      TextView mTvInvalidTimeD = ViewBindings.findChildViewById(rootView, R.id.mTvInvalidTimeD);
      if (mTvInvalidTimeD == null) {
        id = R.id.mTvInvalidTimeD;
        break missingId;
      }

      TextView mTvPackageA = ViewBindings.findChildViewById(rootView, R.id.mTvPackageA);
      if (mTvPackageA == null) {
        id = R.id.mTvPackageA;
        break missingId;
      }

      TextView mTvPackageB = ViewBindings.findChildViewById(rootView, R.id.mTvPackageB);
      if (mTvPackageB == null) {
        id = R.id.mTvPackageB;
        break missingId;
      }

      TextView mTvPackageC = ViewBindings.findChildViewById(rootView, R.id.mTvPackageC);
      if (mTvPackageC == null) {
        id = R.id.mTvPackageC;
        break missingId;
      }

      TextView mTvPackageD = ViewBindings.findChildViewById(rootView, R.id.mTvPackageD);
      if (mTvPackageD == null) {
        id = R.id.mTvPackageD;
        break missingId;
      }

      TextView mTvRefresh = ViewBindings.findChildViewById(rootView, R.id.mTvRefresh);
      if (mTvRefresh == null) {
        id = R.id.mTvRefresh;
        break missingId;
      }

      TextView mTvWhatsApp1 = ViewBindings.findChildViewById(rootView, R.id.mTvWhatsApp1);
      if (mTvWhatsApp1 == null) {
        id = R.id.mTvWhatsApp1;
        break missingId;
      }

      TextView tvWhatsAppTips = ViewBindings.findChildViewById(rootView, R.id.tvWhatsAppTips);
      if (tvWhatsAppTips == null) {
        id = R.id.tvWhatsAppTips;
        break missingId;
      }

      TextView whatsapp = ViewBindings.findChildViewById(rootView, R.id.whatsapp);
      if (whatsapp == null) {
        id = R.id.whatsapp;
        break missingId;
      }

      // The argument order must match the constructor's parameter list. The root is passed twice,
      // once cast as rootView and once as mRootView.
      return new ActivityPurchaseBinding((AutoFrameLayout) rootView, ivWhatsAppLogo1, mAlPurChase,
          mBtnCopyPix, mImgQrCode, mLayoutPackageA, mLayoutPackageB, mLayoutPackageC,
          mLayoutPackageD, mLayoutQr, mMainLayout, mRecyclerView, mRootView, mTextSanTip, mTextTitle,
          mTvContactTips, mTvContactWhatsApp1, mTvExpireTips, mTvInvalidTimeA, mTvInvalidTimeC,
          mTvInvalidTimeD, mTvPackageA, mTvPackageB, mTvPackageC, mTvPackageD, mTvRefresh,
          mTvWhatsApp1, tvWhatsAppTips, whatsapp);
    }
    // getResourceName maps the stored int back to its package:id/name form, so a missing
    // mBtnCopyPix gives a message ending in id/mBtnCopyPix. Reusing missingId as both the block
    // label and this String is legal because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
