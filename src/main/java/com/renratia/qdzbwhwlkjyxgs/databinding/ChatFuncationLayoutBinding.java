/*
 * Binds the chat_funcation_layout layout, exposing only its LinearLayout root; no child view gets
 * a field. inflate builds the tree, and bind wraps the root after a null check, so no ID lookup
 * can fail here.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renratia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ChatFuncationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChatFuncationLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFuncationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFuncationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.chat_funcation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFuncationLayoutBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null root would be stored. It is
    // rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's root element is not a LinearLayout.
    return new ChatFuncationLayoutBinding((LinearLayout) rootView);
  }
}
