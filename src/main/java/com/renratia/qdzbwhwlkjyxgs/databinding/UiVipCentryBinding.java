/*
 * Binds the views of the ui_vip_centry layout to typed fields so callers need no per-view lookups.
 * Both inflate overloads end in bind, which finds sixteen required children plus the root and
 * passes them to the private constructor. A binding therefore exists only when every child was
 * found, so each public field is non-null after construction. bind can also be called on a view
 * tree that was inflated elsewhere, and getRoot hands back the RelativeLayout at the top.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;


import com.renratia.app.R;

public final class UiVipCentryBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the passed view to RelativeLayout
   * before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clRewardCard;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvRewardDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, and bind does not cast it, so a child of any type with this id
   * satisfies the lookup.
   */
  @NonNull
  public final View viewHeight;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after every lookup
   * returned a view.
   */
  private UiVipCentryBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clRewardCard,
      @NonNull ConstraintLayout clToolbar, @NonNull FrameLayout flAvatar,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivVipLevel,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAgreement,
      @NonNull TextView tvLevelName, @NonNull TextView tvName, @NonNull TextView tvReceive,
      @NonNull TextView tvRenew, @NonNull TextView tvRewardDesc, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.clRewardCard = clRewardCard;
    this.clToolbar = clToolbar;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivVipLevel = ivVipLevel;
    this.scrollView = scrollView;
    this.tvAgreement = tvAgreement;
    this.tvLevelName = tvLevelName;
    this.tvName = tvName;
    this.tvReceive = tvReceive;
    this.tvRenew = tvRenew;
    this.tvRewardDesc = tvRewardDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiVipCentryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiVipCentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params are applied, but with attach false so that
    // inflate returns this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.ui_vip_centry, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root is added, so a missing child throws with the root already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static UiVipCentryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; a full success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.clRewardCard;
      // A null result from findChildViewById counts as a missing view. A view of the wrong type fails the cast
      // with ClassCastException instead.
      ConstraintLayout clRewardCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRewardCard == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivVipLevel;
      ImageView ivVipLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvRenew;
      TextView tvRenew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tvRewardDesc;
      TextView tvRewardDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // The root cast runs only after all children are found; a root of any other type throws
      // ClassCastException here.
      return new UiVipCentryBinding((RelativeLayout) rootView, clRewardCard, clToolbar, flAvatar,
          ivAvatar, ivBack, ivVipLevel, scrollView, tvAgreement, tvLevelName, tvName, tvReceive,
          tvRenew, tvRewardDesc, tvTime, tvTitle, viewHeight);
    }
    // id names the first child that was not found. For example, if tvName is absent, the nine
    // lookups before it succeed and the message names tvName's resource, in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
