/*
 * Binds the sent combined-message chat row layout to fourteen typed child views and its
 * LinearLayout root. inflate loads R.layout.uikit_row_sent_combine, attaches it to a parent only
 * on request, and hands the root to bind. bind runs one ViewFinder.find lookup per required id in
 * a fixed sequence and builds the instance through the private constructor only if every lookup is
 * non-null. The first null ends the sequence with a NullPointerException that carries that id's
 * resource name.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitRowSentCombineBinding implements ViewBinding {
  /**
   * The row root that bind received, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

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
  public final TextView tvChatSummary;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final AppCompatTextView tvCombineLabel;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  private UikitRowSentCombineBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull ChatUIKitImageView ivUserhead, @NonNull LinearLayout llBottomBubble,
      @NonNull ImageView msgStatus, @NonNull ProgressBar progressBar, @NonNull RadioButton rbSelect,
      @NonNull TextView timestamp, @NonNull TextView tvAck, @NonNull TextView tvChatSummary,
      @NonNull TextView tvChatcontent, @NonNull AppCompatTextView tvCombineLabel,
      @NonNull TextView tvDelivered, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.clBubbleOut = clBubbleOut;
    this.ivUserhead = ivUserhead;
    this.llBottomBubble = llBottomBubble;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.rbSelect = rbSelect;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvChatSummary = tvChatSummary;
    this.tvChatcontent = tvChatcontent;
    this.tvCombineLabel = tvCombineLabel;
    this.tvDelivered = tvDelivered;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowSentCombineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached, and with no parent from which to
    // derive layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowSentCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the row root. When parent is
    // non-null, its layout params still match that parent, and attachment is left to the check
    // below.
    View root = inflater.inflate(R.layout.uikit_row_sent_combine, parent, false);
    // Dereferences parent, so attachToParent true requires a non-null parent or a
    // NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowSentCombineBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so once the block is left early it holds the id that was
    // not found.
    int id;
    // Any null lookup jumps to the end of this labeled block, bypassing the return and landing on
    // the throw. With tv_ack and tv_combine_label both absent, tv_ack is reported because it is
    // queried first.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = ViewFinder.find(id, rootView);
      if (bubble == null) {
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

      id = R.id.tv_ack;
      TextView tvAck = ViewFinder.find(id, rootView);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_chat_summary;
      TextView tvChatSummary = ViewFinder.find(id, rootView);
      if (tvChatSummary == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewFinder.find(id, rootView);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_combine_label;
      // tv_combine_label is bound as AppCompatTextView, unlike the plain TextView fields in this
      // class.
      AppCompatTextView tvCombineLabel = ViewFinder.find(id, rootView);
      if (tvCombineLabel == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewFinder.find(id, rootView);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewFinder.find(id, rootView);
      if (tvUserid == null) {
        break missingId;
      }

      // Every required child is present once control gets here, and the root must be a
      // LinearLayout for the cast to succeed.
      return new UikitRowSentCombineBinding((LinearLayout) rootView, bubble, clBubbleOut,
          ivUserhead, llBottomBubble, msgStatus, progressBar, rbSelect, timestamp, tvAck,
          tvChatSummary, tvChatcontent, tvCombineLabel, tvDelivered, tvUserid);
    }
    // Produces the full resource name of the failing id for the message. A missing tv_chat_summary
    // gives text ending in "id/tv_chat_summary".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
