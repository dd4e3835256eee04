/*
 * Binds the chat settings drawer layout to typed view references: inflate expands the layout
 * resource and hands its root to bind. bind looks up each required child by id and either returns
 * a binding holding all of them or throws, naming the first id it could not find. The root is
 * itself a BlurView and is exposed twice, through getRoot() and as the blurView field. Every field
 * is final, so a binding refers to one inflated tree for its whole life.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


import com.renratia.app.R;

import eightbitlab.com.blurview.BlurView;

public final class LayoutChatSettingDrawerBinding implements ViewBinding {
  @NonNull
  private final BlurView rootView;

  /**
   * Same object as rootView; bind fills both from the single cast of the root.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout clChatIdentity;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final SwitchCompat switchMultiMsg;

  @NonNull
  public final SwitchCompat switchProactive;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHeight;

  /**
   * Private, so a binding only comes from bind, after every lookup has returned non-null.
   */
  private LayoutChatSettingDrawerBinding(@NonNull BlurView rootView, @NonNull BlurView blurView,
      @NonNull ConstraintLayout clChatIdentity, @NonNull ImageView ivEdit,
      @NonNull SwitchCompat switchMultiMsg, @NonNull SwitchCompat switchProactive,
      @NonNull TextView tvDefault, @NonNull TextView tvDetail, @NonNull TextView tvGender,
      @NonNull TextView tvTitle, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.clChatIdentity = clChatIdentity;
    this.ivEdit = ivEdit;
    this.switchMultiMsg = switchMultiMsg;
    this.switchProactive = switchProactive;
    this.tvDefault = tvDefault;
    this.tvDetail = tvDetail;
    this.tvGender = tvGender;
    this.tvTitle = tvTitle;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public BlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatSettingDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatSettingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed with attachToRoot false so the inflater can still build
    // layout params suited to that parent, while attaching is left to the explicit addView below;
    // this keeps the returned root the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.layout_chat_setting_drawer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatSettingDrawerBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a BlurView fails with
      // ClassCastException rather than the missing-view error.
      BlurView blurView = (BlurView) rootView;

      // Each lookup stores its id first, so whichever check breaks out leaves id holding that
      // view's id; checks run in field order, so if tvDetail and tvTitle are both absent the error
      // names tvDetail.
      id = R.id.clChatIdentity;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view carries the id.
      ConstraintLayout clChatIdentity = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChatIdentity == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.switchMultiMsg;
      SwitchCompat switchMultiMsg = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchMultiMsg == null) {
        break missingId;
      }

      id = R.id.switchProactive;
      SwitchCompat switchProactive = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchProactive == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      // Kept as a plain View, so a widget of any type with this id is accepted.
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      return new LayoutChatSettingDrawerBinding((BlurView) rootView, blurView, clChatIdentity,
          ivEdit, switchMultiMsg, switchProactive, tvDefault, tvDetail, tvGender, tvTitle,
          viewHeight);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
