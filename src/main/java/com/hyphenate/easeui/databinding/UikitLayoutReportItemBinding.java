/*
 * Exposes the views of the uikit_layout_report_item tree: a check box, a tag text and a divider
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds the
 * three children, throws on the first absent one, and otherwise returns an instance whose fields
 * are all set.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ba.ViewFinder;

import com.hyphenate.easeui.R;

import r4.a_2;

public final class UikitLayoutReportItemBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox reportCb;

  @NonNull
  public final TextView reportTag;

  @NonNull
  public final View viewDivider;

  private UikitLayoutReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox reportCb, @NonNull TextView reportTag, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.reportCb = reportCb;
    this.reportTag = reportTag;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attaching is done by addView below when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.uikit_layout_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutReportItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Checks run report_cb, report_tag, view_divider; a tree with none of them reports report_cb.
    missingId: {
      id = R.id.report_cb;
      CheckBox reportCb = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (reportCb == null) {
        break missingId;
      }

      id = R.id.report_tag;
      TextView reportTag = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (reportTag == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewFinder.findChildViewById(id, rootView);
      if (viewDivider == null) {
        break missingId;
      }

      // viewDivider is kept as a plain View, so no cast applies to it; only the root cast can
      // still fail at this point.
      return new UikitLayoutReportItemBinding((ConstraintLayout) rootView, reportCb, reportTag,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
