/*
 * Binds the views of one sent text-message row into typed final fields. inflate creates the tree
 * and hands the root to bind, which finds fifteen required child views by id in a fixed order,
 * throws naming the first one absent, and otherwise passes them all with the root to the private
 * constructor. Callers then reach the views through the public fields and getRoot.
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

import viewlookup.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import viewbinding.ViewBinding;

/**
 * Built only by bind through the private constructor, so each field holds a view that lookup
 * returned non-null.
 */
public final class UikitRowSentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final ConstraintLayout bubble;
  
  @NonNull
  public final ConstraintLayout clBubbleOut;
  
  @NonNull
  public final ChatUIKitImageView ivUserhead;
  
  /**
   * Found under ll_bottom_bubble, a different id from llBubbleBottom below; the two names differ
   * only in word order, so swapping them binds the wrong container.
   */
  @NonNull
  public final LinearLayout llBottomBubble;
  
  /**
   * Found under ll_bubble_bottom; both this and llBottomBubble are required, and a layout lacking
   * either fails in bind.
   */
  @NonNull
  public final LinearLayout llBubbleBottom;
  
  @NonNull
  public final LinearLayout llTopBubble;
  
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
  public final TextView tvChatcontent;
  
  @NonNull
  public final TextView tvDelivered;
  
  /**
   * Found under tv_edit; this row is the only one of the four sent rows shown here that requires
   * this view, besides tv_chatcontent.
   */
  @NonNull
  public final TextView tvEdit;
  
  @NonNull
  public final TextView tvUserid;
  
  private UikitRowSentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull ChatUIKitImageView ivUserhead, @NonNull LinearLayout llBottomBubble,
      @NonNull LinearLayout llBubbleBottom, @NonNull LinearLayout llTopBubble,
      @NonNull ImageView msgStatus, @NonNull ProgressBar progressBar, @NonNull RadioButton rbSelect,
      @NonNull TextView timestamp, @NonNull TextView tvAck, @NonNull TextView tvChatcontent,
      @NonNull TextView tvDelivered, @NonNull TextView tvEdit, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.clBubbleOut = clBubbleOut;
    this.ivUserhead = ivUserhead;
    this.llBottomBubble = llBottomBubble;
    this.llBubbleBottom = llBubbleBottom;
    this.llTopBubble = llTopBubble;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.rbSelect = rbSelect;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvChatcontent = tvChatcontent;
    this.tvDelivered = tvDelivered;
    this.tvEdit = tvEdit;
    this.tvUserid = tvUserid;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static UikitRowSentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static UikitRowSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the row, so attaching is
    // done by hand and bind is given the row itself.
    View root = inflater.inflate(R.layout.uikit_row_sent_message, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static UikitRowSentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error code
    // with id still set to the failing lookup.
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
      
      // Example: if ll_bubble_bottom is missing but ll_bottom_bubble is present, the previous
      // lookup passes, this one breaks out, and the message names ll_bubble_bottom.
      id = R.id.ll_bubble_bottom;
      LinearLayout llBubbleBottom = ViewFinder.find(id, rootView);
      if (llBubbleBottom == null) {
        break missingId;
      }
      
      id = R.id.ll_top_bubble;
      LinearLayout llTopBubble = ViewFinder.find(id, rootView);
      if (llTopBubble == null) {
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
      
      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewFinder.find(id, rootView);
      if (tvChatcontent == null) {
        break missingId;
      }
      
      id = R.id.tv_delivered;
      TextView tvDelivered = ViewFinder.find(id, rootView);
      if (tvDelivered == null) {
        break missingId;
      }
      
      id = R.id.tv_edit;
      TextView tvEdit = ViewFinder.find(id, rootView);
      if (tvEdit == null) {
        break missingId;
      }
      
      id = R.id.tv_userid;
      TextView tvUserid = ViewFinder.find(id, rootView);
      if (tvUserid == null) {
        break missingId;
      }
      
      // Reached only with all fifteen views found; the cast requires a LinearLayout root.
      return new UikitRowSentMessageBinding((LinearLayout) rootView, bubble, clBubbleOut, ivUserhead,
          llBottomBubble, llBubbleBottom, llTopBubble, msgStatus, progressBar, rbSelect, timestamp,
          tvAck, tvChatcontent, tvDelivered, tvEdit, tvUserid);
    }
    // Produces the package:type/entry name of the missing id; an id these resources do not know
    // throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
