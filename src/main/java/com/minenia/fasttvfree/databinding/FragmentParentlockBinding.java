/*
 * Binds the fragment_parentlock layout: an AutoLinearLayout root and fifteen child views looked up
 * by id, namely four TextViews, one Button, eight EditTexts and two nested AutoLinearLayouts. Both
 * inflate overloads inflate the layout and hand the root to bind. bind checks the ids in a fixed
 * order and throws at the first missing one, so an instance exists only with every field set. Some
 * field names differ from their resource ids: the underscores in childlock_AttentionText,
 * childlock_TextNotify, tv_NewPassword and tv_Password are dropped in the fields.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class FragmentParentlockBinding implements ViewBinding {
  /**
   * bind casts the root to AutoLinearLayout, so a root of another type throws ClassCastException
   * there.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView childlockAttentionText;

  @NonNull
  public final TextView childlockTextNotify;

  @NonNull
  public final Button mConfirmBtn;

  /**
   * The eight EditTexts form two sets of four, mEdit*One and mEditNew*One, with ordinals First to
   * Fourth. bind looks them up in alphabetical order of the field names, not in First-to-Fourth
   * order.
   */
  @NonNull
  public final EditText mEditFirstOne;

  @NonNull
  public final EditText mEditFourthOne;

  @NonNull
  public final EditText mEditNewFirstOne;

  @NonNull
  public final EditText mEditNewFourthOne;

  @NonNull
  public final EditText mEditNewSecondOne;

  @NonNull
  public final EditText mEditNewThirdOne;

  @NonNull
  public final EditText mEditSecondOne;

  @NonNull
  public final EditText mEditThirdOne;

  /**
   * mLayoutPassword and mLayoutSetNewPassword are child views found by id, not the root. The root
   * is held only in rootView.
   */
  @NonNull
  public final AutoLinearLayout mLayoutPassword;

  @NonNull
  public final AutoLinearLayout mLayoutSetNewPassword;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvPassword;

  /**
   * Assigns each view as passed. Non-null values are guaranteed by bind's checks, not here.
   */
  private FragmentParentlockBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView childlockAttentionText, @NonNull TextView childlockTextNotify,
      @NonNull Button mConfirmBtn, @NonNull EditText mEditFirstOne, @NonNull EditText mEditFourthOne,
      @NonNull EditText mEditNewFirstOne, @NonNull EditText mEditNewFourthOne,
      @NonNull EditText mEditNewSecondOne, @NonNull EditText mEditNewThirdOne,
      @NonNull EditText mEditSecondOne, @NonNull EditText mEditThirdOne,
      @NonNull AutoLinearLayout mLayoutPassword, @NonNull AutoLinearLayout mLayoutSetNewPassword,
      @NonNull TextView tvNewPassword, @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.childlockAttentionText = childlockAttentionText;
    this.childlockTextNotify = childlockTextNotify;
    this.mConfirmBtn = mConfirmBtn;
    this.mEditFirstOne = mEditFirstOne;
    this.mEditFourthOne = mEditFourthOne;
    this.mEditNewFirstOne = mEditNewFirstOne;
    this.mEditNewFourthOne = mEditNewFourthOne;
    this.mEditNewSecondOne = mEditNewSecondOne;
    this.mEditNewThirdOne = mEditNewThirdOne;
    this.mEditSecondOne = mEditSecondOne;
    this.mEditThirdOne = mEditThirdOne;
    this.mLayoutPassword = mLayoutPassword;
    this.mLayoutSetNewPassword = mLayoutSetNewPassword;
    this.tvNewPassword = tvNewPassword;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // Returns the root AutoLinearLayout, a different object from the two nested AutoLinearLayout
    // fields.
    return rootView;
  }

  @NonNull
  public static FragmentParentlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent. The
    // explicit addView then attaches it only on request, which needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.fragment_parentlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentlockBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id set.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names. For example, if both mEditSecondOne
      // and mEditFourthOne are absent, bind stops at mEditFourthOne and the message names its
      // resource.
      id = R.id.childlock_AttentionText;
      TextView childlockAttentionText = ViewBindings.findChildViewById(rootView, id);
      if (childlockAttentionText == null) {
        break missingId;
      }

      id = R.id.childlock_TextNotify;
      TextView childlockTextNotify = ViewBindings.findChildViewById(rootView, id);
      if (childlockTextNotify == null) {
        break missingId;
      }

      id = R.id.mConfirmBtn;
      Button mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mEditFirstOne;
      EditText mEditFirstOne = ViewBindings.findChildViewById(rootView, id);
      if (mEditFirstOne == null) {
        break missingId;
      }

      id = R.id.mEditFourthOne;
      EditText mEditFourthOne = ViewBindings.findChildViewById(rootView, id);
      if (mEditFourthOne == null) {
        break missingId;
      }

      id = R.id.mEditNewFirstOne;
      EditText mEditNewFirstOne = ViewBindings.findChildViewById(rootView, id);
      if (mEditNewFirstOne == null) {
        break missingId;
      }

      id = R.id.mEditNewFourthOne;
      EditText mEditNewFourthOne = ViewBindings.findChildViewById(rootView, id);
      if (mEditNewFourthOne == null) {
        break missingId;
      }

      id = R.id.mEditNewSecondOne;
      EditText mEditNewSecondOne = ViewBindings.findChildViewById(rootView, id);
      if (mEditNewSecondOne == null) {
        break missingId;
      }

      id = R.id.mEditNewThirdOne;
      EditText mEditNewThirdOne = ViewBindings.findChildViewById(rootView, id);
      if (mEditNewThirdOne == null) {
        break missingId;
      }

      id = R.id.mEditSecondOne;
      EditText mEditSecondOne = ViewBindings.findChildViewById(rootView, id);
      if (mEditSecondOne == null) {
        break missingId;
      }

      id = R.id.mEditThirdOne;
      EditText mEditThirdOne = ViewBindings.findChildViewById(rootView, id);
      if (mEditThirdOne == null) {
        break missingId;
      }

      id = R.id.mLayoutPassword;
      AutoLinearLayout mLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutPassword == null) {
        break missingId;
      }

      id = R.id.mLayoutSetNewPassword;
      AutoLinearLayout mLayoutSetNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutSetNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_NewPassword;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_Password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every argument is non-null.
      return new FragmentParentlockBinding((AutoLinearLayout) rootView, childlockAttentionText,
          childlockTextNotify, mConfirmBtn, mEditFirstOne, mEditFourthOne, mEditNewFirstOne,
          mEditNewFourthOne, mEditNewSecondOne, mEditNewThirdOne, mEditSecondOne, mEditThirdOne,
          mLayoutPassword, mLayoutSetNewPassword, tvNewPassword, tvPassword);
    }
    // Reached only by a break. id then holds the first missing id, which getResourceName turns
    // into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
