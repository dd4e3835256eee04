/*
 * Binds the received-video chat row layout to typed view references. The two inflate overloads
 * load R.layout.uikit_row_received_video and pass the root to bind. bind looks up fourteen
 * required children one by one through ViewFinder.find and, if all are present, passes them with
 * the root to the private constructor. The first lookup that returns null stops the sequence and
 * turns into a NullPointerException naming that id. After construction every field is final, and
 * getRoot returns the LinearLayout that bind received.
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

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitRowReceivedVideoBinding implements ViewBinding {
  /**
   * The same object bind was given, cast to LinearLayout. A root of any other type therefore fails
   * in bind with ClassCastException, after all child lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final ChatUIKitImageView chattingContentIv;

  @NonNull
  public final TextView chattingLengthIv;

  @NonNull
  public final TextView chattingSizeIv;

  @NonNull
  public final ImageView chattingStatusBtn;

  @NonNull
  public final RelativeLayout chattingVideoDataArea;

  @NonNull
  public final ConstraintLayout clBubbleOut;

  @NonNull
  public final ChatUIKitImageView ivUserhead;

  @NonNull
  public final LinearLayout llBottomBubble;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private, so the only way to get an instance is bind, which has already rejected any null child
   * before reaching this call.
   */
  private UikitRowReceivedVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ChatUIKitImageView chattingContentIv,
      @NonNull TextView chattingLengthIv, @NonNull TextView chattingSizeIv,
      @NonNull ImageView chattingStatusBtn, @NonNull RelativeLayout chattingVideoDataArea,
      @NonNull ConstraintLayout clBubbleOut, @NonNull ChatUIKitImageView ivUserhead,
      @NonNull LinearLayout llBottomBubble, @NonNull ImageView msgStatus,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rbSelect, @NonNull TextView timestamp,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.chattingContentIv = chattingContentIv;
    this.chattingLengthIv = chattingLengthIv;
    this.chattingSizeIv = chattingSizeIv;
    this.chattingStatusBtn = chattingStatusBtn;
    this.chattingVideoDataArea = chattingVideoDataArea;
    this.clBubbleOut = clBubbleOut;
    this.ivUserhead = ivUserhead;
    this.llBottomBubble = llBottomBubble;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.rbSelect = rbSelect;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowReceivedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowReceivedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from that parent while still returning the inflated root itself. bind needs that root, not
    // the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.uikit_row_received_video, parent, false);
    // parent is dereferenced only on this branch, so a null parent with attachToParent true throws
    // NullPointerException here instead of being ignored.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowReceivedVideoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that came back null.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below. Lookups run in the written order, so if both chatting_size_iv and msg_status
    // are absent, only chatting_size_iv is reported.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = ViewFinder.find(id, rootView);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.chatting_content_iv;
      ChatUIKitImageView chattingContentIv = ViewFinder.find(id, rootView);
      if (chattingContentIv == null) {
        break missingId;
      }

      id = R.id.chatting_length_iv;
      TextView chattingLengthIv = ViewFinder.find(id, rootView);
      if (chattingLengthIv == null) {
        break missingId;
      }

      id = R.id.chatting_size_iv;
      TextView chattingSizeIv = ViewFinder.find(id, rootView);
      if (chattingSizeIv == null) {
        break missingId;
      }

      id = R.id.chatting_status_btn;
      ImageView chattingStatusBtn = ViewFinder.find(id, rootView);
      if (chattingStatusBtn == null) {
        break missingId;
      }

      id = R.id.chatting_video_data_area;
      RelativeLayout chattingVideoDataArea = ViewFinder.find(id, rootView);
      if (chattingVideoDataArea == null) {
        break missingId;
      }

      id = R.id.cl_bubble_out;
      ConstraintLayout clBubbleOut = ViewFinder.find(id, rootView);
      if (clBubbleOut == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ChatUIKitImageView ivUserhead = ViewFinder.find(id, rootView);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bubble;
      LinearLayout llBottomBubble = ViewFinder.find(id, rootView);
      if (llBottomBubble == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewFinder.find(id, rootView);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewFinder.find(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_select;
      RadioButton rbSelect = ViewFinder.find(id, rootView);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewFinder.find(id, rootView);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewFinder.find(id, rootView);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, which is what the @NonNull
      // fields rely on.
      return new UikitRowReceivedVideoBinding((LinearLayout) rootView, bubble, chattingContentIv,
          chattingLengthIv, chattingSizeIv, chattingStatusBtn, chattingVideoDataArea, clBubbleOut,
          ivUserhead, llBottomBubble, msgStatus, progressBar, rbSelect, timestamp, tvUserid);
    }
    // getResourceName converts the numeric id into its full resource name, so an absent progress
    // bar gives a message ending in "id/progress_bar" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
