/*
 * Binds the uikit_fragment_reaction_user_list layout, whose RefreshLayout root is exposed both as
 * getRoot and as rlReactionUserList, with a RecyclerView inside it. inflate creates the tree and
 * calls bind. bind checks only rv_reaction_user_list and throws naming that id if it is absent.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ba.h_2;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.RefreshLayout;

import r4.a_2;

public final class UikitFragmentReactionUserListBinding implements a_2 {
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final RefreshLayout rlReactionUserList;

  @NonNull
  public final RecyclerView rvReactionUserList;

  private UikitFragmentReactionUserListBinding(@NonNull RefreshLayout rootView,
      @NonNull RefreshLayout rlReactionUserList, @NonNull RecyclerView rvReactionUserList) {
    this.rootView = rootView;
    this.rlReactionUserList = rlReactionUserList;
    this.rvReactionUserList = rvReactionUserList;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitFragmentReactionUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentReactionUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the RefreshLayout root itself, which bind casts twice.
    View root = inflater.inflate(R.layout.uikit_fragment_reaction_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitFragmentReactionUserListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is reused as this field without a lookup, so it cannot be missing, though a root
      // that is not a RefreshLayout throws ClassCastException here.
      RefreshLayout rlReactionUserList = (RefreshLayout) rootView;

      // This is the only lookup, so any missing-view error from this method always names
      // rv_reaction_user_list.
      id = R.id.rv_reaction_user_list;
      RecyclerView rvReactionUserList = (RecyclerView) h_2.h(id, rootView);
      if (rvReactionUserList == null) {
        break missingId;
      }

      // The same root object is passed for both the private root and rlReactionUserList.
      return new UikitFragmentReactionUserListBinding((RefreshLayout) rootView, rlReactionUserList,
          rvReactionUserList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
