/*
 * Binds the uikit_fragment_dialog_full layout, whose FrameLayout root is also exposed as
 * flFragment, so the two fields refer to the same object.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

import r4.a_2;

public final class UikitFragmentDialogFullBinding implements a_2 {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  private UikitFragmentDialogFullBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitFragmentDialogFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentDialogFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_fragment_dialog_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitFragmentDialogFullBinding bind(@NonNull View rootView) {
    // No child is looked up, so a null root is the only case checked, and the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flFragment is the root view itself, so anything added to flFragment is added directly to the
    // root, and a non-FrameLayout root throws ClassCastException here.
    FrameLayout flFragment = (FrameLayout) rootView;

    return new UikitFragmentDialogFullBinding((FrameLayout) rootView, flFragment);
  }
}
