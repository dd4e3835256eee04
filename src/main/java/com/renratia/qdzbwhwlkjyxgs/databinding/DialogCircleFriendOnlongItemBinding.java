/*
 * Gives typed access to the views of the dialog_circle_friend_onlong_item layout: one image view,
 * three linear layouts and two text views under a LinearLayout root. inflate creates the view tree
 * from the layout and hands its root to bind, which resolves all six children by id in declaration
 * order and builds the binding only if each one exists. Once built, a binding does not change;
 * callers read its public fields and getRoot, and any listeners or text are set by that calling
 * code.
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
 * Holds view references only and keeps no other state, so creating several bindings over different
 * inflations is independent.
 */
public final class DialogCircleFriendOnlongItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private DialogCircleFriendOnlongItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReport, @NonNull LinearLayout llCopy, @NonNull LinearLayout llHuiFu,
      @NonNull LinearLayout llReports, @NonNull TextView tvCancel, @NonNull TextView tvReport) {
    this.rootView = rootView;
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
    // Returns the same view that bind received, typed as the LinearLayout it was cast to.
    return rootView;
  }

  @NonNull
  public static DialogCircleFriendOnlongItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached for the
    // caller to place, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleFriendOnlongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // without adding the view twice when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_circle_friend_onlong_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleFriendOnlongItemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in the order the fields are declared, so when several views are missing the
    // error names the first: with llCopy and tvCancel both absent, the block exits at llCopy.
    missingId: {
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

      // The cast requires the layout's root to be a LinearLayout; every child has been checked
      // non-null by this point.
      return new DialogCircleFriendOnlongItemBinding((LinearLayout) rootView, ivReport, llCopy,
          llHuiFu, llReports, tvCancel, tvReport);
    }
    // The resource name gives the full package, type and entry of the missing id, which is easier
    // to match to the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
