/*
 * Binds the sent big-expression chat row layout to twelve typed child views and its LinearLayout
 * root. Both inflate overloads load R.layout.uikit_row_sent_bigexpression and funnel into bind.
 * bind queries each id in turn through ViewFinder.find, treats a null result as a missing view,
 * and throws a NullPointerException naming it. When all are found, the private constructor stores
 * them in final fields, and the fields and getRoot expose them from then on.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitRowSentBigexpressionBinding implements ViewBinding {
  /**
   * Holds the bound root, typed as LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final ConstraintLayout clBubbleOut;

  @NonNull
  public final ImageView image;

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

  private UikitRowSentBigexpressionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull ImageView image, @NonNull ChatUIKitImageView ivUserhead,
      @NonNull LinearLayout llBottomBubble, @NonNull ImageView msgStatus,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rbSelect, @NonNull TextView timestamp,
      @NonNull TextView tvAck, @NonNull TextView tvDelivered, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.clBubbleOut = clBubbleOut;
    this.image = image;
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
  public static UikitRowSentBigexpressionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the row is neither attached nor
    // given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowSentBigexpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. The explicit addView below then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.uikit_row_sent_bigexpression, parent, false);
    // A null parent is accepted only while attachToParent is false. Otherwise addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowSentBigexpressionBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; after a break it identifies the missing view for the exception.
    int id;
    // Every null check breaks out of this labeled block to the throw that follows it. Because
    // lookups are sequential, only the first absent id, in the order bubble, cl_bubble_out, image
    // and so on, is ever reported.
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

      id = R.id.image;
      ImageView image = ViewFinder.find(id, rootView);
      if (image == null) {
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

      // Reached only with all twelve views found. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new UikitRowSentBigexpressionBinding((LinearLayout) rootView, bubble, clBubbleOut,
          image, ivUserhead, llBottomBubble, msgStatus, progressBar, rbSelect, timestamp, tvAck,
          tvDelivered, tvUserid);
    }
    // Turns the numeric id into its resource name so the message is readable. A missing
    // tv_delivered yields text ending in "id/tv_delivered".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
