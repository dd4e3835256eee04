/*
 * Holds typed references to six views of the activity_login_for_edit_data_step_one layout. They
 * are found once in bind and kept in final public fields. Both inflate overloads inflate the
 * layout detached and pass its root to bind. bind checks each id in order and throws on the first
 * one that is absent, so a returned holder never has null fields.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.imageview.ShapeableImageView;
import com.renratia.app.R;


public final class ActivityLoginForEditDataStepOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final View viewHeight;

  /**
   * Called only from bind, with every view already found and cast.
   */
  private ActivityLoginForEditDataStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNext, @NonNull EditText etName, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivCamera, @NonNull ImageView ivStep, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.ivCamera = ivCamera;
    this.ivStep = ivStep;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginForEditDataStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginForEditDataStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root for bind, not
    // parent, while parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_login_for_edit_data_step_one, parent, false);
    // A true attachToParent with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginForEditDataStepOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Example: if ivAvatar is absent, btnNext and etName are found, id is left as R.id.ivAvatar,
    // the last three ids are never searched, and the message names ivAvatar.
    missingId: {
      id = R.id.btnNext;
      ImageView btnNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The view found here must be a ShapeableImageView from the Material library; a plain
      // ImageView with this id fails the cast.
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivStep;
      ImageView ivStep = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLoginForEditDataStepOneBinding((ConstraintLayout) rootView, btnNext,
          etName, ivAvatar, ivCamera, ivStep, viewHeight);
    }
    // Converts the id recorded at the break into its "package:id/name" resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
