/*
 * Binds the uikit_fragment_chat layout: a LinearLayout root holding a divider View, a
 * ChatUIKitLayout and a ChatUIKitTitleBar. Both inflate overloads end in bind. bind looks up
 * chat_header_divider, layout_chat and title_bar in that order and builds the holder only when all
 * three are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first absent id.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ba.h_2;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import r4.a_2;

public final class UikitFragmentChatBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View chatHeaderDivider;

  @NonNull
  public final ChatUIKitLayout layoutChat;

  @NonNull
  public final ChatUIKitTitleBar titleBar;

  private UikitFragmentChatBinding(@NonNull LinearLayout rootView,
      @NonNull View chatHeaderDivider, @NonNull ChatUIKitLayout layoutChat,
      @NonNull ChatUIKitTitleBar titleBar) {
    this.rootView = rootView;
    this.chatHeaderDivider = chatHeaderDivider;
    this.layoutChat = layoutChat;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and the addView below attaches the root when it
    // is asked to.
    View root = inflater.inflate(R.layout.uikit_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitFragmentChatBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The divider is kept as a plain View, so no cast is applied and any view type with this id
      // is accepted.
      id = R.id.chat_header_divider;
      View chatHeaderDivider = h_2.h(id, rootView);
      if (chatHeaderDivider == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      ChatUIKitLayout layoutChat = (ChatUIKitLayout) h_2.h(id, rootView);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The result is cast to ChatUIKitTitleBar, so a view of another class under title_bar throws
      // ClassCastException, not the missing-view error.
      ChatUIKitTitleBar titleBar = (ChatUIKitTitleBar) h_2.h(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      return new UikitFragmentChatBinding((LinearLayout) rootView, chatHeaderDivider, layoutChat,
          titleBar);
    }
    // For example, if the divider and chat layout resolve but title_bar does not, id is
    // R.id.title_bar and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
