/*
 * Binds adapter_conversation_list_item, whose root is a SwipeMenuLayout: inflate builds the
 * layout, and bind collects nine required children by id before creating the instance. The layout
 * ids mix underscore and camel case (content_view beside tvDelete), while the fields are all camel
 * case, so a field name does not always match its R.id name. The first missing child aborts bind
 * with a NullPointerException naming that id, and no instance is created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


import com.renratia.app.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * Root is a SwipeMenuLayout rather than a plain layout, and getRoot returns that type, so callers
 * can use its API without a cast.
 */
public final class AdapterConversationListItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Looked up under R.id.content_view, not under an id matching the field name.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGone;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSticky;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Private; only bind calls it, after every lookup has succeeded, passing the nine TextView and
   * layout arguments in field order.
   */
  private AdapterConversationListItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvDelete, @NonNull TextView tvGone, @NonNull TextView tvMessage,
      @NonNull TextView tvNickname, @NonNull TextView tvSticky, @NonNull TextView tvTime,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivAvatar = ivAvatar;
    this.tvDelete = tvDelete;
    this.tvGone = tvGone;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvSticky = tvSticky;
    this.tvTime = tvTime;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConversationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConversationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned view is the SwipeMenuLayout root and not the
    // parent.
    View root = inflater.inflate(R.layout.adapter_conversation_list_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below the root for each id in field order and stops at the first absent one; on
   * success the root is cast to SwipeMenuLayout, so a root of another class throws
   * ClassCastException only after all nine lookups pass.
   */
  @NonNull
  public static AdapterConversationListItemBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.content_view;
      // The search covers descendants of the root, not the root itself, so content_view has to be
      // a child of the swipe layout.
      ConstraintLayout contentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvGone;
      TextView tvGone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGone == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSticky;
      TextView tvSticky = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSticky == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // The cast happens here, after the lookups, so a missing child is reported before a wrong
      // root class would be.
      return new AdapterConversationListItemBinding((SwipeMenuLayout) rootView, contentView,
          ivAvatar, tvDelete, tvGone, tvMessage, tvNickname, tvSticky, tvTime, tvUnreadCount);
    }
    // Example: if tv_message is absent, the message carries the resource name of tv_message, and
    // tv_nickname and the later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
