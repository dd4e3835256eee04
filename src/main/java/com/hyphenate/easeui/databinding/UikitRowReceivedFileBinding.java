/*
 * Binds the thirteen required views of the uikit_row_received_file layout to public final fields,
 * with a LinearLayout as the root. The inflate overloads produce the view tree, and bind does all
 * lookups and validation. bind tries each id in a fixed order and constructs the binding only if
 * every one is found. A single missing view makes it throw a NullPointerException that names that
 * view's resource id.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ui.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitRowReceivedFileBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout, so getRoot returns the row's outer container with no
   * further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final ConstraintLayout clBubbleOut;

  @NonNull
  public final RelativeLayout ivFileBg;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ChatUIKitImageView ivUserhead;

  @NonNull
  public final LinearLayout llBottomBubble;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileState;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private, so every binding is created by bind with all thirteen views already confirmed
   * non-null.
   */
  private UikitRowReceivedFileBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull RelativeLayout ivFileBg, @NonNull ImageView ivFileIcon,
      @NonNull ChatUIKitImageView ivUserhead, @NonNull LinearLayout llBottomBubble,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rbSelect,
      @NonNull TextView timestamp, @NonNull TextView tvFileName, @NonNull TextView tvFileSize,
      @NonNull TextView tvFileState, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.clBubbleOut = clBubbleOut;
    this.ivFileBg = ivFileBg;
    this.ivFileIcon = ivFileIcon;
    this.ivUserhead = ivUserhead;
    this.llBottomBubble = llBottomBubble;
    this.progressBar = progressBar;
    this.rbSelect = rbSelect;
    this.timestamp = timestamp;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFileState = tvFileState;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowReceivedFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, leaving the root
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowReceivedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater size the root for that parent
    // without adding it. Adding is done separately below.
    View root = inflater.inflate(R.layout.uikit_row_received_file, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here, so callers must pair the
      // flag with a real parent.
      parent.addView(root);
    }
    // Returns whatever bind produces, so a layout lacking any required view fails here rather than
    // later.
    return bind(root);
  }

  @NonNull
  public static UikitRowReceivedFileBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so a break out of this block leaves id pointing at the
    // view that could not be found.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.cl_bubble_out;
      ConstraintLayout clBubbleOut = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (clBubbleOut == null) {
        break missingId;
      }

      id = R.id.iv_file_bg;
      // The view found for iv_file_bg must be a RelativeLayout, since this cast fails with
      // ClassCastException for any other class.
      RelativeLayout ivFileBg = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (ivFileBg == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      // Lookups run in this written order, so if both iv_file_icon and tv_file_size are missing,
      // only iv_file_icon is reported.
      ImageView ivFileIcon = (ImageView) ViewFinder.findView(id, rootView);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ChatUIKitImageView ivUserhead = (ChatUIKitImageView) ViewFinder.findView(id, rootView);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bubble;
      LinearLayout llBottomBubble = (LinearLayout) ViewFinder.findView(id, rootView);
      if (llBottomBubble == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // A view with this id that is not a ProgressBar throws ClassCastException here, before the
      // null check.
      ProgressBar progressBar = (ProgressBar) ViewFinder.findView(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_select;
      RadioButton rbSelect = (RadioButton) ViewFinder.findView(id, rootView);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewFinder.findView(id, rootView);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = (TextView) ViewFinder.findView(id, rootView);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = (TextView) ViewFinder.findView(id, rootView);
      if (tvFileSize == null) {
        break missingId;
      }

      // Checked after tv_file_size, so a layout missing both of these reports tv_file_size.
      id = R.id.tv_file_state;
      TextView tvFileState = (TextView) ViewFinder.findView(id, rootView);
      if (tvFileState == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) ViewFinder.findView(id, rootView);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new UikitRowReceivedFileBinding((LinearLayout) rootView, bubble, clBubbleOut, ivFileBg,
          ivFileIcon, ivUserhead, llBottomBubble, progressBar, rbSelect, timestamp, tvFileName,
          tvFileSize, tvFileState, tvUserid);
    }
    // id here is the first null lookup, and getResourceName turns it into a name such as one
    // ending in id/tv_file_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
