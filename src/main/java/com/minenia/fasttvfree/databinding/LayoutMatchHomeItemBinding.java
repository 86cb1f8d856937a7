/*
 * Binds the layout_match_home_item layout to typed fields under an AutoRelativeLayout root. The
 * fields are three image views, an inner AutoLinearLayout, six text views and a second reference
 * to the root. inflate builds the tree and always finishes in bind. bind resolves the ten child
 * ids in order, interleaved with one step that takes the root itself. It constructs the holder
 * only when every lookup is non-null. Otherwise it throws with the resource name of the first id
 * that failed, so callers never see a partly bound item.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutMatchHomeItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; mLayoutMatchHome below refers to this same object.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView mIvMatchLogo;

  @NonNull
  public final ImageView mIvTeam1;

  @NonNull
  public final ImageView mIvTeam2;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it, so it
   * can never be the missing id.
   */
  @NonNull
  public final AutoRelativeLayout mLayoutMatchHome;

  @NonNull
  public final AutoLinearLayout mLlContainer;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TextView mTvMatchName;

  @NonNull
  public final TextView mTvStatus;

  @NonNull
  public final TextView mTvTeam1;

  @NonNull
  public final TextView mTvTeam2;

  @NonNull
  public final TextView mTvTime;

  /**
   * Positional parameters, many of the same type, for example five of the six TextViews in a row.
   * Their order must match the call in bind or fields get the wrong views.
   */
  private LayoutMatchHomeItemBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView mIvMatchLogo, @NonNull ImageView mIvTeam1, @NonNull ImageView mIvTeam2,
      @NonNull AutoRelativeLayout mLayoutMatchHome, @NonNull AutoLinearLayout mLlContainer,
      @NonNull TextView mTvDate, @NonNull TextView mTvMatchName, @NonNull TextView mTvStatus,
      @NonNull TextView mTvTeam1, @NonNull TextView mTvTeam2, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIvMatchLogo = mIvMatchLogo;
    this.mIvTeam1 = mIvTeam1;
    this.mIvTeam2 = mIvTeam2;
    this.mLayoutMatchHome = mLayoutMatchHome;
    this.mLlContainer = mLlContainer;
    this.mTvDate = mTvDate;
    this.mTvMatchName = mTvMatchName;
    this.mTvStatus = mTvStatus;
    this.mTvTeam1 = mTvTeam1;
    this.mTvTeam2 = mTvTeam2;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params and stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; addView below runs when the flag is true and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_match_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchHomeItemBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each step overwrites id before its lookup. If mIvMatchLogo is found but mIvTeam1 is not,
      // the block exits with mIvTeam1's id and later views are never checked.
      id = R.id.mIvMatchLogo;
      ImageView mIvMatchLogo = ViewBindings.findChildViewById(rootView, id);
      if (mIvMatchLogo == null) {
        break missingId;
      }

      id = R.id.mIvTeam1;
      ImageView mIvTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvTeam1 == null) {
        break missingId;
      }

      id = R.id.mIvTeam2;
      ImageView mIvTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvTeam2 == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast directly. This cast
      // runs before the remaining lookups, so a root of the wrong class throws ClassCastException
      // even if later children are missing.
      AutoRelativeLayout mLayoutMatchHome = (AutoRelativeLayout) rootView;

      id = R.id.mLlContainer;
      AutoLinearLayout mLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (mLlContainer == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvDate == null) {
        break missingId;
      }

      id = R.id.mTvMatchName;
      TextView mTvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMatchName == null) {
        break missingId;
      }

      id = R.id.mTvStatus;
      TextView mTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvStatus == null) {
        break missingId;
      }

      id = R.id.mTvTeam1;
      TextView mTvTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTeam1 == null) {
        break missingId;
      }

      id = R.id.mTvTeam2;
      TextView mTvTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTeam2 == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // The same rootView is cast again for the first argument, so rootView and mLayoutMatchHome
      // end up holding one object.
      return new LayoutMatchHomeItemBinding((AutoRelativeLayout) rootView, mIvMatchLogo, mIvTeam1,
          mIvTeam2, mLayoutMatchHome, mLlContainer, mTvDate, mTvMatchName, mTvStatus, mTvTeam1,
          mTvTeam2, mTvTime);
    }
    // Only a failed child lookup reaches here, since the root step cannot break, and
    // getResourceName yields that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
