/*
 * Binds the thread-member layout, a LinearLayoutCompat root holding a FrameLayout container and a
 * ChatUIKitTitleBar, both found by id in bind. inflate produces the tree and passes its root to
 * bind, which returns a binding only when both children exist.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

public final class UikitActivityThreadMemberLayoutBinding implements ViewBinding {
  /**
   * The field type is LinearLayoutCompat, so bind's cast fails with ClassCastException if the
   * layout's root is another type, and getRoot returns that narrower type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ChatUIKitTitleBar titleBar;

  private UikitActivityThreadMemberLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flFragment, @NonNull ChatUIKitTitleBar titleBar) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitActivityThreadMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityThreadMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.uikit_activity_thread_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitActivityThreadMemberLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fl_fragment is checked before title_bar; if both are absent, id stays at R.id.fl_fragment
      // and only that name appears in the message.
      id = R.id.fl_fragment;
      FrameLayout flFragment = (FrameLayout) ViewFinder.findChildView(id, rootView);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ChatUIKitTitleBar titleBar = (ChatUIKitTitleBar) ViewFinder.findChildView(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      return new UikitActivityThreadMemberLayoutBinding((LinearLayoutCompat) rootView, flFragment,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
