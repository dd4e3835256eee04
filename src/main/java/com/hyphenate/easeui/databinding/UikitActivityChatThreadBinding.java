/*
 * Binds uikit_activity_chat_thread: a ConstraintLayout root with one required
 * FragmentContainerView child. inflate builds the tree and passes the root to bind, attaching it
 * to the parent only on request. bind looks up the single child and, if it is absent, throws a
 * NullPointerException naming its resource id. Unlike the FrameLayout activity bindings,
 * flFragment here is a distinct child view, not the root.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import ba.h_2;

import com.hyphenate.easeui.R;

import r4.a_2;

public final class UikitActivityChatThreadBinding implements a_2 {
  private final ConstraintLayout rootView;

  /**
   * A child of rootView, found by the id fl_fragment.
   */
  public final FragmentContainerView flFragment;

  private UikitActivityChatThreadBinding(ConstraintLayout rootView,
      FragmentContainerView flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UikitActivityChatThreadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitActivityChatThreadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the ConstraintLayout. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.uikit_activity_chat_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitActivityChatThreadBinding bind(View rootView) {
    // A missing child leaves the block with its id.
    int id;
    missingId: {
      // Assigned before the lookup so that the failure path below can report which id was missing.
      id = R.id.fl_fragment;
      FragmentContainerView flFragment = (FragmentContainerView) h_2.h(id, rootView);
      if (flFragment == null) {
        break missingId;
      }

      // Reached only after the child was found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new UikitActivityChatThreadBinding((ConstraintLayout) rootView, flFragment);
    }
    // Resolves the id to its full resource name, and throws Resources.NotFoundException if it
    // cannot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
