/*
 * Wraps the views of the fragment_splash layout so callers reach them as typed fields instead of
 * repeated findViewById calls. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up eight required descendants by ID, casts the root to FrameLayout and passes
 * everything to the private constructor. An instance therefore exists only once every lookup has
 * succeeded. A missing view makes bind throw a NullPointerException naming that view's resource,
 * and a root of another type fails the cast.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final ImageView item2a;

  @NonNull
  public final ImageView item2b;

  @NonNull
  public final ImageView item4;

  @NonNull
  public final ImageView item5;

  @NonNull
  public final ImageView item6;

  @NonNull
  public final ConstraintLayout mainConstraint;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final FrameLayout mainFrame;

  /**
   * Private, so bind is the only way to create an instance, which keeps the non-null promise on
   * every field.
   */
  private FragmentSplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView item1,
      @NonNull LinearLayout item2, @NonNull ImageView item2a, @NonNull ImageView item2b,
      @NonNull ImageView item4, @NonNull ImageView item5, @NonNull ImageView item6,
      @NonNull ConstraintLayout mainConstraint, @NonNull FrameLayout mainFrame) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item2a = item2a;
    this.item2b = item2b;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.mainConstraint = mainConstraint;
    this.mainFrame = mainFrame;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always done separately below, so passing attachToParent as true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. Breaking out of this block therefore leaves id at the
    // first view that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.item1;
      ImageView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item2a;
      ImageView item2a = ViewBindings.findChildViewById(rootView, id);
      if (item2a == null) {
        break missingId;
      }

      id = R.id.item2b;
      ImageView item2b = ViewBindings.findChildViewById(rootView, id);
      if (item2b == null) {
        break missingId;
      }

      id = R.id.item4;
      ImageView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      ImageView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      ImageView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.mainConstraint;
      ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      FrameLayout mainFrame = (FrameLayout) rootView;

      return new FragmentSplashBinding((FrameLayout) rootView, item1, item2, item2a, item2b, item4,
          item5, item6, mainConstraint, mainFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
