/*
 * Holds typed references to ten ConstraintLayout rows of a settings layout whose root is a
 * NestedScrollView. Both inflate overloads create the view tree and hand its root to bind, and
 * bind can also be called on a view inflated elsewhere. bind finds each row by id and only then
 * calls the private constructor, so an instance never holds a null field. A layout lacking any of
 * the ids makes bind throw instead of returning a partly filled object.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;


import com.renratia.app.R;


/**
 * 设置页面
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clAboutUs;

  @NonNull
  public final ConstraintLayout clAccountSafe;

  @NonNull
  public final ConstraintLayout clChat;

  @NonNull
  public final ConstraintLayout clLoginout;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clRedeemCode;

  @NonNull
  public final ConstraintLayout clStandard;

  @NonNull
  public final ConstraintLayout clTeenMode;

  @NonNull
  public final ConstraintLayout clUserAgreement;

  @NonNull
  public final ConstraintLayout rlFeedback;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAboutUs, @NonNull ConstraintLayout clAccountSafe,
      @NonNull ConstraintLayout clChat, @NonNull ConstraintLayout clLoginout,
      @NonNull ConstraintLayout clPrivacy, @NonNull ConstraintLayout clRedeemCode,
      @NonNull ConstraintLayout clStandard, @NonNull ConstraintLayout clTeenMode,
      @NonNull ConstraintLayout clUserAgreement, @NonNull ConstraintLayout rlFeedback) {
    this.rootView = rootView;
    this.clAboutUs = clAboutUs;
    this.clAccountSafe = clAccountSafe;
    this.clChat = clChat;
    this.clLoginout = clLoginout;
    this.clPrivacy = clPrivacy;
    this.clRedeemCode = clRedeemCode;
    this.clStandard = clStandard;
    this.clTeenMode = clTeenMode;
    this.clUserAgreement = clUserAgreement;
    this.rlFeedback = rlFeedback;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: the parent, if given, only lends layout params, and the returned
    // view stays the layout's own root rather than the parent, which is what bind needs. Whenever
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search, so after a failed lookup and a break it still names that view.
    // Success returns from inside the block, so the lines after it run only when a view is
    // missing.
    missingId: {
      id = R.id.clAboutUs;
      // A view that has this id but is not a ConstraintLayout throws ClassCastException here, so
      // only a missing view reaches the null check.
      ConstraintLayout clAboutUs = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAboutUs == null) {
        break missingId;
      }

      id = R.id.clAccountSafe;
      ConstraintLayout clAccountSafe = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAccountSafe == null) {
        break missingId;
      }

      id = R.id.clChat;
      ConstraintLayout clChat = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChat == null) {
        break missingId;
      }

      id = R.id.clLoginout;
      ConstraintLayout clLoginout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLoginout == null) {
        break missingId;
      }

      id = R.id.clPrivacy;
      ConstraintLayout clPrivacy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPrivacy == null) {
        break missingId;
      }

      id = R.id.clRedeemCode;
      ConstraintLayout clRedeemCode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRedeemCode == null) {
        break missingId;
      }

      id = R.id.clStandard;
      ConstraintLayout clStandard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clStandard == null) {
        break missingId;
      }

      id = R.id.clTeenMode;
      ConstraintLayout clTeenMode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTeenMode == null) {
        break missingId;
      }

      id = R.id.clUserAgreement;
      ConstraintLayout clUserAgreement = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUserAgreement == null) {
        break missingId;
      }

      id = R.id.rlFeedback;
      ConstraintLayout rlFeedback = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView throws ClassCastException for a root of another
      // class, even after all ten rows were found.
      return new ActivitySettingBinding((NestedScrollView) rootView, clAboutUs, clAccountSafe,
          clChat, clLoginout, clPrivacy, clRedeemCode, clStandard, clTeenMode, clUserAgreement,
          rlFeedback);
    }
    // Example: if clAboutUs is found but clAccountSafe is not, id holds R.id.clAccountSafe and the
    // message ends with its full name in package:id/entry form. Later rows are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
