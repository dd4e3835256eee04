/*
 * Binds the views of one sent-picture chat row into typed final fields. inflate produces the view
 * tree and passes the root to bind, which looks up twelve required child views by id, throws
 * naming the first one missing, and otherwise builds the binding through the private constructor.
 * The binding holds only these references.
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
 * Only bind can create one, so every field below is non-null once construction returns.
 */
public final class UikitRowSentPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final ConstraintLayout bubble;
  
  @NonNull
  public final ConstraintLayout clBubbleOut;
  
  /**
   * Found under image with the same type as ivUserhead; the two differ only by id, so a mixed-up
   * id in the layout still binds without error.
   */
  @NonNull
  public final ChatUIKitImageView image;
  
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
  
  private UikitRowSentPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull ChatUIKitImageView image, @NonNull ChatUIKitImageView ivUserhead,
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
  public static UikitRowSentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout size attributes are not turned into params until the
    // row is added somewhere.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static UikitRowSentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root; parent, if given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.uikit_row_sent_picture, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static UikitRowSentPictureBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets a break carry the failing id to the error code after
    // the block.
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
      
      // Example: a layout without image breaks out here after bubble and cl_bubble_out were found,
      // and the message names image.
      id = R.id.image;
      ChatUIKitImageView image = ViewFinder.find(id, rootView);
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
      
      // All twelve lookups returned non-null; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new UikitRowSentPictureBinding((LinearLayout) rootView, bubble, clBubbleOut, image,
          ivUserhead, llBottomBubble, msgStatus, progressBar, rbSelect, timestamp, tvAck,
          tvDelivered, tvUserid);
    }
    // Resolves the id to its full resource name for the message, or throws
    // Resources.NotFoundException if the id is unknown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
