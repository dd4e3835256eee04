/*
 * Binds the dialog_home_auth layout: a LinearLayout root with three EditTexts (etCardNum, etName,
 * etPhone) and two TextViews (tvConfirm, tvNext). Both inflate overloads create the view tree and
 * funnel into bind. bind checks each child by id and either returns a filled holder or throws at
 * the first absent one.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.renratia.app.R;


public final class DialogHomeAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNext;

  private DialogHomeAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardNum,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull TextView tvConfirm,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etCardNum = etCardNum;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvConfirm = tvConfirm;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false gives a detached root whose parent-dependent
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_auth, parent, false);
    if (attachToParent) {
      // addView runs only after inflation with attachToRoot false, so bind receives the inflated
      // root. With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Five lookups run in the order etCardNum, etName, etPhone, tvConfirm, tvNext. The first
      // null result leaves its id in id and jumps to the throw after the block.
      id = R.id.etCardNum;
      EditText etCardNum = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new DialogHomeAuthBinding((LinearLayout) rootView, etCardNum, etName, etPhone,
          tvConfirm, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its full resource name, so the message shows the id's
    // name rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
