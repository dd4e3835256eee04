/*
 * Binds the message list layout, whose root is a RefreshLayout containing a RecyclerView with ID
 * message_list. bind resolves that one child and stores the root twice, as rootView and as
 * messagesRefresh, so getRoot() and messagesRefresh return the same instance.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.RefreshLayout;

public final class UikitChatMessageListBinding implements ViewBinding {
  private final RefreshLayout rootView;

  public final RecyclerView messageList;

  public final RefreshLayout messagesRefresh;

  private UikitChatMessageListBinding(RefreshLayout rootView,
      RecyclerView messageList, RefreshLayout messagesRefresh) {
    this.rootView = rootView;
    this.messageList = messageList;
    this.messagesRefresh = messagesRefresh;
  }

  @Override
  public RefreshLayout getRoot() {
    return rootView;
  }

  public static UikitChatMessageListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitChatMessageListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_chat_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitChatMessageListBinding bind(View rootView) {
    // With a single required child no labeled block is needed; the failure branch builds the
    // message straight away.
    int id = R.id.message_list;
    RecyclerView messageList = (RecyclerView) ViewFinder.findView(id, rootView);
    if (messageList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view itself is the refresh layout.
    RefreshLayout messagesRefresh = (RefreshLayout) rootView;

    // The same root object is passed twice. A root that is not a RefreshLayout has already failed
    // the earlier cast before this constructor runs.
    return new UikitChatMessageListBinding((RefreshLayout) rootView, messageList, messagesRefresh);
  }
}
