/*
 * Wraps the FrameLayout root of uikit_activity_chat_thread_list, which also serves as flFragment.
 * bind performs no child lookups: it rejects null and casts the root. inflate builds the tree,
 * attaches it only when asked, and then calls bind.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hyphenate.easeui.R;

import r4.a_2;

public final class UikitActivityChatThreadListBinding implements a_2 {
  private final FrameLayout rootView;

  /**
   * The same view as rootView, because bind stores the root in both fields.
   */
  public final FrameLayout flFragment;

  private UikitActivityChatThreadListBinding(FrameLayout rootView,
      FrameLayout flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static UikitActivityChatThreadListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitActivityChatThreadListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this FrameLayout is returned. A true attachToParent with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.uikit_activity_chat_thread_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitActivityChatThreadListBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Since the container is the root itself, the only failure left after the null check is a
    // ClassCastException if the root is not a FrameLayout.
    FrameLayout flFragment = (FrameLayout) rootView;

    return new UikitActivityChatThreadListBinding((FrameLayout) rootView, flFragment);
  }
}
