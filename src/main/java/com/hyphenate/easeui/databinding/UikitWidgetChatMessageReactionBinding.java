/*
 * Wraps the uikit_widget_chat_message_reaction layout, whose root must be a LinearLayout, in a
 * holder that exposes a ChatUIKitFlowLayout list and an icon view. inflate builds the tree from
 * the layout resource and passes its root to bind. bind fetches the two children by ID, in that
 * order, and either returns the holder or throws a NullPointerException naming the first ID with
 * no match.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import ba.h_2;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitFlowLayout;

import r4.a_2;

public final class UikitWidgetChatMessageReactionBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatUIKitFlowLayout flowReactionList;

  @NonNull
  public final AppCompatImageView ivIcon;

  private UikitWidgetChatMessageReactionBinding(@NonNull LinearLayout rootView,
      @NonNull ChatUIKitFlowLayout flowReactionList, @NonNull AppCompatImageView ivIcon) {
    this.rootView = rootView;
    this.flowReactionList = flowReactionList;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetChatMessageReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitWidgetChatMessageReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root, not the parent, so bind sees the
    // layout's own top view; attaching it afterward with addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.uikit_widget_chat_message_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitWidgetChatMessageReactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flow_reaction_list;
      ChatUIKitFlowLayout flowReactionList = (ChatUIKitFlowLayout) h_2.h(id, rootView);
      if (flowReactionList == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) h_2.h(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout,
      // even when both children were found.
      return new UikitWidgetChatMessageReactionBinding((LinearLayout) rootView, flowReactionList,
          ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
