/*
 * Wraps the ConstraintLayout root of fragment_group_detail_layout and exposes no child views.
 * inflate builds the tree, optionally attaches it, and passes it to bind, which only checks for
 * null and casts.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.easeui.R;

import r4.a_2;

public final class FragmentGroupDetailLayoutBinding implements a_2 {
  private final ConstraintLayout rootView;

  private FragmentGroupDetailLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentGroupDetailLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGroupDetailLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGroupDetailLayoutBinding bind(View rootView) {
    // An explicit null check is the only validation, because there are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new FragmentGroupDetailLayoutBinding((ConstraintLayout) rootView);
  }
}
