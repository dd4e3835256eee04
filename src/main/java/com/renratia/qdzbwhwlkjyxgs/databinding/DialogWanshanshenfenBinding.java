/*
 * Binds the dialog_wanshanshenfen layout, a LinearLayout root holding two EditText fields and
 * three text views, to typed final fields. Instances come only from bind, reached directly or
 * through inflate, and exist only when all five children were found by id.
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


public final class DialogWanshanshenfenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNext;

  private DialogWanshanshenfenBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCardNum, @NonNull EditText etName, @NonNull TextView tvConfirm,
      @NonNull TextView tvLabel, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etCardNum = etCardNum;
    this.etName = etName;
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
  public static DialogWanshanshenfenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWanshanshenfenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own LinearLayout because attachToRoot is false, and
    // passing parent still gives it matching layout params. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_wanshanshenfen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWanshanshenfenBinding bind(@NonNull View rootView) {
    // The labeled block lets any missing child jump to one shared error path. id is assigned
    // before each search so that path reports the view that failed; for example, an absent
    // etCardNum stops the search before etName is looked up.
    int id;
    missingId: {
      id = R.id.etCardNum;
      // A view whose id matches but that is not an EditText fails the cast with
      // ClassCastException.
      EditText etCardNum = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      // The root cast assumes dialog_wanshanshenfen has a LinearLayout at its top.
      return new DialogWanshanshenfenBinding((LinearLayout) rootView, etCardNum, etName, tvConfirm,
          tvLabel, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
