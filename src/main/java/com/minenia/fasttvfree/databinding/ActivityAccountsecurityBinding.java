/*
 * Gives typed access to the views of the account security layout. Both inflate overloads pass the
 * inflated root to bind. bind looks up each required child by id and fails on the first one that
 * is absent. Only after every lookup succeeds is the private constructor called, so every field of
 * a returned binding is non-null. The root view is kept privately and returned by getRoot, and the
 * public rlContent field refers to that same root object.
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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityAccountsecurityBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout mLayoutFunction;

  @NonNull
  public final AutoLinearLayout mRadioGroup;

  @NonNull
  public final TextView mRbAbout;

  @NonNull
  public final TextView mRbCleanCache;

  @NonNull
  public final TextView mRbCrSwitch;

  @NonNull
  public final TextView mRbFeedback;

  @NonNull
  public final TextView mRbPlaySetting;

  @NonNull
  public final TextView mRbUpgrade;

  @NonNull
  public final AutoFrameLayout mRightContainerLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so rlContent and getRoot return
   * the same object.
   */
  @NonNull
  public final AutoRelativeLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance. It receives views that bind has already
   * checked are present, and its parameter order must match the argument order of the call in
   * bind, because many parameters share a type and a swap would still compile.
   */
  private ActivityAccountsecurityBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout mLayoutFunction, @NonNull AutoLinearLayout mRadioGroup,
      @NonNull TextView mRbAbout, @NonNull TextView mRbCleanCache, @NonNull TextView mRbCrSwitch,
      @NonNull TextView mRbFeedback, @NonNull TextView mRbPlaySetting, @NonNull TextView mRbUpgrade,
      @NonNull AutoFrameLayout mRightContainerLayout, @NonNull AutoRelativeLayout rlContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mLayoutFunction = mLayoutFunction;
    this.mRadioGroup = mRadioGroup;
    this.mRbAbout = mRbAbout;
    this.mRbCleanCache = mRbCleanCache;
    this.mRbCrSwitch = mRbCrSwitch;
    this.mRbFeedback = mRbFeedback;
    this.mRbPlaySetting = mRbPlaySetting;
    this.mRbUpgrade = mRbUpgrade;
    this.mRightContainerLayout = mRightContainerLayout;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountsecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a parent's layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, so the parent only
    // supplies the root's layout params. The explicit addView below does the attaching, and it
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_accountsecurity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsecurityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed. This
    // skips the constructor and goes straight to the exception after the block.
    missingId: {
      id = R.id.mLayoutFunction;
      AutoLinearLayout mLayoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutFunction == null) {
        break missingId;
      }

      id = R.id.mRadioGroup;
      AutoLinearLayout mRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRadioGroup == null) {
        break missingId;
      }

      id = R.id.mRbAbout;
      TextView mRbAbout = ViewBindings.findChildViewById(rootView, id);
      if (mRbAbout == null) {
        break missingId;
      }

      id = R.id.mRbCleanCache;
      TextView mRbCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (mRbCleanCache == null) {
        break missingId;
      }

      id = R.id.mRbCrSwitch;
      TextView mRbCrSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mRbCrSwitch == null) {
        break missingId;
      }

      id = R.id.mRbFeedback;
      TextView mRbFeedback = ViewBindings.findChildViewById(rootView, id);
      if (mRbFeedback == null) {
        break missingId;
      }

      id = R.id.mRbPlaySetting;
      TextView mRbPlaySetting = ViewBindings.findChildViewById(rootView, id);
      if (mRbPlaySetting == null) {
        break missingId;
      }

      id = R.id.mRbUpgrade;
      TextView mRbUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (mRbUpgrade == null) {
        break missingId;
      }

      id = R.id.mRightContainerLayout;
      AutoFrameLayout mRightContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRightContainerLayout == null) {
        break missingId;
      }

      // The root itself is the rlContent view, so it is cast instead of looked up and id is not
      // updated. A root that is not an AutoRelativeLayout throws ClassCastException rather than
      // the missing-view error.
      AutoRelativeLayout rlContent = (AutoRelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAccountsecurityBinding((AutoRelativeLayout) rootView, mLayoutFunction,
          mRadioGroup, mRbAbout, mRbCleanCache, mRbCrSwitch, mRbFeedback, mRbPlaySetting,
          mRbUpgrade, mRightContainerLayout, rlContent, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tvTitle
    // is reported by a name ending in id/tvTitle. The failure surfaces as a NullPointerException
    // carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
