/*
 * Binds five views of the activity_login_for_edit_data_step_three layout to final public fields.
 * Both inflate overloads inflate the layout detached and route its root through bind. bind finds
 * each view by id in a fixed order and throws on the first miss. getRoot gives back the root so
 * the caller can display it.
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


import com.renratia.app.R;


public final class ActivityLoginForEditDataStepThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final View viewHeight;

  /**
   * Private; bind is the only caller, and it passes views only once all five lookups have
   * succeeded.
   */
  private ActivityLoginForEditDataStepThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNext, @NonNull EditText etName, @NonNull ImageView ivBack,
      @NonNull ImageView ivStep, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivStep = ivStep;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginForEditDataStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginForEditDataStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Keeping attachToRoot false means the returned
    // view is the layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_login_for_edit_data_step_three, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginForEditDataStepThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first null lookup breaks out with id set to that view's id. Example: with ivBack absent,
    // id is R.id.ivBack, and ivStep and viewHeight are never looked up.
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

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivStep;
      ImageView ivStep = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      // There is no cast, so any view class carrying this id satisfies the lookup.
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here; a root of another class throws
      // ClassCastException.
      return new ActivityLoginForEditDataStepThreeBinding((ConstraintLayout) rootView, btnNext,
          etName, ivBack, ivStep, viewHeight);
    }
    // The message includes the resource name of the first missing id, in "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
