/*
 * Holds typed references to the three children of the uikit_layout_item_header tree: an arrow item
 * view, a RelativeLayout on the right, and the unread-count text. inflate builds the tree and
 * delegates to bind, which looks up each child under the root in a fixed order and only then
 * constructs the binding. As a result, every public field is non-null once an instance exists.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ba.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitArrowItemView;

import r4.a_2;

public final class UikitLayoutItemHeaderBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatUIKitArrowItemView headerItem;

  @NonNull
  public final RelativeLayout rlUnreadRight;

  @NonNull
  public final TextView unreadCount;

  private UikitLayoutItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUIKitArrowItemView headerItem, @NonNull RelativeLayout rlUnreadRight,
      @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.rlUnreadRight = rlUnreadRight;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.uikit_layout_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutItemHeaderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run header_item, rl_unread_right, unread_count, and the first absent one ends the
    // block; a tree missing both of the last two therefore reports rl_unread_right.
    missingId: {
      id = R.id.header_item;
      ChatUIKitArrowItemView headerItem =
          (ChatUIKitArrowItemView) ViewFinder.findChildViewById(id, rootView);
      if (headerItem == null) {
        break missingId;
      }

      id = R.id.rl_unread_right;
      RelativeLayout rlUnreadRight = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlUnreadRight == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (unreadCount == null) {
        break missingId;
      }

      return new UikitLayoutItemHeaderBinding((ConstraintLayout) rootView, headerItem,
          rlUnreadRight, unreadCount);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
