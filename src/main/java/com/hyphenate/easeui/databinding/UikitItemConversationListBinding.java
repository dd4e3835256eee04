/*
 * Binds the layout resource uikit_item_conversation_list, a ConstraintLayout, to seventeen typed
 * child fields covering the avatar, name, time, message text, state and mute icons, two
 * unread-count text and dot pairs, a top label and dividers. The inflate overloads inflate the
 * layout and pass the result to bind, which can also take a hierarchy inflated elsewhere. bind
 * resolves the children one by one in a fixed order and returns an instance only when every lookup
 * succeeds. Otherwise it throws for the first missing child. cvItemRoot is not looked up at all;
 * it is the root view itself, so cvItemRoot and getRoot return the same object.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import androidx.viewbinding.ViewBinding;

public final class UikitItemConversationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatUIKitImageView avatar;

  /**
   * Barrier is a ConstraintLayout helper but still a View, so bind finds it by ID like any other
   * child.
   */
  @NonNull
  public final Barrier barrierMessage;

  /**
   * Typed as plain View, so its lookup result is stored without a cast. The same holds for
   * unreadMsgDot, unreadMsgDotRight and viewBottomDivider.
   */
  @NonNull
  public final View barrierView;

  /**
   * Holds the root view itself, not a separate child. Code that styles or listens on it also
   * affects getRoot.
   */
  @NonNull
  public final ConstraintLayout cvItemRoot;

  @NonNull
  public final ImageView ivTopLabel;

  @NonNull
  public final TextView mentioned;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView msgMute;

  @NonNull
  public final ImageView msgState;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlUnreadRight;

  @NonNull
  public final TextView time;

  /**
   * This field and unreadMsgDotRight form two parallel indicators, as do unreadMsgNumber and
   * unreadMsgNumberRight. Each one is a separate required view, and bind checks each one for null.
   */
  @NonNull
  public final View unreadMsgDot;

  @NonNull
  public final View unreadMsgDotRight;

  @NonNull
  public final TextView unreadMsgNumber;

  @NonNull
  public final TextView unreadMsgNumberRight;

  @NonNull
  public final View viewBottomDivider;

  /**
   * The eighteen parameters follow the order of the fields, and only bind calls this, after all of
   * its null checks.
   */
  private UikitItemConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUIKitImageView avatar, @NonNull Barrier barrierMessage,
      @NonNull View barrierView, @NonNull ConstraintLayout cvItemRoot,
      @NonNull ImageView ivTopLabel, @NonNull TextView mentioned, @NonNull TextView message,
      @NonNull ImageView msgMute, @NonNull ImageView msgState, @NonNull TextView name,
      @NonNull RelativeLayout rlUnreadRight, @NonNull TextView time, @NonNull View unreadMsgDot,
      @NonNull View unreadMsgDotRight, @NonNull TextView unreadMsgNumber,
      @NonNull TextView unreadMsgNumberRight, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.barrierMessage = barrierMessage;
    this.barrierView = barrierView;
    this.cvItemRoot = cvItemRoot;
    this.ivTopLabel = ivTopLabel;
    this.mentioned = mentioned;
    this.message = message;
    this.msgMute = msgMute;
    this.msgState = msgState;
    this.name = name;
    this.rlUnreadRight = rlUnreadRight;
    this.time = time;
    this.unreadMsgDot = unreadMsgDot;
    this.unreadMsgDotRight = unreadMsgDotRight;
    this.unreadMsgNumber = unreadMsgNumber;
    this.unreadMsgNumberRight = unreadMsgNumberRight;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitItemConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitItemConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation. Attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.uikit_item_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitItemConversationListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Any failed lookup breaks out of this block to the throw, with id naming the child that was
    // not found.
    missingId: {
      id = R.id.avatar;
      ChatUIKitImageView avatar = (ChatUIKitImageView) ViewFinder.findView(id, rootView);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.barrier_message;
      Barrier barrierMessage = (Barrier) ViewFinder.findView(id, rootView);
      if (barrierMessage == null) {
        break missingId;
      }

      id = R.id.barrier_view;
      View barrierView = ViewFinder.findView(id, rootView);
      if (barrierView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is not changed here. So this step can never
      // be the one reported as missing, but a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      ConstraintLayout cvItemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_top_label;
      ImageView ivTopLabel = (ImageView) ViewFinder.findView(id, rootView);
      if (ivTopLabel == null) {
        break missingId;
      }

      id = R.id.mentioned;
      TextView mentioned = (TextView) ViewFinder.findView(id, rootView);
      if (mentioned == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewFinder.findView(id, rootView);
      if (message == null) {
        break missingId;
      }

      id = R.id.msg_mute;
      ImageView msgMute = (ImageView) ViewFinder.findView(id, rootView);
      if (msgMute == null) {
        break missingId;
      }

      id = R.id.msg_state;
      ImageView msgState = (ImageView) ViewFinder.findView(id, rootView);
      if (msgState == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewFinder.findView(id, rootView);
      if (name == null) {
        break missingId;
      }

      // The container for the right-hand unread indicators is a RelativeLayout, and the cast fails
      // if the layout defines this ID on another view type.
      id = R.id.rl_unread_right;
      RelativeLayout rlUnreadRight = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (rlUnreadRight == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewFinder.findView(id, rootView);
      if (time == null) {
        break missingId;
      }

      id = R.id.unread_msg_dot;
      View unreadMsgDot = ViewFinder.findView(id, rootView);
      if (unreadMsgDot == null) {
        break missingId;
      }

      id = R.id.unread_msg_dot_right;
      View unreadMsgDotRight = ViewFinder.findView(id, rootView);
      if (unreadMsgDotRight == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = (TextView) ViewFinder.findView(id, rootView);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      id = R.id.unread_msg_number_right;
      TextView unreadMsgNumberRight = (TextView) ViewFinder.findView(id, rootView);
      if (unreadMsgNumberRight == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = ViewFinder.findView(id, rootView);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cvItemRoot, so both fields refer to
      // the same view.
      return new UikitItemConversationListBinding((ConstraintLayout) rootView, avatar,
          barrierMessage, barrierView, cvItemRoot, ivTopLabel, mentioned, message, msgMute,
          msgState, name, rlUnreadRight, time, unreadMsgDot, unreadMsgDotRight, unreadMsgNumber,
          unreadMsgNumberRight, viewBottomDivider);
    }
    // Turns the missing int ID into its package:type/entry name, so a missing msg_mute is named in
    // the message rather than shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
