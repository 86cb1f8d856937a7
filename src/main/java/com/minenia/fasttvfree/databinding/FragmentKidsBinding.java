/*
 * Inflates or wraps the fragment_kids layout and looks up twenty child views by id, holding each
 * in a final public field typed as the view class it is assigned to. Callers use either inflate
 * overload, which inflates the layout and hands the new root to bind, or call bind directly with a
 * root they inflated themselves. bind looks the ids up one by one in a fixed order and stops at
 * the first that is absent, so a binding instance exists only once every view has been found. The
 * root is exposed through getRoot and, as the same object, through mLayoutPoster.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Instances are created only by bind, because the constructor is private, so every field is filled
 * from one root view.
 */
public final class FragmentKidsBinding implements ViewBinding {
  /**
   * The inflated root. bind casts the given view to AutoRelativeLayout before storing it here, so
   * a root of another type throws ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * The activeImageView, incomingImageView and frame groups each have five members, with suffixes
   * 01, 03, 05, 06, 07 (frames 1, 3, 5, 6, 7), while dotIndicator has four and lacks 03. bind
   * requires every one of them.
   */
  @NonNull
  public final ImageView activeImageView01;

  @NonNull
  public final ImageView activeImageView03;

  @NonNull
  public final ImageView activeImageView05;

  @NonNull
  public final ImageView activeImageView06;

  @NonNull
  public final ImageView activeImageView07;

  @NonNull
  public final LinearLayout dotIndicator01;

  @NonNull
  public final LinearLayout dotIndicator05;

  @NonNull
  public final LinearLayout dotIndicator06;

  @NonNull
  public final LinearLayout dotIndicator07;

  @NonNull
  public final AutoFrameLayout frame1;

  @NonNull
  public final AutoFrameLayout frame3;

  @NonNull
  public final AutoFrameLayout frame5;

  @NonNull
  public final AutoFrameLayout frame6;

  @NonNull
  public final AutoFrameLayout frame7;

  @NonNull
  public final ImageView incomingImageView01;

  @NonNull
  public final ImageView incomingImageView03;

  @NonNull
  public final ImageView incomingImageView05;

  @NonNull
  public final ImageView incomingImageView06;

  @NonNull
  public final ImageView incomingImageView07;

  /**
   * Not looked up by id: bind assigns the root view itself here, so mLayoutPoster and getRoot()
   * return the same object.
   */
  @NonNull
  public final AutoRelativeLayout mLayoutPoster;

  /**
   * The only TextView, and the last id bind checks.
   */
  @NonNull
  public final TextView textOverlay3;

