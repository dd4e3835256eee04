/*
 * Holds typed references to fourteen views of the activity_login_for_edit_data_step_two layout.
 * The views come in paired One/Two groups: a container, two image views and two text views each,
 * plus btnNext, ivBack, ivStep and viewHeight. inflate inflates the layout detached and passes the
 * root to bind, which looks each view up by id, casts it and builds the holder. If any id is
 * absent, bind throws instead, so every field of a returned holder is set.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class ActivityLoginForEditDataStepTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  /**
   * clSexOne and clSexTwo are nested ConstraintLayouts inside the root; bind requires both to be
   * that class.
   */
  @NonNull
  public final ConstraintLayout clSexOne;

  @NonNull
  public final ConstraintLayout clSexTwo;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivSelectOne and ivSelectTwo sit alongside the clSexOne and clSexTwo groups; the binding only
   * exposes them, and any changes to them are left to callers.
   */
  @NonNull
  public final ImageView ivSelectOne;

  @NonNull
  public final ImageView ivSelectTwo;

  @NonNull
  public final ImageView ivSexOne;

  @NonNull
  public final ImageView ivSexTwo;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final TextView tvSubTitleOne;

  @NonNull
  public final TextView tvSubTitleTwo;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final View viewHeight;

  /**
   * Private; reached only from bind once all fourteen views are found, so the fields are never
   * null.
   */
  private ActivityLoginForEditDataStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNext, @NonNull ConstraintLayout clSexOne,
      @NonNull ConstraintLayout clSexTwo, @NonNull ImageView ivBack,
      @NonNull ImageView ivSelectOne, @NonNull ImageView ivSelectTwo, @NonNull ImageView ivSexOne,
      @NonNull ImageView ivSexTwo, @NonNull ImageView ivStep, @NonNull TextView tvSubTitleOne,
      @NonNull TextView tvSubTitleTwo, @NonNull TextView tvTitleOne, @NonNull TextView tvTitleTwo,
      @NonNull View viewHeight) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clSexOne = clSexOne;
    this.clSexTwo = clSexTwo;
    this.ivBack = ivBack;
    this.ivSelectOne = ivSelectOne;
    this.ivSelectTwo = ivSelectTwo;
    this.ivSexOne = ivSexOne;
    this.ivSexTwo = ivSexTwo;
    this.ivStep = ivStep;
    this.tvSubTitleOne = tvSubTitleOne;
    this.tvSubTitleTwo = tvSubTitleTwo;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginForEditDataStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginForEditDataStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params while attachToRoot false keeps the returned view equal to the
    // layout root passed to bind.
    View root = inflater.inflate(R.layout.activity_login_for_edit_data_step_two, parent, false);
    // With attachToParent true, parent must not be null; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginForEditDataStepTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups follow field order, and the first null breaks out with id naming that view. Example:
    // if tvTitleOne is absent, the eleven lookups before it succeed, id equals R.id.tvTitleOne,
    // tvTitleTwo and viewHeight are skipped, and the message names tvTitleOne.
    missingId: {
      id = R.id.btnNext;
      ImageView btnNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clSexOne;
      // A view found under this id that is not a ConstraintLayout fails the cast with
      // ClassCastException rather than being reported as missing.
      ConstraintLayout clSexOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSexOne == null) {
        break missingId;
      }

      id = R.id.clSexTwo;
      ConstraintLayout clSexTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSexTwo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSelectOne;
      ImageView ivSelectOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectOne == null) {
        break missingId;
      }

      id = R.id.ivSelectTwo;
      ImageView ivSelectTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTwo == null) {
        break missingId;
      }

      id = R.id.ivSexOne;
      ImageView ivSexOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSexOne == null) {
        break missingId;
      }

      id = R.id.ivSexTwo;
      ImageView ivSexTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSexTwo == null) {
        break missingId;
      }

      id = R.id.ivStep;
      ImageView ivStep = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.tvSubTitleOne;
      TextView tvSubTitleOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleOne == null) {
        break missingId;
      }

      id = R.id.tvSubTitleTwo;
      TextView tvSubTitleTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleTwo == null) {
        break missingId;
      }

      id = R.id.tvTitleOne;
      TextView tvTitleOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      TextView tvTitleTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      // No cast is applied to viewHeight, so any view class with this id passes.
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws even though every child was
      // found.
      return new ActivityLoginForEditDataStepTwoBinding((ConstraintLayout) rootView, btnNext,
          clSexOne, clSexTwo, ivBack, ivSelectOne, ivSelectTwo, ivSexOne, ivSexTwo, ivStep,
          tvSubTitleOne, tvSubTitleTwo, tvTitleOne, tvTitleTwo, viewHeight);
    }
    // getResourceName maps the recorded id to a readable "package:id/name" string for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
