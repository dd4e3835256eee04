/*
 * Wraps the uikit_dialog_top_drag layout, whose RelativeLayout root is the only view it exposes;
 * no child views are looked up.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

import r4.a_2;

public final class UikitDialogTopDragBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  private UikitDialogTopDragBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitDialogTopDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitDialogTopDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_dialog_top_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitDialogTopDragBinding bind(@NonNull View rootView) {
    // With no child lookup, a null root is the only failure this method checks, and the exception
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails this cast with ClassCastException.
    return new UikitDialogTopDragBinding((RelativeLayout) rootView);
  }
}
