/*
 * Wraps the uikit_row_history_file row layout in a holder. The holder exposes typed references to
 * the bubble, file icon, file name and size texts, sender avatar, user id, timestamp and divider.
 * inflate builds the view tree and passes its root to bind. bind can also be called on a row
 * inflated elsewhere. Lookups run in a fixed order, and the first absent child stops binding with
 * an exception naming it, so a holder is never built with a null field.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import androidx.viewbinding.ViewBinding;

public final class UikitRowHistoryFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  /**
   * Holds the root layout, not a separate child; it is identical to the value of getRoot.
   */
  @NonNull
  public final ConstraintLayout clBubbleOut;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ChatUIKitImageView ivUserhead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final View viewBottomDivider;

  private UikitRowHistoryFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull ImageView ivFileIcon, @NonNull ChatUIKitImageView ivUserhead,
      @NonNull TextView timestamp, @NonNull TextView tvFileName, @NonNull TextView tvFileSize,
      @NonNull TextView tvUserid, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.clBubbleOut = clBubbleOut;
    this.ivFileIcon = ivFileIcon;
    this.ivUserhead = ivUserhead;
    this.timestamp = timestamp;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvUserid = tvUserid;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowHistoryFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout params take effect only once the row is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowHistoryFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true the root is added by addView
    // afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.uikit_row_history_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowHistoryFileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup jumps to the error path with id still set to the id that
    // failed, because id is assigned before each search.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = ViewFinder.findChildViewById(id, rootView);
      if (bubble == null) {
        break missingId;
      }

      // The root serves as clBubbleOut. This cast needs no lookup and cannot trigger the break.
      ConstraintLayout clBubbleOut = (ConstraintLayout) rootView;

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = ViewFinder.findChildViewById(id, rootView);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ChatUIKitImageView ivUserhead = ViewFinder.findChildViewById(id, rootView);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewFinder.findChildViewById(id, rootView);
      if (timestamp == null) {
        break missingId;
      }

      // tv_file_name is checked before tv_file_size, so if both are absent only tv_file_name
      // appears in the exception.
      id = R.id.tv_file_name;
      TextView tvFileName = ViewFinder.findChildViewById(id, rootView);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewFinder.findChildViewById(id, rootView);
      if (tvFileSize == null) {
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

      return new UikitRowHistoryFileBinding((ConstraintLayout) rootView, bubble, clBubbleOut,
          ivFileIcon, ivUserhead, timestamp, tvFileName, tvFileSize, tvUserid, viewBottomDivider);
    }
    // Converts the failing numeric id into its resource name so the message names the layout
    // child, for example iv_file_icon when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
