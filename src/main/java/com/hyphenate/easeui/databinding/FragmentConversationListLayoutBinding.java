/*
 * Binds the conversation list screen: a LinearLayout root with a conversation list layout, a
 * search bar and a title bar. Both inflate overloads inflate fragment_conversation_list_layout and
 * call bind, and the single-argument form uses no parent and no attachment. bind checks the three
 * children in field order, and the first one missing ends the search with a NullPointerException
 * carrying its resource name.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ba.h_2;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.feature.conversation.widgets.ChatUIKitConversationListLayout;
import com.hyphenate.easeui.widget.ChatUIKitSearchView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import r4.a_2;

public final class FragmentConversationListLayoutBinding implements a_2 {
  private final LinearLayout rootView;

  /**
   * Final and public, so callers read the view directly but cannot replace it.
   */
  public final ChatUIKitConversationListLayout listConversation;

  public final ChatUIKitSearchView searchBar;

  public final ChatUIKitTitleBar titleConversations;

  private FragmentConversationListLayoutBinding(LinearLayout rootView,
      ChatUIKitConversationListLayout listConversation,
      ChatUIKitSearchView searchBar, ChatUIKitTitleBar titleConversations) {
    this.rootView = rootView;
    this.listConversation = listConversation;
    this.searchBar = searchBar;
    this.titleConversations = titleConversations;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentConversationListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails in addView with NullPointerException.
   */
  public static FragmentConversationListLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it directly. A given parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_conversation_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentConversationListLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id must be assigned before each lookup, because after a break it is the only record of
      // which child was absent.
      id = R.id.list_conversation;
      ChatUIKitConversationListLayout listConversation =
          (ChatUIKitConversationListLayout) h_2.h(id, rootView);
      if (listConversation == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ChatUIKitSearchView searchBar = (ChatUIKitSearchView) h_2.h(id, rootView);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title_conversations;
      ChatUIKitTitleBar titleConversations = (ChatUIKitTitleBar) h_2.h(id, rootView);
      if (titleConversations == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root has another type.
      return new FragmentConversationListLayoutBinding((LinearLayout) rootView, listConversation,
          searchBar, titleConversations);
    }
    // The resource name makes the message readable, for example naming title_conversations instead
    // of printing its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
