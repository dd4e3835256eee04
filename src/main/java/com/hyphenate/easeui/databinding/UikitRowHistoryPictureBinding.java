/*
 * Binds the uikit_row_history_picture row layout to a holder with typed references to its bubble
 * and image view. The holder also covers a loading group with a percentage text and progress bar,
 * plus avatar, user id, timestamp and divider. inflate builds the row and calls bind. bind checks
 * nine children by id in a fixed order and builds the holder only when all are present. Unlike the
 * rows that expose clBubbleOut, this one has no field for the root besides rootView.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import androidx.viewbinding.ViewBinding;

public final class UikitRowHistoryPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by the bubble id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final ChatUIKitImageView image;

  @NonNull
  public final ChatUIKitImageView ivUserhead;

  /**
   * Loading container found by ll_loading. percentage and progressBar are bound as separate
   * fields, so callers reach them without going through this layout.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final View viewBottomDivider;

  private UikitRowHistoryPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ChatUIKitImageView image,
      @NonNull ChatUIKitImageView ivUserhead, @NonNull LinearLayout llLoading,
      @NonNull TextView percentage, @NonNull ProgressBar progressBar, @NonNull TextView timestamp,
      @NonNull TextView tvUserid, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.image = image;
    this.ivUserhead = ivUserhead;
    this.llLoading = llLoading;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowHistoryPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowHistoryPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. If attachToParent is true, addView below attaches the
    // row and requires a non-null parent.
    View root = inflater.inflate(R.layout.uikit_row_history_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowHistoryPictureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so breaking out of this labeled block leaves id naming the child
    // that came back null.
    missingId: {
      // No root cast happens before the lookups here, so a missing child is reported before a
      // wrong root type is noticed.
      id = R.id.bubble;
      ConstraintLayout bubble = ViewFinder.findChildViewById(id, rootView);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.image;
      ChatUIKitImageView image = ViewFinder.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ChatUIKitImageView ivUserhead = ViewFinder.findChildViewById(id, rootView);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewFinder.findChildViewById(id, rootView);
      if (llLoading == null) {
        break missingId;
      }

      // percentage, progress_bar and timestamp are checked in this order. If several are absent,
      // the exception names only the first of them.
      id = R.id.percentage;
      TextView percentage = ViewFinder.findChildViewById(id, rootView);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewFinder.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewFinder.findChildViewById(id, rootView);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewFinder.findChildViewById(id, rootView);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = ViewFinder.findChildViewById(id, rootView);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root is cast only at this point. If every child exists but the root is not a
      // ConstraintLayout, the failure is a ClassCastException.
      return new UikitRowHistoryPictureBinding((ConstraintLayout) rootView, bubble, image, ivUserhead,
          llLoading, percentage, progressBar, timestamp, tvUserid, viewBottomDivider);
    }
    // Example: a layout lacking ll_loading breaks at that check, and the message shows
    // ll_loading's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
