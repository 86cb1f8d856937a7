/*
 * Binds the VOD-category layout to fifteen typed fields: text views, two RecyclerViews, an arrow
 * image and its container, a search row, a scroll container and three plain views. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up fourteen children by id in
 * a fixed order and stops at the first absent one with an exception naming it. The fifteenth
 * field, rlContent, is the root itself, cast rather than looked up. Once built, the binding only
 * holds references.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityVodcategoryBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView jumpTitleVod;

  @NonNull
  public final AutoRelativeLayout mArrowContainer;

  @NonNull
  public final RecyclerView mGridCategory;

  @NonNull
  public final RecyclerView mGridProgram;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final AutoLinearLayout mLlSearch;

  /**
   * mLoadingView, mMainUpView and mVInterval are typed as plain View, so their lookups accept any
   * view class carrying those ids.
   */
  @NonNull
  public final View mLoadingView;

  @NonNull
  public final View mMainUpView;

  @NonNull
  public final AutoLinearLayout mScrollView;

  @NonNull
  public final TextView mTextInputNumber;

  @NonNull
  public final TextView mTextPage;

  @NonNull
  public final TextView mTextTitle;

  @NonNull
  public final TextView mTextTotal;

  @NonNull
  public final View mVInterval;

  /**
   * The same object as the root, assigned in bind by a cast; it is never searched for and cannot
   * appear in the missing-view message.
   */
  @NonNull
  public final AutoRelativeLayout rlContent;

  private ActivityVodcategoryBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView jumpTitleVod, @NonNull AutoRelativeLayout mArrowContainer,
      @NonNull RecyclerView mGridCategory, @NonNull RecyclerView mGridProgram,
      @NonNull ImageView mIvArrow, @NonNull AutoLinearLayout mLlSearch, @NonNull View mLoadingView,
      @NonNull View mMainUpView, @NonNull AutoLinearLayout mScrollView,
      @NonNull TextView mTextInputNumber, @NonNull TextView mTextPage,
      @NonNull TextView mTextTitle, @NonNull TextView mTextTotal, @NonNull View mVInterval,
      @NonNull AutoRelativeLayout rlContent) {
    this.rootView = rootView;
    this.jumpTitleVod = jumpTitleVod;
    this.mArrowContainer = mArrowContainer;
    this.mGridCategory = mGridCategory;
    this.mGridProgram = mGridProgram;
    this.mIvArrow = mIvArrow;
    this.mLlSearch = mLlSearch;
    this.mLoadingView = mLoadingView;
    this.mMainUpView = mMainUpView;
    this.mScrollView = mScrollView;
    this.mTextInputNumber = mTextInputNumber;
    this.mTextPage = mTextPage;
    this.mTextTitle = mTextTitle;
    this.mTextTotal = mTextTotal;
    this.mVInterval = mVInterval;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVodcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the parent only contributes layout params, and attaching
   * is done by the explicit addView. Asking to attach with a null parent fails at addView, so a
   * parent is required in that case.
   */
  @NonNull
  public static ActivityVodcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vodcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVodcategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Fourteen lookups run in field order, each reassigning id before searching, so at a break id
    // holds the first missing child. For example, if mTextInputNumber and mVInterval were both
    // absent, the exception would name mTextInputNumber, since it is checked four steps earlier.
    missingId: {
      id = R.id.jumpTitleVod;
      TextView jumpTitleVod = ViewBindings.findChildViewById(rootView, id);
      if (jumpTitleVod == null) {
        break missingId;
      }

      id = R.id.mArrowContainer;
      // The declared type of each local must match the view in the layout; a view of a different
      // class under this id surfaces as a ClassCastException rather than a null.
      AutoRelativeLayout mArrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (mArrowContainer == null) {
        break missingId;
      }

      id = R.id.mGridCategory;
      RecyclerView mGridCategory = ViewBindings.findChildViewById(rootView, id);
      if (mGridCategory == null) {
        break missingId;
      }

      id = R.id.mGridProgram;
      RecyclerView mGridProgram = ViewBindings.findChildViewById(rootView, id);
      if (mGridProgram == null) {
        break missingId;
      }

      id = R.id.mIvArrow;
      ImageView mIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (mIvArrow == null) {
        break missingId;
      }

      id = R.id.mLlSearch;
      AutoLinearLayout mLlSearch = ViewBindings.findChildViewById(rootView, id);
      if (mLlSearch == null) {
        break missingId;
      }

      id = R.id.mLoadingView;
      View mLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingView == null) {
        break missingId;
      }

      id = R.id.mMainUpView;
      View mMainUpView = ViewBindings.findChildViewById(rootView, id);
      if (mMainUpView == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      AutoLinearLayout mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mTextInputNumber;
      TextView mTextInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTextInputNumber == null) {
        break missingId;
      }

      id = R.id.mTextPage;
      TextView mTextPage = ViewBindings.findChildViewById(rootView, id);
      if (mTextPage == null) {
        break missingId;
      }

      id = R.id.mTextTitle;
      TextView mTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTextTitle == null) {
        break missingId;
      }

      id = R.id.mTextTotal;
      TextView mTextTotal = ViewBindings.findChildViewById(rootView, id);
      if (mTextTotal == null) {
        break missingId;
      }

      id = R.id.mVInterval;
      View mVInterval = ViewBindings.findChildViewById(rootView, id);
      if (mVInterval == null) {
        break missingId;
      }

      // A root that is not an AutoRelativeLayout makes this cast throw ClassCastException after
      // all fourteen lookups have already succeeded.
      AutoRelativeLayout rlContent = (AutoRelativeLayout) rootView;

      return new ActivityVodcategoryBinding((AutoRelativeLayout) rootView, jumpTitleVod,
          mArrowContainer, mGridCategory, mGridProgram, mIvArrow, mLlSearch, mLoadingView,
          mMainUpView, mScrollView, mTextInputNumber, mTextPage, mTextTitle, mTextTotal, mVInterval,
          rlContent);
    }
    // Runs only after a break, so id is never a view that was found. getResourceName turns it into
    // package:type/name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
