/*
 * Gives typed fields for the fragment_feedback layout, whose AutoLinearLayout root holds thirteen
 * required children. These are one ImageView, text views, and AutoLinearLayout or
 * AutoRelativeLayout containers, several of whose names end in Tips. Inflate builds the tree and
 * bind looks up each child by id in a fixed order, stopping at the first one that is missing.
 * Unlike the other layouts here, no field refers to the root itself, so getRoot() is the only way
 * to reach it.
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

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final AutoLinearLayout llInfo;

  /**
   * This is the one AutoRelativeLayout bound here. Its layout tag must match this type, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoRelativeLayout llWhatsAppTips;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEmail;

  /**
   * Despite the tv prefix, this is an AutoLinearLayout and not a TextView. The same is true of
   * tvTeleTips and tvWebTips, so code that treats them as text views would fail the cast.
   */
  @NonNull
  public final AutoLinearLayout tvEmailTips;

  @NonNull
  public final TextView tvTele;

  @NonNull
  public final AutoLinearLayout tvTeleTips;

  @NonNull
  public final TextView tvWeb;

  @NonNull
  public final AutoLinearLayout tvWebTips;

  @NonNull
  public final TextView tvWhatsApp;

  @NonNull
  public final TextView tvWhatsAppTime;

  @NonNull
  public final TextView tvWhatsAppTitle;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   * Nine parameters are TextView or AutoLinearLayout, so a swapped argument at the call site still
   * compiles but binds the wrong view.
   */
  private FragmentFeedbackBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView ivWhatsApp,
      @NonNull AutoLinearLayout llInfo, @NonNull AutoRelativeLayout llWhatsAppTips,
      @NonNull TextView tvContact, @NonNull TextView tvEmail, @NonNull AutoLinearLayout tvEmailTips,
      @NonNull TextView tvTele, @NonNull AutoLinearLayout tvTeleTips, @NonNull TextView tvWeb,
      @NonNull AutoLinearLayout tvWebTips, @NonNull TextView tvWhatsApp,
      @NonNull TextView tvWhatsAppTime, @NonNull TextView tvWhatsAppTitle) {
    this.rootView = rootView;
    this.ivWhatsApp = ivWhatsApp;
    this.llInfo = llInfo;
    this.llWhatsAppTips = llWhatsAppTips;
    this.tvContact = tvContact;
    this.tvEmail = tvEmail;
    this.tvEmailTips = tvEmailTips;
    this.tvTele = tvTele;
    this.tvTeleTips = tvTeleTips;
    this.tvWeb = tvWeb;
    this.tvWebTips = tvWebTips;
    this.tvWhatsApp = tvWhatsApp;
    this.tvWhatsAppTime = tvWhatsAppTime;
    this.tvWhatsAppTitle = tvWhatsAppTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, any layout attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. When attachToParent is true, it is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so that after a break the thrown message names the first
    // child that was not found.
    int id;
    missingId: {
      id = R.id.ivWhatsApp;
      // findChildViewById returns null when nothing under rootView carries this id. Any null
      // leaves the labeled block through a break.
      ImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.llInfo;
      AutoLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llWhatsAppTips;
      AutoRelativeLayout llWhatsAppTips = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsAppTips == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailTips;
      AutoLinearLayout tvEmailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTips == null) {
        break missingId;
      }

      id = R.id.tvTele;
      TextView tvTele = ViewBindings.findChildViewById(rootView, id);
      if (tvTele == null) {
        break missingId;
      }

      id = R.id.tvTeleTips;
      AutoLinearLayout tvTeleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTeleTips == null) {
        break missingId;
      }

      id = R.id.tvWeb;
      TextView tvWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      id = R.id.tvWebTips;
      AutoLinearLayout tvWebTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWebTips == null) {
        break missingId;
      }

      id = R.id.tvWhatsApp;
      TextView tvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsApp == null) {
        break missingId;
      }

      id = R.id.tvWhatsAppTime;
      TextView tvWhatsAppTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsAppTime == null) {
        break missingId;
      }

      id = R.id.tvWhatsAppTitle;
      TextView tvWhatsAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsAppTitle == null) {
        break missingId;
      }

      // Every lookup above has succeeded at this point. The root is cast only here, so a root that
      // is not an AutoLinearLayout fails with ClassCastException after all thirteen lookups.
      return new FragmentFeedbackBinding((AutoLinearLayout) rootView, ivWhatsApp, llInfo, llWhatsAppTips,
          tvContact, tvEmail, tvEmailTips, tvTele, tvTeleTips, tvWeb, tvWebTips, tvWhatsApp,
          tvWhatsAppTime, tvWhatsAppTitle);
    }
    // For example, if tvWeb is missing, id still equals R.id.tvWeb, and the NullPointerException
    // text ends with a name of the form package:id/tvWeb. Later lookups are not attempted.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
