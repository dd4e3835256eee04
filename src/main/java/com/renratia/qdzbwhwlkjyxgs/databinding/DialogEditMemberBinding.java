/*
 * Binds the dialog_edit_member layout, which has a ConstraintLayout root with an EditText, an
 * ImageView, a LinearLayout and five TextViews inside it. Both inflate overloads end in bind, the
 * single place where views are looked up; bind checks the eight ids one by one in declaration
 * order and builds the binding only when all are present. Every public field is final and non-null
 * once construction succeeds, so callers can use etContent, tvCount and the rest directly, and a
 * missing id surfaces as a NullPointerException naming that resource.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


/**
 * The binding holds references only; it does not copy text or state out of the views.
 */
public final class DialogEditMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private DialogEditMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivDelete, @NonNull LinearLayout llEdit,
      @NonNull TextView tvCommit, @NonNull TextView tvCount, @NonNull TextView tvDelete,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivDelete = ivDelete;
    this.llEdit = llEdit;
    this.tvCommit = tvCommit;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives the root that bind was handed, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogEditMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container, for example when the view becomes a dialog's
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when the caller asks to attach, so
    // addView below is the one place it joins the parent.
    View root = inflater.inflate(R.layout.dialog_edit_member, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditMemberBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup overwrites id before searching, so after a break id names exactly the view that
    // was not found.
    missingId: {
      id = R.id.etContent;
      // etContent is checked first, so a layout missing it fails here before any other view is
      // examined.
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a layout whose root type differs fails this cast even
      // with all eight views present.
      return new DialogEditMemberBinding((ConstraintLayout) rootView, etContent, ivDelete, llEdit,
          tvCommit, tvCount, tvDelete, tvName, tvTitle);
    }
    // With ivDelete and tvName both missing, id holds R.id.ivDelete here because that lookup comes
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
