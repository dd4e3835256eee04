/*
 * Binds the uikit_fragment_group_list layout: a LinearLayout root holding a RefreshLayout, a
 * RecyclerView and a ChatUIKitTitleBar. inflate creates the tree, optionally adds it to the given
 * parent, and passes it to bind. bind checks refresh_layout, rv_list and title_contact in that
 * order and returns a fully populated holder or throws.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ba.h_2;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;
import com.hyphenate.easeui.widget.RefreshLayout;

import r4.a_2;

public final class UikitFragmentGroupListBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ChatUIKitTitleBar titleContact;

  private UikitFragmentGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull ChatUIKitTitleBar titleContact) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titleContact = titleContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitFragmentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the root is returned unattached so that bind
    // gets the layout root.
    View root = inflater.inflate(R.layout.uikit_fragment_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitFragmentGroupListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The refresh layout is checked first, so if it and rv_list are both missing, only
      // refresh_layout appears in the message.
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

      id = R.id.title_contact;
      // title_contact must resolve to a ChatUIKitTitleBar; a view of another class throws
      // ClassCastException instead of the missing-view error.
      ChatUIKitTitleBar titleContact = (ChatUIKitTitleBar) h_2.h(id, rootView);
      if (titleContact == null) {
        break missingId;
      }

      return new UikitFragmentGroupListBinding((LinearLayout) rootView, refreshLayout, rvList,
          titleContact);
    }
    // id holds the value set just before the failing check, for example R.id.rv_list when the
    // refresh layout was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
