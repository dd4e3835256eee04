/*
 * Binds the layout adapter_keepsake, whose root is a single FirstLineIconTextView2, so getRoot()
 * and tvTitle return the same object. Inflation uses a parent for layout params and then attaches
 * by hand, and bind only null-checks and casts the root.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renratia.app.R;
import com.renratia.qdzbwhwlkjyxgs.custom_view.FirstLineIconTextView2;

public final class AdapterKeepsakeBinding implements ViewBinding {
  @NonNull
  private final FirstLineIconTextView2 rootView;

  @NonNull
  public final FirstLineIconTextView2 tvTitle;

  private AdapterKeepsakeBinding(@NonNull FirstLineIconTextView2 rootView,
      @NonNull FirstLineIconTextView2 tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FirstLineIconTextView2 getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterKeepsakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKeepsakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the FirstLineIconTextView2 itself, which the cast in bind
    // requires. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_keepsake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKeepsakeBinding bind(@NonNull View rootView) {
    // Null fails fast here with the message rootView; the cast below would otherwise let null
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    FirstLineIconTextView2 tvTitle = (FirstLineIconTextView2) rootView;

    return new AdapterKeepsakeBinding((FirstLineIconTextView2) rootView, tvTitle);
  }
}
