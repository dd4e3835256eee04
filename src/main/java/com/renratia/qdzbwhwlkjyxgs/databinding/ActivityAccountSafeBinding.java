/*
 * Inflates R.layout.activity_account_safe and binds its two ConstraintLayout children, found by
 * id, to final fields next to the LinearLayout root. The inflate overloads lead to bind. Bind
 * checks both children in turn and builds the binding only when each is present, throwing
 * otherwise.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class ActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRealNameAuth;

  @NonNull
  public final ConstraintLayout clUnRegisterAccount;

  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRealNameAuth, @NonNull ConstraintLayout clUnRegisterAccount) {
    this.rootView = rootView;
    this.clRealNameAuth = clRealNameAuth;
    this.clUnRegisterAccount = clUnRegisterAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflated root as the value bound below. When attachToParent is true,
    // the root is added to parent by hand, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If clRealNameAuth is missing, id still holds R.id.clRealNameAuth at the break. The exception
    // then names that view, and clUnRegisterAccount is never looked up.
    missingId: {
      id = R.id.clRealNameAuth;
      ConstraintLayout clRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (clRealNameAuth == null) {
        break missingId;
      }

      id = R.id.clUnRegisterAccount;
      ConstraintLayout clUnRegisterAccount = ViewBindings.findChildViewById(rootView, id);
      if (clUnRegisterAccount == null) {
        break missingId;
      }

      return new ActivityAccountSafeBinding((LinearLayout) rootView, clRealNameAuth,
          clUnRegisterAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
