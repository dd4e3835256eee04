/*
 * Binds the dialog_discuss_delete layout, exposing eight child views: four linear layouts, two
 * image views and two text views, all under a LinearLayout root. The inflate overloads create the
 * view tree and hand it to bind, which walks the ids in declaration order and stops at the first
 * one not found. The result is a fixed set of non-null references; callers read the public fields
 * to attach their own handlers and never get a partly filled binding.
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


/**
 * Nothing here is tied to a dialog object, so the same binding class works wherever the layout is
 * inflated.
 */
public final class DialogDiscussDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clDelete;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llHuiFu;

  @NonNull
  public final LinearLayout llReports;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReport;

  private DialogDiscussDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clDelete, @NonNull ImageView ivLabel, @NonNull ImageView ivReport,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llHuiFu, @NonNull LinearLayout llReports,
      @NonNull TextView tvCancel, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.clDelete = clDelete;
    this.ivLabel = ivLabel;
    this.ivReport = ivReport;
    this.llCopy = llCopy;
    this.llHuiFu = llHuiFu;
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
  public static DialogDiscussDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscussDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root even though it is not attached by
    // the inflater.
    View root = inflater.inflate(R.layout.dialog_discuss_delete, parent, false);
    // A null parent with attachToParent set to true would fail at addView, so callers passing true
    // must give a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscussDeleteBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Eight lookups run in sequence; on success the view found for each id becomes the matching
    // field, and on the first miss control leaves the block with id set to that id.
    missingId: {
      id = R.id.clDelete;
      LinearLayout clDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      // clDelete is the first lookup, so if the layout lacks it no other view is checked and the
      // error names clDelete.
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llHuiFu;
      LinearLayout llHuiFu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHuiFu == null) {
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

      // The root must be a LinearLayout or this cast fails even when every child was found.
      return new DialogDiscussDeleteBinding((LinearLayout) rootView, clDelete, ivLabel, ivReport,
          llCopy, llHuiFu, llReports, tvCancel, tvReport);
    }
    // This line is reached only through a break, so id is always one of the eight ids checked
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
