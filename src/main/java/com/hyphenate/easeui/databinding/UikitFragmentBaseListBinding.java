/*
 * Binds the uikit_fragment_base_list layout: a LinearLayoutCompat root with a RecyclerView, a
 * ChatUIKitSearchView and a RefreshLayout. inflate creates the tree, optionally adds it to a
 * parent, and then calls bind. bind resolves rv_list, search_bar and srl_contact_refresh in that
 * order. Any missing one aborts with a NullPointerException naming it, so the public fields are
 * set only when all three exist.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import ba.h_2;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitSearchView;
import com.hyphenate.easeui.widget.RefreshLayout;

import r4.a_2;

public final class UikitFragmentBaseListBinding implements a_2 {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ChatUIKitSearchView searchBar;

  @NonNull
  public final RefreshLayout srlContactRefresh;

  private UikitFragmentBaseListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvList, @NonNull ChatUIKitSearchView searchBar,
      @NonNull RefreshLayout srlContactRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.searchBar = searchBar;
    this.srlContactRefresh = srlContactRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitFragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is always this layout's root, which
    // bind expects.
    View root = inflater.inflate(R.layout.uikit_fragment_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitFragmentBaseListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The search bar is checked only after the list is found; if rv_list and search_bar are both
    // absent, only rv_list is reported.
    missingId: {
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

      id = R.id.srl_contact_refresh;
      RefreshLayout srlContactRefresh = (RefreshLayout) h_2.h(id, rootView);
      if (srlContactRefresh == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new UikitFragmentBaseListBinding((LinearLayoutCompat) rootView, rvList, searchBar,
          srlContactRefresh);
    }
    // The id variable keeps the last id assigned before the break, so it always names the first
    // child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
