/*
 * Binds the dialog_home_auth2 layout: under a LinearLayout root it holds three EditTexts
 * (etCardNum, etName, etPhone), a LinearLayout llContactPhone and three TextViews. Inflation runs
 * through bind, which looks up the seven children one by one. It calls the private constructor
 * only when every lookup returned a view; otherwise it raises a NullPointerException carrying the
 * resource name of the failing id. The resulting holder is immutable, and getRoot hands back the
 * same root that was passed to bind.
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


public final class DialogHomeAuth2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llContactPhone;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNext;

  private DialogHomeAuth2Binding(@NonNull LinearLayout rootView, @NonNull EditText etCardNum,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull LinearLayout llContactPhone,
      @NonNull TextView tvConfirm, @NonNull TextView tvLabel, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etCardNum = etCardNum;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llContactPhone = llContactPhone;
    this.tvConfirm = tvConfirm;
    this.tvLabel = tvLabel;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAuth2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAuth2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the returned root is
    // always the layout's own top view, not parent, so bind can cast it directly.
    View root = inflater.inflate(R.layout.dialog_home_auth2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAuth2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after any break it names the view that was not
    // found. For example, a layout lacking tvLabel passes five checks and stops at the sixth with
    // id equal to R.id.tvLabel.
    missingId: {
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

      // Each cast assumes the view carrying that id has the stated type. An llContactPhone that is
      // not a LinearLayout throws ClassCastException instead of reaching the null check.
      id = R.id.llContactPhone;
      LinearLayout llContactPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContactPhone == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new DialogHomeAuth2Binding((LinearLayout) rootView, etCardNum, etName, etPhone,
          llContactPhone, tvConfirm, tvLabel, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
