/*
 * Binds the sixteen child views of layout R.layout.uikit_row_sent_video to typed final fields
 * under a LinearLayout root. inflate inflates the layout without attaching it, adds it to parent
 * when asked and hands the root to bind; bind can also be used on its own with an existing root.
 * bind fetches each id in the order the fields are declared and checks it for null. Only after all
 * sixteen succeed does it call the private constructor. A null lookup stops the sequence and
 * throws a NullPointerException naming the id that failed.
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

import viewutil.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitRowSentVideoBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout so getRoot can return that type without callers
   * casting again.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final ChatUIKitImageView chattingContentIv;

  /**
   * Despite the Iv suffix, chattingLengthIv and the chattingSizeIv field below are TextViews, and
   * bind casts their lookups to TextView.
   */
  @NonNull
  public final TextView chattingLengthIv;

  @NonNull
  public final TextView chattingSizeIv;

  @NonNull
  public final ImageView chattingStatusBtn;

  /**
   * The only RelativeLayout field; a view of another type under R.id.chatting_video_data_area
   * fails the cast in bind.
   */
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
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  private UikitRowSentVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ChatUIKitImageView chattingContentIv,
      @NonNull TextView chattingLengthIv, @NonNull TextView chattingSizeIv,
      @NonNull ImageView chattingStatusBtn, @NonNull RelativeLayout chattingVideoDataArea,
      @NonNull ConstraintLayout clBubbleOut, @NonNull ChatUIKitImageView ivUserhead,
      @NonNull LinearLayout llBottomBubble, @NonNull ImageView msgStatus,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rbSelect, @NonNull TextView timestamp,
      @NonNull TextView tvAck, @NonNull TextView tvDelivered, @NonNull TextView tvUserid) {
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
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowSentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without a parent's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowSentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the call returns the inflated root instead of parent; attaching,
    // when asked, is a separate addView.
    View root = inflater.inflate(R.layout.uikit_row_sent_video, parent, false);
    // True with a null parent throws NullPointerException from addView; the layout is inflated but
    // never bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowSentVideoBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports its resource name.
    int id;
    // The labeled block turns each failed check into a jump to the throw after it, with id left on
    // the failing lookup. Example: a root holding everything but R.id.tv_ack gets past thirteen
    // checks and reports tv_ack.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.chatting_content_iv;
      ChatUIKitImageView chattingContentIv = (ChatUIKitImageView) ViewFinder.findChildViewById(id, rootView);
      if (chattingContentIv == null) {
        break missingId;
      }

      id = R.id.chatting_length_iv;
      TextView chattingLengthIv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (chattingLengthIv == null) {
        break missingId;
      }

      id = R.id.chatting_size_iv;
      TextView chattingSizeIv = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (chattingSizeIv == null) {
        break missingId;
      }

      id = R.id.chatting_status_btn;
      // Each cast runs before its null check, so a view of the wrong type throws
      // ClassCastException rather than the missing-view NullPointerException.
      ImageView chattingStatusBtn = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (chattingStatusBtn == null) {
        break missingId;
      }

      id = R.id.chatting_video_data_area;
      RelativeLayout chattingVideoDataArea = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (chattingVideoDataArea == null) {
        break missingId;
      }

      id = R.id.cl_bubble_out;
      ConstraintLayout clBubbleOut = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clBubbleOut == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ChatUIKitImageView ivUserhead = (ChatUIKitImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bubble;
      LinearLayout llBottomBubble = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llBottomBubble == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_select;
      RadioButton rbSelect = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvUserid == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // sixteen lookups have succeeded.
      return new UikitRowSentVideoBinding((LinearLayout) rootView, bubble, chattingContentIv,
          chattingLengthIv, chattingSizeIv, chattingStatusBtn, chattingVideoDataArea, clBubbleOut,
          ivUserhead, llBottomBubble, msgStatus, progressBar, rbSelect, timestamp, tvAck,
          tvDelivered, tvUserid);
    }
    // Only a break reaches here, so getResourceName turns the failing id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
