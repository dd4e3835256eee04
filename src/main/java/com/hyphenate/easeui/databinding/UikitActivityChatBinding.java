/*
 * Wraps the FrameLayout root of uikit_activity_chat, which is also exposed as flFragment. bind
 * rejects null, casts the root and stores it twice. inflate builds the tree, optionally attaches
 * it to a parent, and then binds it.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hyphenate.easeui.R;

import r4.a_2;

public final class UikitActivityChatBinding implements a_2 {
  private final FrameLayout rootView;

  /**
   * Refers to the same view as rootView and getRoot(), since bind passes one object for both.
   */
  public final FrameLayout flFragment;

  private UikitActivityChatBinding(FrameLayout rootView,
      FrameLayout flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static UikitActivityChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitActivityChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the FrameLayout itself is returned. Attaching is a separate
    // step that needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitActivityChatBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the fragment container, so no child lookup can fail here. Only the cast
    // can, if the root is not a FrameLayout.
    FrameLayout flFragment = (FrameLayout) rootView;

    return new UikitActivityChatBinding((FrameLayout) rootView, flFragment);
  }
}
