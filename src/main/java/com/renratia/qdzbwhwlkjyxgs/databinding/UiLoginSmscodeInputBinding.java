/*
 * Binds one inflated R.layout.ui_login_smscode_input tree to a single object. It holds the root
 * ConstraintLayout and eighteen child views, six of them EditText fields numbered one to six, each
 * exposed as a final field. Inflation runs through the two inflate overloads into bind. bind looks
 * up each ID in a fixed order and builds the object only when all of them are present; otherwise
 * it throws an exception naming the first absent ID. Each inflate call yields a new tree and a new
 * binding with no state shared between them.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class UiLoginSmscodeInputBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot. It is declared as ConstraintLayout because bind casts the root it
   * receives, so binding a root of another class throws ClassCastException before any field is
   * set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbAgree;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etCode2;

  @NonNull
  public final EditText etCode3;

  @NonNull
  public final EditText etCode4;

  @NonNull
  public final EditText etCode5;

  @NonNull
  public final EditText etCode6;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final RelativeLayout reCb;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final View viewHeight;

  private UiLoginSmscodeInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbAgree,
                                     @NonNull ConstraintLayout clBottom, @NonNull EditText etCode1,
                                     @NonNull EditText etCode2, @NonNull EditText etCode3,
                                     @NonNull EditText etCode4, @NonNull EditText etCode5,
                                     @NonNull EditText etCode6, @NonNull ImageView ivCancel,
                                     @NonNull ImageView ivPhone,
                                     @NonNull LinearLayout llVerificationCode,
                                     @NonNull RelativeLayout reCb, @NonNull TextView tvAgreement,
                                     @NonNull TextView tvCommit, @NonNull TextView tvGetCode,
                                     @NonNull TextView tvPhone, @NonNull TextView tvPhoneLabel,
                                     @NonNull View viewHeight) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.clBottom = clBottom;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.etCode5 = etCode5;
    this.etCode6 = etCode6;
    this.ivCancel = ivCancel;
    this.ivPhone = ivPhone;
    this.llVerificationCode = llVerificationCode;
    this.reCb = reCb;
    this.tvAgreement = tvAgreement;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLoginSmscodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attaching. The returned root has no parent
    // layout params until the caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLoginSmscodeInputBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is hard-wired to false so the inflater never adds the root itself. The parent still
    // supplies layout params, and the explicit addView below runs only when attachToParent is
    // true, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.ui_login_smscode_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLoginSmscodeInputBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the code after the labeled block knows which one
    // was missing without any extra flag.
    int id;
    missingId: {
      id = R.id.cbAgree;
      ImageView cbAgree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // The six numbered fields are resolved in ascending order. For example, if etCode3 and
      // etCode5 are both absent, the break happens at etCode3, and that is the ID reported.
      id = R.id.etCode1;
      EditText etCode1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode1 == null) {
        break missingId;
      }

      id = R.id.etCode2;
      EditText etCode2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode2 == null) {
        break missingId;
      }

      id = R.id.etCode3;
      EditText etCode3 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode3 == null) {
        break missingId;
      }

      id = R.id.etCode4;
      EditText etCode4 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode4 == null) {
        break missingId;
      }

      id = R.id.etCode5;
      EditText etCode5 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode5 == null) {
        break missingId;
      }

      id = R.id.etCode6;
      EditText etCode6 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode6 == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.llVerificationCode;
      LinearLayout llVerificationCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.reCb;
      RelativeLayout reCb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reCb == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      TextView tvPhoneLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      // No cast is applied here, so this lookup only checks that a view with this ID exists,
      // whatever its class.
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root cast is done here,
      // after the child lookups, so a root of the wrong class is detected only once every child ID
      // has been found.
      return new UiLoginSmscodeInputBinding((ConstraintLayout) rootView, cbAgree, clBottom,
          etCode1, etCode2, etCode3, etCode4, etCode5, etCode6, ivCancel, ivPhone,
          llVerificationCode, reCb, tvAgreement, tvCommit, tvGetCode, tvPhone, tvPhoneLabel,
          viewHeight);
    }
    // The local String shares its name with the label, which is legal because Java keeps labels
    // and variables in separate namespaces. The message combines the fixed text with the resource
    // name of id, the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
