/*
 * Wraps the copy-success toast layout, whose root is a LinearLayout with no child views exposed;
 * inflate expands the layout resource and bind only null-checks and casts that root.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renratia.app.R;

public final class LayoutCopySuccessToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCopySuccessToastBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCopySuccessToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCopySuccessToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // the explicit addView does any attaching; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_copy_success_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCopySuccessToastBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new LayoutCopySuccessToastBinding((LinearLayout) rootView);
  }
}
