/*
 * Wraps the FrameLayout that forms the whole of uikit_activity_block_list. There are no child
 * lookups: bind checks for null and uses the root itself as flFragment. inflate builds the view,
 * attaches it on request and then calls bind.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hyphenate.easeui.R;

import r4.a_2;

public final class UikitActivityBlockListBinding implements a_2 {
  private final FrameLayout rootView;

  /**
   * This holds the same object as rootView, because bind passes the root for both.
   */
  public final FrameLayout flFragment;

  private UikitActivityBlockListBinding(FrameLayout rootView,
      FrameLayout flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static UikitActivityBlockListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitActivityBlockListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.uikit_activity_block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitActivityBlockListBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens; the fragment container is the root view itself, so the cast fails if the
    // root is not a FrameLayout.
    FrameLayout flFragment = (FrameLayout) rootView;

    return new UikitActivityBlockListBinding((FrameLayout) rootView, flFragment);
  }
}
