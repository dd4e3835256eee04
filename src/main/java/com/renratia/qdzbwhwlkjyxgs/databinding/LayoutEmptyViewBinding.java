/*
 * Binds the empty-state layout, which is a single ImageView: the root and ivNoData are the same
 * view, so bind does no child lookups and can never report a missing id.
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

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Identical to rootView; both are set from the same root object in bind.
   */
  @NonNull
  public final ImageView ivNoData;

  private LayoutEmptyViewBinding(@NonNull ImageView rootView, @NonNull ImageView ivNoData) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException.
    ImageView ivNoData = (ImageView) rootView;

    return new LayoutEmptyViewBinding((ImageView) rootView, ivNoData);
  }
}
