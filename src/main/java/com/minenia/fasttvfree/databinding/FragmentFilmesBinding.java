/*
 * Gives typed fields for the fragment_filmes layout: six activeImageView ImageViews, two
 * incomingImageView ImageViews, two dotIndicator LinearLayouts and six AutoFrameLayout frames
 * under an AutoLinearLayout root. Inflate builds the tree and hands it to bind, which runs sixteen
 * id lookups in a fixed order and stops at the first null by breaking out of a labeled block and
 * throwing. Only after all lookups succeed is the root cast and stored both as rootView and as
 * mLayoutPoster. A fully populated instance is therefore the only possible result, and every field
 * can be @NonNull.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentFilmesBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView activeImageView01;

  @NonNull
  public final ImageView activeImageView02;

  @NonNull
  public final ImageView activeImageView03;

  @NonNull
  public final ImageView activeImageView04;

  @NonNull
  public final ImageView activeImageView05;

  @NonNull
  public final ImageView activeImageView06;

  /**
   * This is a plain LinearLayout, not the Auto variant used for the root. The declared type must
   * match the layout tag or bind's assignment fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout dotIndicator01;

  @NonNull
  public final LinearLayout dotIndicator02;

  /**
   * The six frames are AutoFrameLayout containers and are bound separately from the
   * activeImageView fields. Nothing in this class links frame1 to activeImageView01.
   */
  @NonNull
  public final AutoFrameLayout frame1;

  @NonNull
  public final AutoFrameLayout frame2;

  @NonNull
  public final AutoFrameLayout frame3;

  @NonNull
  public final AutoFrameLayout frame4;

  @NonNull
  public final AutoFrameLayout frame5;

  @NonNull
  public final AutoFrameLayout frame6;

  @NonNull
  public final ImageView incomingImageView01;

  @NonNull
  public final ImageView incomingImageView02;

  /**
   * This is the same view as rootView. It is taken by casting the root, not found among its
   * children.
   */
  @NonNull
  public final AutoLinearLayout mLayoutPoster;

  /**
   * Eighteen parameters, of which eight are ImageView and six AutoFrameLayout. Their order must
   * match the call in bind exactly, because swapping two of the same type compiles and silently
   * binds the wrong views.
   */
  private FragmentFilmesBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView activeImageView01, @NonNull ImageView activeImageView02,
      @NonNull ImageView activeImageView03, @NonNull ImageView activeImageView04,
      @NonNull ImageView activeImageView05, @NonNull ImageView activeImageView06,
      @NonNull LinearLayout dotIndicator01, @NonNull LinearLayout dotIndicator02,
      @NonNull AutoFrameLayout frame1, @NonNull AutoFrameLayout frame2,
      @NonNull AutoFrameLayout frame3, @NonNull AutoFrameLayout frame4,
      @NonNull AutoFrameLayout frame5, @NonNull AutoFrameLayout frame6,
      @NonNull ImageView incomingImageView01, @NonNull ImageView incomingImageView02,
      @NonNull AutoLinearLayout mLayoutPoster) {
    this.rootView = rootView;
    this.activeImageView01 = activeImageView01;
    this.activeImageView02 = activeImageView02;
    this.activeImageView03 = activeImageView03;
    this.activeImageView04 = activeImageView04;
    this.activeImageView05 = activeImageView05;
    this.activeImageView06 = activeImageView06;
    this.dotIndicator01 = dotIndicator01;
    this.dotIndicator02 = dotIndicator02;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
    this.frame5 = frame5;
    this.frame6 = frame6;
    this.incomingImageView01 = incomingImageView01;
    this.incomingImageView02 = incomingImageView02;
    this.mLayoutPoster = mLayoutPoster;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilmesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout attributes yield no layout params. Use the
    // other overload with a container when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilmesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done below with addView, so attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filmes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilmesBinding bind(@NonNull View rootView) {
    // Always set just before a lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.activeImageView01;
      // A null result means no view under rootView has this id. The break then skips the remaining
      // fifteen lookups and goes straight to the throw.
      ImageView activeImageView01 = ViewBindings.findChildViewById(rootView, id);
      if (activeImageView01 == null) {
        break missingId;
      }

      id = R.id.activeImageView02;
      ImageView activeImageView02 = ViewBindings.findChildViewById(rootView, id);
      if (activeImageView02 == null) {
        break missingId;
      }

      id = R.id.activeImageView03;
      ImageView activeImageView03 = ViewBindings.findChildViewById(rootView, id);
      if (activeImageView03 == null) {
        break missingId;
      }

      id = R.id.activeImageView04;
      ImageView activeImageView04 = ViewBindings.findChildViewById(rootView, id);
      if (activeImageView04 == null) {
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

      id = R.id.dotIndicator01;
      LinearLayout dotIndicator01 = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator01 == null) {
        break missingId;
      }

      id = R.id.dotIndicator02;
      LinearLayout dotIndicator02 = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator02 == null) {
        break missingId;
      }

      id = R.id.frame1;
      AutoFrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame2;
      AutoFrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.frame3;
      AutoFrameLayout frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      id = R.id.frame4;
      AutoFrameLayout frame4 = ViewBindings.findChildViewById(rootView, id);
      if (frame4 == null) {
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

      id = R.id.incomingImageView01;
      ImageView incomingImageView01 = ViewBindings.findChildViewById(rootView, id);
      if (incomingImageView01 == null) {
        break missingId;
      }

      id = R.id.incomingImageView02;
      ImageView incomingImageView02 = ViewBindings.findChildViewById(rootView, id);
      if (incomingImageView02 == null) {
        break missingId;
      }

      // The cast comes after all sixteen lookups, so a root of the wrong type fails here with
      // ClassCastException rather than with the missing-view message.
      AutoLinearLayout mLayoutPoster = (AutoLinearLayout) rootView;

      return new FragmentFilmesBinding((AutoLinearLayout) rootView, activeImageView01,
          activeImageView02, activeImageView03, activeImageView04, activeImageView05, activeImageView06,
          dotIndicator01, dotIndicator02, frame1, frame2, frame3, frame4, frame5, frame6,
          incomingImageView01, incomingImageView02, mLayoutPoster);
    }
    // For example, if dotIndicator02 is absent, the six activeImageView lookups and dotIndicator01
    // succeed, id is left as R.id.dotIndicator02, and the message ends with a name of the form
    // package:id/dotIndicator02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
