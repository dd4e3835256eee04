/*
 * Binds the adapter_upload_multe_photo layout, exposing its two children and, through reParent,
 * the RelativeLayout root itself. The inflate overloads build the tree and hand the root to bind.
 * bind looks up ivDelete, then ivHead, and throws on the first one missing. reParent is not looked
 * up by ID; it is the same object that getRoot returns.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.renratia.app.R;
import com.renratia.qdzbwhwlkjyxgs.custom_view.RoundImageView;

import androidx.viewbinding.ViewBinding;

public final class AdapterUploadMultePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundImageView ivHead;

  /**
   * Same object as rootView, taken from the root in bind rather than found among the children.
   */
  @NonNull
  public final RelativeLayout reParent;

  private AdapterUploadMultePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RoundImageView ivHead,
      @NonNull RelativeLayout reParent) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.reParent = reParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUploadMultePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUploadMultePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the result is this layout's root; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.adapter_upload_multe_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUploadMultePhotoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // No lookup is done here. The root is the element behind reParent, so it can never be
      // missing, only of the wrong type.
      RelativeLayout reParent = (RelativeLayout) rootView;

      // Both casts of rootView apply to the same view, so both fail or pass together.
      return new AdapterUploadMultePhotoBinding((RelativeLayout) rootView, ivDelete, ivHead,
          reParent);
    }
    // Reached only through a break, when id holds whichever of ivDelete or ivHead was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
