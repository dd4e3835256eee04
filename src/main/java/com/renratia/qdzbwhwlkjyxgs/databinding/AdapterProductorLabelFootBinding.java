/*
 * Wraps the adapter_productor_label_foot layout, whose root is a single ImageView with no children
 * to look up, so the binding holds nothing but that root.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renratia.app.R;

public final class AdapterProductorLabelFootBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Only bind constructs this, after checking for null.
   */
  private AdapterProductorLabelFootBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductorLabelFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductorLabelFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attachment stays false so that the ImageView itself
    // reaches bind.
    View root = inflater.inflate(R.layout.adapter_productor_label_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductorLabelFootBinding bind(@NonNull View rootView) {
    // This null check is explicit because there are no child lookups that would fail first. A null
    // view gives a NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an ImageView.
    return new AdapterProductorLabelFootBinding((ImageView) rootView);
  }
}
