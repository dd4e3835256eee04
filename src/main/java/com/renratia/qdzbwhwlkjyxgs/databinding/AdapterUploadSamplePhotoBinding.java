/*
 * Binds the adapter_upload_sample_photo layout, whose root is itself a RoundImageView with no
 * child views. bind does no ID lookup. It casts the root and stores it both as the root and as
 * ivHead, so both fields refer to one view.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renratia.app.R;
import com.renratia.qdzbwhwlkjyxgs.custom_view.RoundImageView;

import androidx.viewbinding.ViewBinding;

public final class AdapterUploadSamplePhotoBinding implements ViewBinding {
  @NonNull
  private final RoundImageView rootView;

  /**
   * Same view as rootView; changing one changes what the other shows.
   */
  @NonNull
  public final RoundImageView ivHead;

  private AdapterUploadSamplePhotoBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView ivHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUploadSamplePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUploadSamplePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_upload_sample_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUploadSamplePhotoBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass both casts and be
    // stored. The check rejects it with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivHead is the root cast directly, so a root of another class fails here with
    // ClassCastException.
    RoundImageView ivHead = (RoundImageView) rootView;

    return new AdapterUploadSamplePhotoBinding((RoundImageView) rootView, ivHead);
  }
}
