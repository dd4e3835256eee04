/*
 * Binds dialog_ta_main_black, a LinearLayout root with six required children: an ImageView, two
 * nested LinearLayouts and three TextViews. It uses the same ivReport, llReports, tvCancel and
 * tvReport IDs as DialogReportBinding, adds llBlack and tvBlack, and resolves them the same way.
 * inflate leads into bind, which checks the six children in declaration order. bind then either
 * returns the binding or throws, naming the first missing ID.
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


public final class DialogTaMainBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReport;

  /**
   * llBlack and llReports are both LinearLayouts, so swapping their IDs in the layout would still
   * bind without an error.
   */
  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final LinearLayout llReports;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReport;

  private DialogTaMainBlackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReport,
      @NonNull LinearLayout llBlack, @NonNull LinearLayout llReports, @NonNull TextView tvBlack,
      @NonNull TextView tvCancel, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.ivReport = ivReport;
    this.llBlack = llBlack;
    this.llReports = llReports;
    this.tvBlack = tvBlack;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaMainBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaMainBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ta_main_black, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaMainBlackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Six lookups run in order; for a layout missing both llBlack and tvBlack, llBlack is reported
    // because it is checked first.
    missingId: {
      id = R.id.ivReport;
      ImageView ivReport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.llBlack;
      LinearLayout llBlack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlack == null) {
        break missingId;
      }

      id = R.id.llReports;
      LinearLayout llReports = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReports == null) {
        break missingId;
      }

      // tvBlack is checked after llReports, so a missing tvBlack is only reported once the three
      // children before it have been found.
      id = R.id.tvBlack;
      TextView tvBlack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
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

      // Constructor argument order matches field order, and the root must be a LinearLayout or the
      // cast throws.
      return new DialogTaMainBlackBinding((LinearLayout) rootView, ivReport, llBlack, llReports,
          tvBlack, tvCancel, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Ensures no caller receives a binding with any of the six fields null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
