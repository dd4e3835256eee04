/*
 * Binds the contact list screen: a LinearLayout root holding a contact list layout, a search bar
 * and a title bar. inflate creates the tree from fragment_contact_list_layout, attaching it only
 * on request, and then delegates to bind. bind looks up the three children in field order and
 * throws a NullPointerException naming the first one absent.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ba.h_2;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.feature.contact.widgets.ChatUIKitContactListLayout;
import com.hyphenate.easeui.widget.ChatUIKitSearchView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import r4.a_2;

public final class FragmentContactListLayoutBinding implements a_2 {
  private final LinearLayout rootView;

  /**
   * Like the other public fields, this is set once in the constructor and never reassigned.
   */
  public final ChatUIKitContactListLayout listContact;

  public final ChatUIKitSearchView searchBar;

  public final ChatUIKitTitleBar titleContact;

  private FragmentContactListLayoutBinding(LinearLayout rootView,
      ChatUIKitContactListLayout listContact, ChatUIKitSearchView searchBar,
      ChatUIKitTitleBar titleContact) {
    this.rootView = rootView;
    this.listContact = listContact;
    this.searchBar = searchBar;
    this.titleContact = titleContact;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentContactListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentContactListLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root. Attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_contact_list_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentContactListLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // On a null lookup result id still names this child, which is what the error message below
      // reports.
      id = R.id.list_contact;
      ChatUIKitContactListLayout listContact = (ChatUIKitContactListLayout) h_2.h(id, rootView);
      if (listContact == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ChatUIKitSearchView searchBar = (ChatUIKitSearchView) h_2.h(id, rootView);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title_contact;
      ChatUIKitTitleBar titleContact = (ChatUIKitTitleBar) h_2.h(id, rootView);
      if (titleContact == null) {
        break missingId;
      }

      // Only reached when all three children were found. The root must be a LinearLayout for the
      // cast to succeed.
      return new FragmentContactListLayoutBinding((LinearLayout) rootView, listContact, searchBar,
          titleContact);
    }
    // getResourceName throws Resources.NotFoundException if the id does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
