/*
 * Binds the extend-indicator item layout, whose root is itself a CheckBox; there are no child
 * lookups and the binding simply wraps that root.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

public final class UikitChatExtendIndicatorItemBinding implements ViewBinding {
  private final CheckBox rootView;

  private UikitChatExtendIndicatorItemBinding(CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  public CheckBox getRoot() {
    return rootView;
  }

  public static UikitChatExtendIndicatorItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitChatExtendIndicatorItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_chat_extend_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child to look up, the only checks are this explicit null test, which throws with the
   * message rootView, and the cast below, which throws ClassCastException if the root is not a
   * CheckBox.
   */
  public static UikitChatExtendIndicatorItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UikitChatExtendIndicatorItemBinding((CheckBox) rootView);
  }
}
