/*
 * Binds the views of the activity_download layout, whose root is an AutoLinearLayout holding
 * thirteen named children: a Button, an AutoLinearLayout and eleven TextViews. inflate inflates
 * the layout and hands the root to bind, which looks each child up by id and builds the binding
 * only once every lookup has succeeded. bind can also be called on a root inflated elsewhere.
 * Fields are final and set once in the private constructor, so a binding stays tied to the view
 * tree it was built from.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView downloadPercentText;

  /**
   * This field is typed as AutoLinearLayout, unlike the TextView fields around it, so bind's
   * lookup for mAllDownloadLink must find a view of that type.
   */
  @NonNull
  public final AutoLinearLayout mAllDownloadLink;

  @NonNull
  public final Button mBtnClose;

  @NonNull
  public final TextView mTvContract;

  @NonNull
  public final TextView mTvCurrentVersion;

  @NonNull
  public final TextView mTvDontCloseApp;

  @NonNull
  public final TextView mTvDownloadFail;

  @NonNull
  public final TextView mTvDownloadHint;

  @NonNull
  public final TextView mTvDownloadLink;

  @NonNull
  public final TextView mTvDownloadLinkDesc;

  @NonNull
  public final TextView mTvNewFunc;

  @NonNull
  public final TextView mTvUpdating;

  @NonNull
  public final TextView mTvVersion;

  private ActivityDownloadBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView downloadPercentText, @NonNull AutoLinearLayout mAllDownloadLink,
      @NonNull Button mBtnClose, @NonNull TextView mTvContract, @NonNull TextView mTvCurrentVersion,
      @NonNull TextView mTvDontCloseApp, @NonNull TextView mTvDownloadFail,
      @NonNull TextView mTvDownloadHint, @NonNull TextView mTvDownloadLink,
      @NonNull TextView mTvDownloadLinkDesc, @NonNull TextView mTvNewFunc,
      @NonNull TextView mTvUpdating, @NonNull TextView mTvVersion) {
    this.rootView = rootView;
    this.downloadPercentText = downloadPercentText;
    this.mAllDownloadLink = mAllDownloadLink;
    this.mBtnClose = mBtnClose;
    this.mTvContract = mTvContract;
    this.mTvCurrentVersion = mTvCurrentVersion;
    this.mTvDontCloseApp = mTvDontCloseApp;
    this.mTvDownloadFail = mTvDownloadFail;
    this.mTvDownloadHint = mTvDownloadHint;
    this.mTvDownloadLink = mTvDownloadLink;
    this.mTvDownloadLinkDesc = mTvDownloadLinkDesc;
    this.mTvNewFunc = mTvNewFunc;
    this.mTvUpdating = mTvUpdating;
    this.mTvVersion = mTvVersion;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays unattached and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent generate layout parameters for the root without
    // adding it. Adding happens only in the branch below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a layout missing any required id throws from bind rather than
    // returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.downloadPercentText;
      // findChildViewById's result type is inferred from the local, so a view with this id that is
      // not a TextView fails with ClassCastException rather than the missing-view exception.
      TextView downloadPercentText = ViewBindings.findChildViewById(rootView, id);
      if (downloadPercentText == null) {
        break missingId;
      }

      id = R.id.mAllDownloadLink;
      AutoLinearLayout mAllDownloadLink = ViewBindings.findChildViewById(rootView, id);
      if (mAllDownloadLink == null) {
        break missingId;
      }

      id = R.id.mBtnClose;
      // Lookups run in field order and stop at the first null, so only the earliest missing id is
      // reported. If mBtnClose and mTvVersion were both absent, the message names mBtnClose.
      Button mBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (mBtnClose == null) {
        break missingId;
      }

      id = R.id.mTvContract;
      TextView mTvContract = ViewBindings.findChildViewById(rootView, id);
      if (mTvContract == null) {
        break missingId;
      }

      id = R.id.mTvCurrentVersion;
      TextView mTvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.mTvDontCloseApp;
      TextView mTvDontCloseApp = ViewBindings.findChildViewById(rootView, id);
      if (mTvDontCloseApp == null) {
        break missingId;
      }

      id = R.id.mTvDownloadFail;
      TextView mTvDownloadFail = ViewBindings.findChildViewById(rootView, id);
      if (mTvDownloadFail == null) {
        break missingId;
      }

      id = R.id.mTvDownloadHint;
      TextView mTvDownloadHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvDownloadHint == null) {
        break missingId;
      }

      id = R.id.mTvDownloadLink;
      TextView mTvDownloadLink = ViewBindings.findChildViewById(rootView, id);
      if (mTvDownloadLink == null) {
        break missingId;
      }

      id = R.id.mTvDownloadLinkDesc;
      TextView mTvDownloadLinkDesc = ViewBindings.findChildViewById(rootView, id);
      if (mTvDownloadLinkDesc == null) {
        break missingId;
      }

      id = R.id.mTvNewFunc;
      TextView mTvNewFunc = ViewBindings.findChildViewById(rootView, id);
      if (mTvNewFunc == null) {
        break missingId;
      }

      id = R.id.mTvUpdating;
      TextView mTvUpdating = ViewBindings.findChildViewById(rootView, id);
      if (mTvUpdating == null) {
        break missingId;
      }

      id = R.id.mTvVersion;
      TextView mTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (mTvVersion == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups returned non-null, which is what makes the
      // @NonNull fields hold.
      return new ActivityDownloadBinding((AutoLinearLayout) rootView, downloadPercentText,
          mAllDownloadLink, mBtnClose, mTvContract, mTvCurrentVersion, mTvDontCloseApp,
          mTvDownloadFail, mTvDownloadHint, mTvDownloadLink, mTvDownloadLinkDesc, mTvNewFunc,
          mTvUpdating, mTvVersion);
    }
    // getResourceName gives the full name, so a missing mTvVersion is reported as
    // com.minenia.fasttvfree:id/mTvVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
