/*
 * Binds the series-category layout to typed fields for two RecyclerViews, a search row, a loading
 * view, a scroll container and three text views. Either inflate overload inflates the layout and
 * calls bind. bind resolves the eight children in a fixed order and throws on the first missing
 * one. The root is stored twice, as the private root and as rlContent, so both fields point at the
 * same object.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySeriescategoryBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RecyclerView mGridCategory;

  @NonNull
  public final RecyclerView mGridProgram;

  @NonNull
  public final AutoLinearLayout mLlSearch;

  /**
   * Typed as plain View, so a child of any view class with this id passes the lookup.
   */
  @NonNull
  public final View mLoadingView;

  @NonNull
  public final AutoLinearLayout mScrollView;

  @NonNull
  public final TextView mTextPage;

  @NonNull
  public final TextView mTextTitle;

  @NonNull
  public final TextView mTextTotal;

  /**
   * Not a child view: bind fills it by casting rootView, so it is the same object getRoot returns,
   * and it can never be reported missing.
   */
  @NonNull
  public final AutoRelativeLayout rlContent;

  private ActivitySeriescategoryBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RecyclerView mGridCategory, @NonNull RecyclerView mGridProgram,
      @NonNull AutoLinearLayout mLlSearch, @NonNull View mLoadingView,
      @NonNull AutoLinearLayout mScrollView, @NonNull TextView mTextPage,
      @NonNull TextView mTextTitle, @NonNull TextView mTextTotal,
      @NonNull AutoRelativeLayout rlContent) {
    this.rootView = rootView;
    this.mGridCategory = mGridCategory;
    this.mGridProgram = mGridProgram;
    this.mLlSearch = mLlSearch;
    this.mLoadingView = mLoadingView;
    this.mScrollView = mScrollView;
    this.mTextPage = mTextPage;
    this.mTextTitle = mTextTitle;
    this.mTextTotal = mTextTotal;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeriescategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so a non-null parent only lends layout params and the explicit
   * addView does the attaching. attachToParent true with a null parent fails at addView, so
   * callers must pair it with a real parent.
   */
  @NonNull
  public static ActivitySeriescategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_seriescategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeriescategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eight ids are checked one at a time; id is reassigned before each lookup, so at a break it
    // holds the one that failed. If mTextPage and mTextTotal were both absent, only mTextPage
    // would be named, because it is checked first.
    missingId: {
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

      id = R.id.mScrollView;
      AutoLinearLayout mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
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

      // rlContent needs no lookup because it is the root itself; if the root is not an
      // AutoRelativeLayout this cast throws ClassCastException before the constructor runs.
      AutoRelativeLayout rlContent = (AutoRelativeLayout) rootView;

      return new ActivitySeriescategoryBinding((AutoRelativeLayout) rootView, mGridCategory,
          mGridProgram, mLlSearch, mLoadingView, mScrollView, mTextPage, mTextTitle, mTextTotal,
          rlContent);
    }
    // Reached only through a break, so id is always the first missing child. getResourceName gives
    // it a readable package:type/name label for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
