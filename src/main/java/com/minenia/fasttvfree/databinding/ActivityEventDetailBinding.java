/*
 * Binds the activity_event_detail layout, an AutoRelativeLayout root whose twenty-four required
 * children are TextViews, ImageViews, AutoLinearLayout sections, an AutoFrameLayout container and
 * a ScrollView. Both inflate overloads inflate the layout detached from any parent and then call
 * bind, which can also take a root inflated elsewhere. bind looks each child up by id in field
 * order, stops at the first absent one and throws. A binding is therefore only created when every
 * view exists, and its final fields then stay fixed to that view tree.
 */
package com.minenia.fasttvfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenia.fasttvfree.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityEventDetailBinding implements ViewBinding {
  /**
   * getRoot returns this. The root is not exposed as a public field here, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView Estatisticas;

  @NonNull
  public final ImageView activeImageView01;

  @NonNull
  public final ImageView activeImageView02;

  @NonNull
  public final TextView assistir;

  @NonNull
  public final AutoLinearLayout bottomSection;

  @NonNull
  public final TextView btnDetalhes;

  @NonNull
  public final TextView btnFormacao;

  @NonNull
  public final TextView btnStreaks;

  @NonNull
  public final TextView estatisticas;

  @NonNull
  public final AutoFrameLayout fragmentContainer;

  @NonNull
  public final AutoLinearLayout leftSection;

  @NonNull
  public final ImageView mIvTeam1;

  @NonNull
  public final ImageView mIvTeam2;

  @NonNull
  public final AutoLinearLayout mLayoutMatchHome;

  @NonNull
  public final TextView mTvMatchTime;

  @NonNull
  public final TextView mTvTeam1;

  @NonNull
  public final TextView mTvTeam2;

  @NonNull
  public final TextView mTvTimeOrScore;

  @NonNull
  public final ScrollView menu;

  @NonNull
  public final AutoLinearLayout menuall;

  @NonNull
  public final TextView odds;

  @NonNull
  public final AutoLinearLayout rightSection;

  @NonNull
  public final AutoLinearLayout topSection;

  @NonNull
  public final AutoLinearLayout topmenu;

  private ActivityEventDetailBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView Estatisticas, @NonNull ImageView activeImageView01,
      @NonNull ImageView activeImageView02, @NonNull TextView assistir,
      @NonNull AutoLinearLayout bottomSection, @NonNull TextView btnDetalhes,
      @NonNull TextView btnFormacao, @NonNull TextView btnStreaks, @NonNull TextView estatisticas,
      @NonNull AutoFrameLayout fragmentContainer, @NonNull AutoLinearLayout leftSection,
      @NonNull ImageView mIvTeam1, @NonNull ImageView mIvTeam2,
      @NonNull AutoLinearLayout mLayoutMatchHome, @NonNull TextView mTvMatchTime,
      @NonNull TextView mTvTeam1, @NonNull TextView mTvTeam2, @NonNull TextView mTvTimeOrScore,
      @NonNull ScrollView menu, @NonNull AutoLinearLayout menuall, @NonNull TextView odds,
      @NonNull AutoLinearLayout rightSection, @NonNull AutoLinearLayout topSection,
      @NonNull AutoLinearLayout topmenu) {
    this.rootView = rootView;
    this.Estatisticas = Estatisticas;
    this.activeImageView01 = activeImageView01;
    this.activeImageView02 = activeImageView02;
    this.assistir = assistir;
    this.bottomSection = bottomSection;
    this.btnDetalhes = btnDetalhes;
    this.btnFormacao = btnFormacao;
    this.btnStreaks = btnStreaks;
    this.estatisticas = estatisticas;
    this.fragmentContainer = fragmentContainer;
    this.leftSection = leftSection;
    this.mIvTeam1 = mIvTeam1;
    this.mIvTeam2 = mIvTeam2;
    this.mLayoutMatchHome = mLayoutMatchHome;
    this.mTvMatchTime = mTvMatchTime;
    this.mTvTeam1 = mTvTeam1;
    this.mTvTeam2 = mTvTeam2;
    this.mTvTimeOrScore = mTvTimeOrScore;
    this.menu = menu;
    this.menuall = menuall;
    this.odds = odds;
    this.rightSection = rightSection;
    this.topSection = topSection;
    this.topmenu = topmenu;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    // This is always the view that was passed to bind, so for a binding from inflate it is the
    // freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached, so the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so it can supply layout parameters, but attachToRoot is false. The explicit
    // addView below does the attaching, and only when attachToParent is true, in which case parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.Estatisticas;
      // The generic lookup casts to the declared local type, so a view that exists under this id
      // but is not a TextView throws ClassCastException instead of reaching the missing-view path.
      TextView Estatisticas = ViewBindings.findChildViewById(rootView, id);
      if (Estatisticas == null) {
        break missingId;
      }

      id = R.id.activeImageView01;
      ImageView activeImageView01 = ViewBindings.findChildViewById(rootView, id);
      if (activeImageView01 == null) {
        break missingId;
      }

      id = R.id.activeImageView02;
      ImageView activeImageView02 = ViewBindings.findChildViewById(rootView, id);
      if (activeImageView02 == null) {
        break missingId;
      }

      id = R.id.assistir;
      TextView assistir = ViewBindings.findChildViewById(rootView, id);
      if (assistir == null) {
        break missingId;
      }

      id = R.id.bottom_section;
      // A missing bottom_section aborts binding even though earlier views were found. Those found
      // views are discarded because the constructor call below is never reached.
      AutoLinearLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.btnDetalhes;
      TextView btnDetalhes = ViewBindings.findChildViewById(rootView, id);
      if (btnDetalhes == null) {
        break missingId;
      }

      id = R.id.btnFormacao;
      TextView btnFormacao = ViewBindings.findChildViewById(rootView, id);
      if (btnFormacao == null) {
        break missingId;
      }

      id = R.id.btnStreaks;
      TextView btnStreaks = ViewBindings.findChildViewById(rootView, id);
      if (btnStreaks == null) {
        break missingId;
      }

      id = R.id.estatisticas;
      TextView estatisticas = ViewBindings.findChildViewById(rootView, id);
      if (estatisticas == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // The local is typed AutoFrameLayout, so the view at R.id.fragment_container must be that
      // class or a subclass.
      AutoFrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.left_section;
      AutoLinearLayout leftSection = ViewBindings.findChildViewById(rootView, id);
      if (leftSection == null) {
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

      id = R.id.mLayoutMatchHome;
      AutoLinearLayout mLayoutMatchHome = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutMatchHome == null) {
        break missingId;
      }

      id = R.id.mTvMatchTime;
      TextView mTvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvMatchTime == null) {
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

      id = R.id.mTvTimeOrScore;
      TextView mTvTimeOrScore = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimeOrScore == null) {
        break missingId;
      }

      id = R.id.menu;
      ScrollView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // menuall is an AutoLinearLayout while menu above is a ScrollView. The two are looked up
      // independently, and bind does not require either to contain the other.
      id = R.id.menuall;
      AutoLinearLayout menuall = ViewBindings.findChildViewById(rootView, id);
      if (menuall == null) {
        break missingId;
      }

      id = R.id.odds;
      TextView odds = ViewBindings.findChildViewById(rootView, id);
      if (odds == null) {
        break missingId;
      }

      id = R.id.right_section;
      AutoLinearLayout rightSection = ViewBindings.findChildViewById(rootView, id);
      if (rightSection == null) {
        break missingId;
      }

      id = R.id.top_section;
      AutoLinearLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.topmenu;
      // This is the last lookup, and every earlier one must have succeeded to get here. A layout
      // lacking only topmenu still fails after twenty-three successful finds.
      AutoLinearLayout topmenu = ViewBindings.findChildViewById(rootView, id);
      if (topmenu == null) {
        break missingId;
      }

      // The root is cast without a lookup, since findChildViewById only searches below it. A root
      // that is not an AutoRelativeLayout throws ClassCastException here even when all children
      // were found.
      return new ActivityEventDetailBinding((AutoRelativeLayout) rootView, Estatisticas,
          activeImageView01, activeImageView02, assistir, bottomSection, btnDetalhes, btnFormacao,
          btnStreaks, estatisticas, fragmentContainer, leftSection, mIvTeam1, mIvTeam2,
          mLayoutMatchHome, mTvMatchTime, mTvTeam1, mTvTeam2, mTvTimeOrScore, menu, menuall, odds,
          rightSection, topSection, topmenu);
    }
    // getResourceName gives the full name, for example com.minenia.fasttvfree:id/topmenu, which
    // names the view the search stopped at.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, so callers catching a different exception
    // type will not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
