/*
 * Holds typed references to the block list screen's LinearLayout root and six required children: a
 * header text, a refresh layout, a RecyclerView, a search bar, a sidebar and a title bar. The
 * inflate overloads create the tree from fragment_block_list_layout and then call bind. bind
 * checks each child in the order the fields are declared and throws a NullPointerException naming
 * the first one missing. Instances exist only through bind, because the constructor is private.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ba.h_2;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitSearchView;
import com.hyphenate.easeui.widget.ChatUIKitSidebar;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;
import com.hyphenate.easeui.widget.RefreshLayout;

import r4.a_2;

public final class FragmentBlockListLayoutBinding implements a_2 {
  /**
   * Returned by getRoot; the other six fields are descendants of this view.
   */
  private final LinearLayout rootView;

  public final TextView floatingHeader;

  public final RefreshLayout refreshLayout;

  public final RecyclerView rvList;

  public final ChatUIKitSearchView searchBar;

  public final ChatUIKitSidebar sideBarContact;

  public final ChatUIKitTitleBar titleContact;

  /**
   * Only bind calls this, and only with six non-null children.
   */
  private FragmentBlockListLayoutBinding(LinearLayout rootView,
      TextView floatingHeader, RefreshLayout refreshLayout,
      RecyclerView rvList, ChatUIKitSearchView searchBar,
      ChatUIKitSidebar sideBarContact, ChatUIKitTitleBar titleContact) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchBar = searchBar;
    this.sideBarContact = sideBarContact;
    this.titleContact = titleContact;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBlockListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBlockListLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout's own root. The parent, when
    // given, only supplies layout params until the attach step below.
    View root = inflater.inflate(R.layout.fragment_block_list_layout, parent, false);
    // A true flag with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBlockListLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The first lookup that returns null breaks out with id still set to that child's resource
      // id.
      id = R.id.floating_header;
      TextView floatingHeader = (TextView) h_2.h(id, rootView);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) h_2.h(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) h_2.h(id, rootView);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ChatUIKitSearchView searchBar = (ChatUIKitSearchView) h_2.h(id, rootView);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.side_bar_contact;
      ChatUIKitSidebar sideBarContact = (ChatUIKitSidebar) h_2.h(id, rootView);
      if (sideBarContact == null) {
        break missingId;
      }

      id = R.id.title_contact;
      ChatUIKitTitleBar titleContact = (ChatUIKitTitleBar) h_2.h(id, rootView);
      if (titleContact == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentBlockListLayoutBinding((LinearLayout) rootView, floatingHeader,
          refreshLayout, rvList, searchBar, sideBarContact, titleContact);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
