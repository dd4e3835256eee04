package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ba.h_2;

import com.renratia.app.R;

import r4.ViewBinding;

/**
 * Holds the six views of dialog_circle_friend_onlong_item, and every public field is non-null once
 * bind returns.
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
    return rootView;
  }

  @NonNull
  public static DialogCircleFriendOnlongItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout attributes until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleFriendOnlongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
    // Views are checked in field order, so when several are missing the error names the first of
    // them, ivReport before the rest.
    missingId: {
      id = R.id.ivReport;
      // If a view under this id has another type, the cast fails with ClassCastException and the
      // missing-view error is never reached.
      ImageView ivReport = (ImageView) h_2.h(id, rootView);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = (LinearLayout) h_2.h(id, rootView);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llHuiFu;
      LinearLayout llHuiFu = (LinearLayout) h_2.h(id, rootView);
      if (llHuiFu == null) {
        break missingId;
      }

      id = R.id.llReports;
      LinearLayout llReports = (LinearLayout) h_2.h(id, rootView);
      if (llReports == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) h_2.h(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = (TextView) h_2.h(id, rootView);
      if (tvReport == null) {
        break missingId;
      }

      return new DialogCircleFriendOnlongItemBinding((LinearLayout) rootView, ivReport, llCopy,
          llHuiFu, llReports, tvCancel, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example one ending in ":id/llHuiFu", so the
    // layout entry can be traced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
