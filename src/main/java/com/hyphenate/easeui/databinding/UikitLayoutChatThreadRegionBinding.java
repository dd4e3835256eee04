/*
 * Binds the thread region layout: three image views including a ChatUIKitImageView, five text
 * views for thread name, message count, user name, message content and an empty label, plus the
 * root container. Inflation and binding a root the caller supplies both reach bind, which resolves
 * the children by id in a fixed order and passes them to the private constructor. threadRegionItem
 * is not looked up; it is the root view itself, so it and getRoot return the same object. The
 * first child that cannot be found aborts with a NullPointerException naming its id.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitLayoutChatThreadRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThreadIcon;

  @NonNull
  public final ImageView ivThreadRightIcon;

  @NonNull
  public final ChatUIKitImageView ivUserIcon;

  /**
   * Same object as rootView. bind assigns it from the root rather than by id, so it needs no null
   * check.
   */
  @NonNull
  public final ConstraintLayout threadRegionItem;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgUsername;

  @NonNull
  public final TextView tvNoMsg;

  @NonNull
  public final TextView tvThreadMsgCount;

  @NonNull
  public final TextView tvThreadName;

  private UikitLayoutChatThreadRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivThreadIcon, @NonNull ImageView ivThreadRightIcon,
      @NonNull ChatUIKitImageView ivUserIcon, @NonNull ConstraintLayout threadRegionItem,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgUsername, @NonNull TextView tvNoMsg,
      @NonNull TextView tvThreadMsgCount, @NonNull TextView tvThreadName) {
    this.rootView = rootView;
    this.ivThreadIcon = ivThreadIcon;
    this.ivThreadRightIcon = ivThreadRightIcon;
    this.ivUserIcon = ivUserIcon;
    this.threadRegionItem = threadRegionItem;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgUsername = tvMsgUsername;
    this.tvNoMsg = tvNoMsg;
    this.tvThreadMsgCount = tvThreadMsgCount;
    this.tvThreadName = tvThreadName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutChatThreadRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that will place the returned root in a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutChatThreadRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. A non-null parent only informs the
    // layout params, and adding it is left to the branch below.
    View root = inflater.inflate(R.layout.uikit_layout_chat_thread_region, parent, false);
    // A true value with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutChatThreadRegionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.iv_thread_icon;
      ImageView ivThreadIcon = (ImageView) ViewFinder.findView(id, rootView);
      if (ivThreadIcon == null) {
        break missingId;
      }

      id = R.id.iv_thread_right_icon;
      ImageView ivThreadRightIcon = (ImageView) ViewFinder.findView(id, rootView);
      if (ivThreadRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ChatUIKitImageView ivUserIcon = (ChatUIKitImageView) ViewFinder.findView(id, rootView);
      if (ivUserIcon == null) {
        break missingId;
      }

      // No id is used for this field because the root doubles as the thread item. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout threadRegionItem = (ConstraintLayout) rootView;

      id = R.id.tv_msg_content;
      TextView tvMsgContent = (TextView) ViewFinder.findView(id, rootView);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_username;
      TextView tvMsgUsername = (TextView) ViewFinder.findView(id, rootView);
      if (tvMsgUsername == null) {
        break missingId;
      }

      id = R.id.tv_no_msg;
      TextView tvNoMsg = (TextView) ViewFinder.findView(id, rootView);
      if (tvNoMsg == null) {
        break missingId;
      }

      id = R.id.tv_thread_msg_count;
      TextView tvThreadMsgCount = (TextView) ViewFinder.findView(id, rootView);
      if (tvThreadMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_thread_name;
      TextView tvThreadName = (TextView) ViewFinder.findView(id, rootView);
      if (tvThreadName == null) {
        break missingId;
      }

      // The first and fifth arguments are the same view, so rootView and threadRegionItem alias
      // each other.
      return new UikitLayoutChatThreadRegionBinding((ConstraintLayout) rootView, ivThreadIcon,
          ivThreadRightIcon, ivUserIcon, threadRegionItem, tvMsgContent, tvMsgUsername, tvNoMsg,
          tvThreadMsgCount, tvThreadName);
    }
    // getResourceName turns the int id into a readable name for the message. For example, if
    // tv_no_msg is missing, five lookups and the root assignment succeed first, and the message
    // ends in id/tv_no_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
