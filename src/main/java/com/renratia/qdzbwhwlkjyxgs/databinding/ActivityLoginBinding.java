/*
 * Wraps the login layout in a holder of typed view references. inflate inflates the activity_login
 * layout and hands its root to bind, which looks up fourteen child views by id, casts each one to
 * its declared widget type and passes them, with the root, to the private constructor. Callers
 * read the final public fields and attach getRoot() themselves. bind stops at the first view it
 * cannot find and throws, so a holder exists only when every listed id was found under the root.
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


public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's top view: bind casts it to ConstraintLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView cbAgree;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llCodeContainer;

  @NonNull
  public final LinearLayout llPhoneContainer;

  @NonNull
  public final RelativeLayout reCb;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Typed as plain View because bind does no cast for this id, so a view of any class with that id
   * is accepted.
   */
  @NonNull
  public final View viewOffsetHelper;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so none of the
   * fields receive null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnLogin, @NonNull ImageView cbAgree, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivLogo, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llCodeContainer, @NonNull LinearLayout llPhoneContainer,
      @NonNull RelativeLayout reCb, @NonNull TextView tvAgreement, @NonNull TextView tvGetCode,
      @NonNull TextView tvSubtitle, @NonNull View viewOffsetHelper) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.ivTitle = ivTitle;
    this.llCodeContainer = llCodeContainer;
    this.llPhoneContainer = llPhoneContainer;
    this.reCb = reCb;
    this.tvAgreement = tvAgreement;
    this.tvGetCode = tvGetCode;
    this.tvSubtitle = tvSubtitle;
    this.viewOffsetHelper = viewOffsetHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a window or view itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params that suit
    // parent while leaving the view detached. Inflating with attachToRoot true would return parent
    // instead of the layout's root, which bind could not use.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order inside this labeled block. A null result breaks out with id still
    // holding that lookup's id, and no later ids are checked. Example: if et_code is absent, the
    // lookups for btn_close, btn_login and cb_agree succeed, id equals R.id.et_code, and the
    // exception names et_code.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the views beneath rootView, not rootView itself. A view found
      // with the wrong class fails the cast with ClassCastException before the null check runs.
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      ImageView cbAgree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_code_container;
      LinearLayout llCodeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCodeContainer == null) {
        break missingId;
      }

      id = R.id.ll_phone_container;
      LinearLayout llPhoneContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhoneContainer == null) {
        break missingId;
      }

      id = R.id.reCb;
      RelativeLayout reCb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reCb == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.view_offset_helper;
      View viewOffsetHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewOffsetHelper == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; rootView must itself be a
      // ConstraintLayout, or this cast throws.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnClose, btnLogin, cbAgree,
          etCode, etPhone, ivLogo, ivTitle, llCodeContainer, llPhoneContainer, reCb, tvAgreement,
          tvGetCode, tvSubtitle, viewOffsetHelper);
    }
    // getResourceName turns the numeric id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
