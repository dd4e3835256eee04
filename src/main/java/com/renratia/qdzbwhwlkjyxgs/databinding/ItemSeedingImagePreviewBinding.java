/*
 * Binds item_seeding_image_preview, whose root view is itself a ShapeableImageView with no
 * children to look up. bind performs no id search: it checks for null, casts the root, and stores
 * it twice, once as the root and once as ivHead. Both inflate overloads produce the view and route
 * through bind the same way.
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

public final class ItemSeedingImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * The same object as rootView; bind assigns both from the single root, so changes made through
   * either reference affect one view.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  private ItemSeedingImagePreviewBinding(@NonNull ShapeableImageView rootView,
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
  public static ItemSeedingImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeedingImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so bind always receives the image view itself.
    View root = inflater.inflate(R.layout.item_seeding_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeedingImagePreviewBinding bind(@NonNull View rootView) {
    // An explicit check, so a null argument fails with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a ShapeableImageView, since no child is
    // searched for.
    ShapeableImageView ivHead = (ShapeableImageView) rootView;

    return new ItemSeedingImagePreviewBinding((ShapeableImageView) rootView, ivHead);
  }
}
