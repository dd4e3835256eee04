/*
 * Binds the reactions dialog layout, a LinearLayout root with one RecyclerView at
 * rv_reaction_list. inflate builds the tree and calls bind, which returns a binding holding the
 * root and the list, or throws when the list is absent.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;

public final class UikitDialogChatReactionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvReactionList;

  private UikitDialogChatReactionsBinding(LinearLayout rootView,
      RecyclerView rvReactionList) {
    this.rootView = rootView;
    this.rvReactionList = rvReactionList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UikitDialogChatReactionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitDialogChatReactionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_dialog_chat_reactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitDialogChatReactionsBinding bind(View rootView) {
    // Only one child is required, so the failure is handled inline: the ID is turned into its
    // resource name and used as the NullPointerException message.
    int id = R.id.rv_reaction_list;
    RecyclerView rvReactionList = (RecyclerView) ViewFinder.findView(id, rootView);
    if (rvReactionList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new UikitDialogChatReactionsBinding((LinearLayout) rootView, rvReactionList);
  }
}
