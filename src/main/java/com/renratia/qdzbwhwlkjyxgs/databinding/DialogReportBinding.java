/*
 * Wraps the dialog_report layout in one object with a public final field per child. The layout's
 * root is a LinearLayout holding an ImageView, a nested LinearLayout and two TextViews. Inflation
 * flows through the three-argument inflate into bind. bind resolves the four children by ID and
 * either returns the filled binding or throws, naming the first missing ID.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.renratia.app.R;


public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReport;

  /**
   * A LinearLayout child separate from the root. findChildViewById searches below rootView, so
   * this ID must sit on a descendant, not on the root itself.
   */
  @NonNull
  public final LinearLayout llReports;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReport;

  private DialogReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReport,
      @NonNull LinearLayout llReports, @NonNull TextView tvCancel, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.ivReport = ivReport;
    this.llReports = llReports;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; adding the returned root to a
    // container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The four lookups run in field order: ivReport, llReports, tvCancel, tvReport. The first null
    // result jumps past the return to the error path, with id still holding that resource.
    missingId: {
      id = R.id.ivReport;
      ImageView ivReport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.llReports;
      LinearLayout llReports = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReports == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check, so a root of another class fails with
      // ClassCastException even when all four children were found.
      return new DialogReportBinding((LinearLayout) rootView, ivReport, llReports, tvCancel,
          tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception keeps the rule that every public field of a returned binding is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
