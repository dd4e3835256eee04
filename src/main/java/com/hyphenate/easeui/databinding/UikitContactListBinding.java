/*
 * Binds the contact list layout. inflate builds the ConstraintLayout-rooted tree, and bind
 * resolves a floating header text view, a RefreshLayout, a RecyclerView and a ChatUIKitSidebar by
 * ID. Unlike the message list binding, the refresh layout here is a child found by lookup rather
 * than the root itself. Any missing child aborts bind with a NullPointerException that names it.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitSidebar;
import com.hyphenate.easeui.widget.RefreshLayout;

public final class UikitContactListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView floatingHeader;

  /**
   * Found through its own ID, refresh_layout, and held separately from rootView, which is typed as
   * ConstraintLayout.
   */
  public final RefreshLayout refreshLayout;

  public final RecyclerView rvList;

  public final ChatUIKitSidebar sideBarContact;

  private UikitContactListBinding(ConstraintLayout rootView,
      TextView floatingHeader, RefreshLayout refreshLayout,
      RecyclerView rvList, ChatUIKitSidebar sideBarContact) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.sideBarContact = sideBarContact;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UikitContactListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitContactListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root; attachToParent then
    // decides whether that root is added to parent.
    View root = inflater.inflate(R.layout.uikit_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitContactListBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order is floating_header, refresh_layout, rv_list, side_bar_contact. A layout missing
    // only the sidebar passes three checks before id/side_bar_contact is reported.
    missingId: {
      id = R.id.floating_header;
      TextView floatingHeader = (TextView) ViewFinder.findView(id, rootView);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) ViewFinder.findView(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewFinder.findView(id, rootView);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.side_bar_contact;
      ChatUIKitSidebar sideBarContact = (ChatUIKitSidebar) ViewFinder.findView(id, rootView);
      if (sideBarContact == null) {
        break missingId;
      }

      return new UikitContactListBinding((ConstraintLayout) rootView, floatingHeader, refreshLayout,
          rvList, sideBarContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