  /**
   * Stores each view as given without checking, because bind has already rejected any null before
   * calling it.
   */
  private FragmentKidsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView activeImageView01, @NonNull ImageView activeImageView03,
      @NonNull ImageView activeImageView05, @NonNull ImageView activeImageView06,
      @NonNull ImageView activeImageView07, @NonNull LinearLayout dotIndicator01,
      @NonNull LinearLayout dotIndicator05, @NonNull LinearLayout dotIndicator06,
      @NonNull LinearLayout dotIndicator07, @NonNull AutoFrameLayout frame1,
      @NonNull AutoFrameLayout frame3, @NonNull AutoFrameLayout frame5,
      @NonNull AutoFrameLayout frame6, @NonNull AutoFrameLayout frame7,
      @NonNull ImageView incomingImageView01, @NonNull ImageView incomingImageView03,
      @NonNull ImageView incomingImageView05, @NonNull ImageView incomingImageView06,
      @NonNull ImageView incomingImageView07, @NonNull AutoRelativeLayout mLayoutPoster,
      @NonNull TextView textOverlay3) {
    this.rootView = rootView;
    this.activeImageView01 = activeImageView01;
    this.activeImageView03 = activeImageView03;
    this.activeImageView05 = activeImageView05;
    this.activeImageView06 = activeImageView06;
    this.activeImageView07 = activeImageView07;
    this.dotIndicator01 = dotIndicator01;
    this.dotIndicator05 = dotIndicator05;
    this.dotIndicator06 = dotIndicator06;
    this.dotIndicator07 = dotIndicator07;
    this.frame1 = frame1;
    this.frame3 = frame3;
    this.frame5 = frame5;
    this.frame6 = frame6;
    this.frame7 = frame7;
    this.incomingImageView01 = incomingImageView01;
    this.incomingImageView03 = incomingImageView03;
    this.incomingImageView05 = incomingImageView05;
    this.incomingImageView06 = incomingImageView06;
    this.incomingImageView07 = incomingImageView07;
    this.mLayoutPoster = mLayoutPoster;
    this.textOverlay3 = textOverlay3;
  }

  /**
   * Returns the same AutoRelativeLayout that bind received, whether it came from inflate or from
   * the caller.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentKidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to LayoutInflater with attach false lets the root take layout params from
   * parent without being added to it. Adding happens here only when attachToParent is true, so
   * parent must be non-null in that case, since addView is called on it.
   */
  @NonNull
  public static FragmentKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Checks that each required id is found under rootView, and builds the binding only if all
   * twenty are present.
   */
  @NonNull
  public static FragmentKidsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id set.
    int id;
    missingId: {
      // Each id is written to id before its lookup, so when a lookup returns null the break leaves
      // id naming that view. For example, if activeImageView01 is found but activeImageView03 is
      // not, the exception below names activeImageView03.
      id = R.id.activeImageView01;
      ImageView activeImageView01 = ViewBindings.findChildViewById(rootView, id);
      if (activeImageView01 == null) {
        break missingId;
      }

      id = R.id.activeImageView03;
      ImageView activeImageView03 = ViewBindings.findChildViewById(rootView, id);
      if (activeImageView03 == null) {
        break missingId;
      }

      id = R.id.activeImageView05;
      ImageView activeImageView05 = ViewBindings.findChildViewById(rootView, id);
      if (activeImageView05 == null) {
        break missingId;
      }

      id = R.id.activeImageView06;
      ImageView activeImageView06 = ViewBindings.findChildViewById(rootView, id);
      if (activeImageView06 == null) {
        break missingId;
      }

      id = R.id.activeImageView07;
      ImageView activeImageView07 = ViewBindings.findChildViewById(rootView, id);
      if (activeImageView07 == null) {
        break missingId;
      }

      id = R.id.dotIndicator01;
      LinearLayout dotIndicator01 = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator01 == null) {
        break missingId;
      }

      id = R.id.dotIndicator05;
      LinearLayout dotIndicator05 = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator05 == null) {
        break missingId;
      }

      id = R.id.dotIndicator06;
      LinearLayout dotIndicator06 = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator06 == null) {
        break missingId;
      }

      id = R.id.dotIndicator07;
      LinearLayout dotIndicator07 = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator07 == null) {
        break missingId;
      }

      id = R.id.frame1;
      AutoFrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame3;
      AutoFrameLayout frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      id = R.id.frame5;
      AutoFrameLayout frame5 = ViewBindings.findChildViewById(rootView, id);
      if (frame5 == null) {
        break missingId;
      }

      id = R.id.frame6;
      AutoFrameLayout frame6 = ViewBindings.findChildViewById(rootView, id);
      if (frame6 == null) {
        break missingId;
      }

      id = R.id.frame7;
      AutoFrameLayout frame7 = ViewBindings.findChildViewById(rootView, id);
      if (frame7 == null) {
        break missingId;
      }

      id = R.id.incomingImageView01;
      ImageView incomingImageView01 = ViewBindings.findChildViewById(rootView, id);
      if (incomingImageView01 == null) {
        break missingId;
      }

      id = R.id.incomingImageView03;
      ImageView incomingImageView03 = ViewBindings.findChildViewById(rootView, id);
      if (incomingImageView03 == null) {
        break missingId;
      }

      id = R.id.incomingImageView05;
      ImageView incomingImageView05 = ViewBindings.findChildViewById(rootView, id);
      if (incomingImageView05 == null) {
        break missingId;
      }

      id = R.id.incomingImageView06;
      ImageView incomingImageView06 = ViewBindings.findChildViewById(rootView, id);
      if (incomingImageView06 == null) {
        break missingId;
      }

      id = R.id.incomingImageView07;
      ImageView incomingImageView07 = ViewBindings.findChildViewById(rootView, id);
      if (incomingImageView07 == null) {
        break missingId;
      }

      // The root is cast here, before textOverlay3 is looked up, so a root of the wrong type
      // throws ClassCastException even if textOverlay3 is also missing.
      AutoRelativeLayout mLayoutPoster = (AutoRelativeLayout) rootView;

      id = R.id.textOverlay3;
      TextView textOverlay3 = ViewBindings.findChildViewById(rootView, id);
      if (textOverlay3 == null) {
        break missingId;
      }

      // Reached only when no break occurred, so every argument is non-null here.
      return new FragmentKidsBinding((AutoRelativeLayout) rootView, activeImageView01,
          activeImageView03, activeImageView05, activeImageView06, activeImageView07, dotIndicator01,
          dotIndicator05, dotIndicator06, dotIndicator07, frame1, frame3, frame5, frame6, frame7,
          incomingImageView01, incomingImageView03, incomingImageView05, incomingImageView06,
          incomingImageView07, mLayoutPoster, textOverlay3);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message, and throws Resources.NotFoundException if rootView's resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException instead of returning null, so callers get
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
