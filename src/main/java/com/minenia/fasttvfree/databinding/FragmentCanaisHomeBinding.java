/*
 * Gives typed access to the views of the fragment_canais_home layout so callers avoid repeated
 * findViewById calls. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up the twelve child ids in a fixed order and only then calls the private constructor, so
 * an instance exists only when every public field holds a view. The fields are final, so an
 * instance never changes after it is built, and getRoot returns the AutoLinearLayout at the top of
 * the layout.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentCanaisHomeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the inflated root into this type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView border;

  @NonNull
  public final ImageView imagelogo;

  @NonNull
  public final AutoLinearLayout linear1;

  @NonNull
  public final AutoLinearLayout linear2;

  @NonNull
  public final TextView mChannelTime;

  @NonNull
  public final AutoFrameLayout mFlMainLive;

  @NonNull
  public final AutoLinearLayout mLlBlock;

  @NonNull
  public final AutoLinearLayout mLlBottomInfo;

  @NonNull
  public final ListView mLvChannelList;

  @NonNull
  public final TextView mTvChannel;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView textStatus;

  /**
   * Private so that instances can come only from bind, which has already checked every argument
   * for null.
   */
  private FragmentCanaisHomeBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView border,
      @NonNull ImageView imagelogo, @NonNull AutoLinearLayout linear1,
      @NonNull AutoLinearLayout linear2, @NonNull TextView mChannelTime,
      @NonNull AutoFrameLayout mFlMainLive, @NonNull AutoLinearLayout mLlBlock,
      @NonNull AutoLinearLayout mLlBottomInfo, @NonNull ListView mLvChannelList,
      @NonNull TextView mTvChannel, @NonNull PlayerView playerView, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.border = border;
    this.imagelogo = imagelogo;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.mChannelTime = mChannelTime;
    this.mFlMainLive = mFlMainLive;
    this.mLlBlock = mLlBlock;
    this.mLlBottomInfo = mLlBottomInfo;
    this.mLvChannelList = mLvChannelList;
    this.mTvChannel = mTvChannel;
    this.playerView = playerView;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCanaisHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCanaisHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so a given parent only supplies
    // layout params here and attaching happens in a separate step.
    View root = inflater.inflate(R.layout.fragment_canais_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same tree whether or not it was attached, because it searches from root
    // downward.
    return bind(root);
  }

  @NonNull
  public static FragmentCanaisHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Each step stores its id in id before searching, so a break from any check leaves id naming
    // exactly the view that failed. Checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.border;
      ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.imagelogo;
      ImageView imagelogo = ViewBindings.findChildViewById(rootView, id);
      if (imagelogo == null) {
        break missingId;
      }

      id = R.id.linear1;
      AutoLinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      AutoLinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.mChannelTime;
      TextView mChannelTime = ViewBindings.findChildViewById(rootView, id);
      if (mChannelTime == null) {
        break missingId;
      }

      id = R.id.mFlMainLive;
      AutoFrameLayout mFlMainLive = ViewBindings.findChildViewById(rootView, id);
      if (mFlMainLive == null) {
        break missingId;
      }

      id = R.id.mLlBlock;
      AutoLinearLayout mLlBlock = ViewBindings.findChildViewById(rootView, id);
      if (mLlBlock == null) {
        break missingId;
      }

      id = R.id.mLlBottomInfo;
      AutoLinearLayout mLlBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (mLlBottomInfo == null) {
        break missingId;
      }

      id = R.id.mLvChannelList;
      ListView mLvChannelList = ViewBindings.findChildViewById(rootView, id);
      if (mLvChannelList == null) {
        break missingId;
      }

      id = R.id.mTvChannel;
      TextView mTvChannel = ViewBindings.findChildViewById(rootView, id);
      if (mTvChannel == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout's root to be
      // an AutoLinearLayout and throws ClassCastException otherwise.
      return new FragmentCanaisHomeBinding((AutoLinearLayout) rootView, border, imagelogo, linear1,
          linear2, mChannelTime, mFlMainLive, mLlBlock, mLlBottomInfo, mLvChannelList, mTvChannel,
          playerView, textStatus);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so a missing
    // border gives a message ending in "id/border".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
