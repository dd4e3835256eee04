/*
 * Binds the layout adapter_home_vip_pop, whose root is a single ShapeableImageView that serves as
 * both getRoot() and ivHead. bind performs no child search: it rejects null and casts the root.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.renratia.app.R;

public final class AdapterHomeVipPopBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  private AdapterHomeVipPopBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeVipPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeVipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false makes inflate return the ShapeableImageView itself instead of parent, so the cast
    // in bind sees the image view.
    View root = inflater.inflate(R.layout.adapter_home_vip_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeVipPopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the given view is not a ShapeableImageView, for
    // example a plain ImageView.
    ShapeableImageView ivHead = (ShapeableImageView) rootView;

    return new AdapterHomeVipPopBinding((ShapeableImageView) rootView, ivHead);
  }
}
