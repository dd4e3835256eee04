/*
 * Wraps the layout resource uikit_fragment_search_layout, whose root is a RelativeLayout, and
 * exposes its five required child views as typed final fields. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or hand an already inflated
 * view straight to bind. bind looks up each child by resource ID in a fixed order and builds the
 * object only when all of them are found, so every child field of an instance is non-null.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;
import com.hyphenate.easeui.widget.ChatUIKitSearchEditText;
import com.hyphenate.easeui.widget.RefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class UikitFragmentSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatUIKitSearchEditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ChatUIKitImageView searchClear;

  @NonNull
  public final RefreshLayout srlContactRefresh;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private UikitFragmentSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatUIKitSearchEditText etSearch, @NonNull RecyclerView rvList,
      @NonNull ChatUIKitImageView searchClear, @NonNull RefreshLayout srlContactRefresh,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvList = rvList;
    this.searchClear = searchClear;
    this.srlContactRefresh = srlContactRefresh;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitFragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, with
    // attachToRoot false. Attaching is left to the explicit addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_fragment_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitFragmentSearchLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, and id still holds
    // the ID that was being looked up.
    missingId: {
      id = R.id.et_search;
      ChatUIKitSearchEditText etSearch = (ChatUIKitSearchEditText) ViewFinder.findView(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewFinder.findView(id, rootView);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ChatUIKitImageView searchClear = (ChatUIKitImageView) ViewFinder.findView(id, rootView);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.srl_contact_refresh;
      RefreshLayout srlContactRefresh = (RefreshLayout) ViewFinder.findView(id, rootView);
      if (srlContactRefresh == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) ViewFinder.findView(id, rootView);
      if (tvRight == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a root of another type fails here with a
      // ClassCastException even when every child was found.
      return new UikitFragmentSearchLayoutBinding((RelativeLayout) rootView, etSearch, rvList,
          searchClear, srlContactRefresh, tvRight);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing rv_list
    // is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
