/*
 * Wraps one inflated instance of R.layout.ui_login_cell_phone_input: the root ConstraintLayout
 * plus twelve child views held as final fields, so callers reach them without doing their own ID
 * lookups. Both inflate overloads end in bind. bind resolves every required ID under the root,
 * then either builds the object through the private constructor or throws with the first ID it
 * could not find. Instances share no state; each inflate call builds a fresh view tree and
 * binding.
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


public final class UiLoginCellPhoneInputBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type is ConstraintLayout because bind casts the passed root
   * to that class, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbAgree;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llPhoneInput;

  @NonNull
  public final RelativeLayout reCb;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final View viewHeight;

  /**
   * Private, so bind is the only way to get an instance, and every field holds a view that bind
   * has already checked is non-null.
   */
  private UiLoginCellPhoneInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbAgree,
                                       @NonNull ConstraintLayout clBottom, @NonNull EditText etPhone,
                                       @NonNull ImageView ivCancel, @NonNull ImageView ivPhone,
                                       @NonNull LinearLayout llPhoneInput,
                                       @NonNull RelativeLayout reCb, @NonNull TextView tvAgreement,
                                       @NonNull TextView tvCommit, @NonNull TextView tvPhone,
                                       @NonNull TextView tvPhoneLabel, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.clBottom = clBottom;
    this.etPhone = etPhone;
    this.ivCancel = ivCancel;
    this.ivPhone = ivPhone;
    this.llPhoneInput = llPhoneInput;
    this.reCb = reCb;
    this.tvAgreement = tvAgreement;
    this.tvCommit = tvCommit;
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
  public static UiLoginCellPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLoginCellPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, but attach is always false
    // here because the addView below does the attaching. When attachToParent is true, parent must
    // be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.ui_login_cell_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLoginCellPhoneInputBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup returns null and the block is left, it still holds
    // the missing ID. The order of the lookups therefore decides which ID is reported when several
    // are absent.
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

      id = R.id.etPhone;
      EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.llPhoneInput;
      LinearLayout llPhoneInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhoneInput == null) {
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
      // Held as a plain View with no cast, so a view of any class with this ID is accepted; the
      // cast lookups above throw ClassCastException on a type mismatch instead.
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      return new UiLoginCellPhoneInputBinding((ConstraintLayout) rootView, cbAgree, clBottom,
          etPhone, ivCancel, ivPhone, llPhoneInput, reCb, tvAgreement, tvCommit,
          tvPhone, tvPhoneLabel, viewHeight);
    }
    // Reached only through a break. For example, if cbAgree is found but clBottom is not, id
    // equals R.id.clBottom, and getResourceName turns it into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
