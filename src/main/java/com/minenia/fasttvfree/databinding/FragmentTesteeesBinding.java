/*
 * Binds the fragment_testeees layout, rooted at a NestedScrollView, to six typed fields: two
 * containers, two RecyclerView lists, a FrameLayout and the root itself. inflate creates the tree,
 * and bind resolves each required descendant by ID in a fixed order, stopping at the first one
 * that is absent. The constructor is private and is reached only after every lookup succeeds. As a
 * result, every public field is non-null on any instance.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentTesteeesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoFrameLayout contentContainer;

  @NonNull
  public final AutoLinearLayout fadeContainer;

  @NonNull
  public final RecyclerView listaCategorias;

  @NonNull
  public final RecyclerView pequeno;

  /**
   * Same object as rootView, since bind sets both from the cast root.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final FrameLayout sliderContainer;

  private FragmentTesteeesBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoFrameLayout contentContainer, @NonNull AutoLinearLayout fadeContainer,
      @NonNull RecyclerView listaCategorias, @NonNull RecyclerView pequeno,
      @NonNull NestedScrollView rootLayout, @NonNull FrameLayout sliderContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.fadeContainer = fadeContainer;
    this.listaCategorias = listaCategorias;
    this.pequeno = pequeno;
    this.rootLayout = rootLayout;
    this.sliderContainer = sliderContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTesteeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTesteeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params.
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_testeees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTesteeesBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id still names the view that failed, because it is assigned just before each
    // lookup. For example, a missing pequeno leaves id at R.id.pequeno, and sliderContainer is
    // never searched.
    missingId: {
      id = R.id.contentContainer;
      AutoFrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.fadeContainer;
      AutoLinearLayout fadeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fadeContainer == null) {
        break missingId;
      }

      id = R.id.listaCategorias;
      RecyclerView listaCategorias = ViewBindings.findChildViewById(rootView, id);
      if (listaCategorias == null) {
        break missingId;
      }

      id = R.id.pequeno;
      RecyclerView pequeno = ViewBindings.findChildViewById(rootView, id);
      if (pequeno == null) {
        break missingId;
      }

      // This cast runs before the sliderContainer lookup. A root that is not a NestedScrollView
      // therefore throws ClassCastException even if that view is also missing.
      NestedScrollView rootLayout = (NestedScrollView) rootView;

      id = R.id.sliderContainer;
      FrameLayout sliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliderContainer == null) {
        break missingId;
      }

      return new FragmentTesteeesBinding((NestedScrollView) rootView, contentContainer,
          fadeContainer, listaCategorias, pequeno, rootLayout, sliderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
