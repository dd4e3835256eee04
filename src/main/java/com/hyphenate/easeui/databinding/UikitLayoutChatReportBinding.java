/*
 * Holds typed references to the views of the chat report layout: a bottom LinearLayout, a sheet
 * icon, left and right text buttons, reason and title texts, a tag image and a RecyclerView.
 * Callers can inflate the layout through either inflate overload, or pass a root that is already
 * inflated to bind. Both paths end in bind, which looks up each child by id and hands the results
 * to the private constructor. A missing child stops construction with a NullPointerException
 * naming the absent id, so a binding that is returned has every field set.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitLayoutChatReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageView ivSheetIcon;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView reportReason;

  @NonNull
  public final ChatUIKitImageView reportTag;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final RecyclerView rlSheetList;

  private UikitLayoutChatReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatImageView ivSheetIcon,
      @NonNull TextView leftButton, @NonNull TextView reportReason,
      @NonNull ChatUIKitImageView reportTag, @NonNull TextView reportTitle,
      @NonNull TextView rightButton, @NonNull RecyclerView rlSheetList) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivSheetIcon = ivSheetIcon;
    this.leftButton = leftButton;
    this.reportReason = reportReason;
    this.reportTag = reportTag;
    this.reportTitle = reportTitle;
    this.rightButton = rightButton;
    this.rlSheetList = rlSheetList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout's own root rather than the parent,
    // which is what bind needs. The parent, when given, is used by the inflater for layout params,
    // and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.uikit_layout_chat_report, parent, false);
    // If this flag is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutChatReportBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the id
    // it was looking for.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) ViewFinder.findView(id, rootView);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ivSheetIcon;
      AppCompatImageView ivSheetIcon = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivSheetIcon == null) {
        break missingId;
      }

      id = R.id.leftButton;
      TextView leftButton = (TextView) ViewFinder.findView(id, rootView);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.report_reason;
      TextView reportReason = (TextView) ViewFinder.findView(id, rootView);
      if (reportReason == null) {
        break missingId;
      }

      id = R.id.report_tag;
      ChatUIKitImageView reportTag = (ChatUIKitImageView) ViewFinder.findView(id, rootView);
      if (reportTag == null) {
        break missingId;
      }

      id = R.id.report_title;
      TextView reportTitle = (TextView) ViewFinder.findView(id, rootView);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.rightButton;
      TextView rightButton = (TextView) ViewFinder.findView(id, rootView);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.rlSheetList;
      RecyclerView rlSheetList = (RecyclerView) ViewFinder.findView(id, rootView);
      if (rlSheetList == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The cast assumes the layout's root
      // is a ConstraintLayout and throws ClassCastException if it is not.
      return new UikitLayoutChatReportBinding((ConstraintLayout) rootView, bottomLayout,
          ivSheetIcon, leftButton, reportReason, reportTag, reportTitle, rightButton, rlSheetList);
    }
    // Example: if report_tag is absent, the four earlier lookups succeed, id is set to
    // R.id.report_tag, and the null check breaks out. The message then ends with that resource's
    // full name, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
