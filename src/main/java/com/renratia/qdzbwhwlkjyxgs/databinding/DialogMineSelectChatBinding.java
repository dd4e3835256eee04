/*
 * Binds the dialog_mine_select_chat layout, a ConstraintLayout root with the two image views
 * ivChat and ivGroupChat, to typed final fields. Both inflate methods end in bind, which returns
 * an instance only when both ids are found under the root and throws otherwise.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class DialogMineSelectChatBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivChat;

  public final ImageView ivGroupChat;

  private DialogMineSelectChatBinding(ConstraintLayout rootView,
      ImageView ivChat, ImageView ivGroupChat) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.ivGroupChat = ivGroupChat;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogMineSelectChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogMineSelectChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below only when
    // attachToParent is true, and a null parent with that flag set fails at addView.
    View root = inflater.inflate(R.layout.dialog_mine_select_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMineSelectChatBinding bind(View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // ivChat is checked before ivGroupChat, so if both are missing the error names ivChat.
      id = R.id.ivChat;
      ImageView ivChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivGroupChat;
      ImageView ivGroupChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGroupChat == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with another root type throws a
      // ClassCastException.
      return new DialogMineSelectChatBinding((ConstraintLayout) rootView, ivChat, ivGroupChat);
    }
    // id still holds the last id tried, which is the missing one; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
