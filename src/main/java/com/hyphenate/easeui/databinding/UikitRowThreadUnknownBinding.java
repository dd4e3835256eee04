/*
 * Binds a single-child layout whose ConstraintLayout root holds one ChatUIKitArrowItemView with ID
 * content. inflate builds the tree from uikit_row_thread_unknown and passes its root to bind. bind
 * either returns a binding holding the root and that child, or throws NullPointerException naming
 * the absent ID.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitArrowItemView;

import androidx.viewbinding.ViewBinding;

public final class UikitRowThreadUnknownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatUIKitArrowItemView content;

  private UikitRowThreadUnknownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUIKitArrowItemView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowThreadUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to decide where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowThreadUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_row_thread_unknown, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowThreadUnknownBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    // With only one lookup, the ID reported on failure is always R.id.content.
    missingId: {
      id = R.id.content;
      ChatUIKitArrowItemView content = (ChatUIKitArrowItemView) ViewFinder.find(id, rootView);
      if (content == null) {
        break missingId;
      }

      // Both the root cast and the child cast throw ClassCastException if the layout's views have
      // other types.
      return new UikitRowThreadUnknownBinding((ConstraintLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
