/*
 * Binds the activity_chat layout, rooted in a RelativeLayout, to fifteen typed final fields,
 * including views from an external blur library. inflate turns the layout into a view tree, adds
 * it to a parent only when asked, and passes the root to bind. bind looks up each id in a fixed
 * sequence, casts each result to its field type, and constructs the binding only when every lookup
 * succeeds. The first absent id ends the lookups and is reported by name in a
 * NullPointerException, so a returned binding has no null fields.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.renratia.app.R;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;


public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurView blurView;

  /**
   * Typed LinearLayout, and bind casts to that type, so the element with id clParent must be a
   * LinearLayout or binding throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clParent;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChatSet;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llOnlineStatus;

  /**
   * Held as a BlurTarget, a type from the same library as BlurView; bind only stores it and sets
   * up no relation between the two.
   */
  @NonNull
  public final BlurTarget target;

  @NonNull
  public final TextView tvAINotice;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypingDots;

  /**
   * viewCircle, viewHeight and viewHeight2 are plain View fields, so bind stores them without a
   * cast and any element type with those ids is accepted.
   */
  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewHeight;

  @NonNull
  public final View viewHeight2;

  /**
   * Private; only bind calls it, after every argument has been found non-null.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull BlurView blurView,
      @NonNull LinearLayout clParent, @NonNull FrameLayout flContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivChatSet, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llOnlineStatus, @NonNull BlurTarget target,
      @NonNull TextView tvAINotice, @NonNull TextView tvLabel, @NonNull TextView tvTitle,
      @NonNull TextView tvTypingDots, @NonNull View viewCircle, @NonNull View viewHeight,
      @NonNull View viewHeight2) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.clParent = clParent;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivChatSet = ivChatSet;
    this.ivIcon = ivIcon;
    this.llOnlineStatus = llOnlineStatus;
    this.target = target;
    this.tvAINotice = tvAINotice;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.tvTypingDots = tvTypingDots;
    this.viewCircle = viewCircle;
    this.viewHeight = viewHeight;
    this.viewHeight2 = viewHeight2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null because addView is called on it; with false,
   * parent only shapes the layout params the inflater gives the root.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break leaves this block with id holding the id just looked up; success returns from
    // inside and skips the throw.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.clParent;
      LinearLayout clParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      // The field flContainer comes from the underscored id fl_container; the id, not the field
      // name, is what must match the layout.
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChatSet;
      ImageView ivChatSet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChatSet == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llOnlineStatus;
      LinearLayout llOnlineStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOnlineStatus == null) {
        break missingId;
      }

      // Cast to BlurTarget before the null check, so an element of another type with this id
      // throws ClassCastException instead of the missing-view error.
      id = R.id.target;
      BlurTarget target = (BlurTarget) ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.tvAINotice;
      TextView tvAINotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAINotice == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypingDots;
      TextView tvTypingDots = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypingDots == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.viewHeight2;
      View viewHeight2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all fifteen lookups passed.
      return new ActivityChatBinding((RelativeLayout) rootView, blurView, clParent, flContainer,
          ivBack, ivChatSet, ivIcon, llOnlineStatus, target, tvAINotice, tvLabel, tvTitle,
          tvTypingDots, viewCircle, viewHeight, viewHeight2);
    }
    // For example, if tvLabel is missing, the lookups from blurView through tvAINotice passed, id
    // equals R.id.tvLabel, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
