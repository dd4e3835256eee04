/*
 * Binds the uikit_fragment_chat_history layout: a LinearLayout root with a ChatUIKitHistoryLayout
 * and a ChatUIKitTitleBar. inflate creates the view tree and calls bind. bind checks layout_chat
 * and then title_bar, and returns a holder whose fields are both non-null or throws naming the
 * first missing id.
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
import com.hyphenate.easeui.feature.chat.chathistory.ChatUIKitHistoryLayout;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import r4.a_2;

public final class UikitFragmentChatHistoryBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatUIKitHistoryLayout layoutChat;

  @NonNull
  public final ChatUIKitTitleBar titleBar;

  private UikitFragmentChatHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ChatUIKitHistoryLayout layoutChat, @NonNull ChatUIKitTitleBar titleBar) {
    this.rootView = rootView;
    this.layoutChat = layoutChat;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitFragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root instead of the
    // parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.uikit_fragment_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitFragmentChatHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The field is named layoutChat but holds a ChatUIKitHistoryLayout, the class the layout_chat
    // id must resolve to here.
    missingId: {
      id = R.id.layout_chat;
      ChatUIKitHistoryLayout layoutChat = (ChatUIKitHistoryLayout) h_2.h(id, rootView);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ChatUIKitTitleBar titleBar = (ChatUIKitTitleBar) h_2.h(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when both results were non-null; the root itself must be a LinearLayout or
      // the cast throws.
      return new UikitFragmentChatHistoryBinding((LinearLayout) rootView, layoutChat, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
