/*
 * Binds the views of one sent-location chat row into typed final fields. inflate builds the tree
 * and passes its root to bind; bind, also usable on a tree inflated elsewhere, looks up fourteen
 * required child views by id and either builds the binding from all of them or throws naming the
 * first id not found. No state exists beyond the stored references.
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

import viewlookup.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import viewbinding.ViewBinding;

/**
 * The private constructor leaves bind as the only way to build one, so none of these fields is
 * null.
 */
public final class UikitRowSentLocationBinding implements ViewBinding {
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
  
  /**
   * Unlike the file row, the icon area here is found under rl_location_icon as a RelativeLayout,
   * and this row has no file name, size or state views.
   */
  @NonNull
  public final RelativeLayout rlLocationIcon;
  
  @NonNull
  public final TextView timestamp;
  
  @NonNull
  public final TextView tvAck;
  
  @NonNull
  public final TextView tvDelivered;
  
  @NonNull
  public final TextView tvLocation;
  
  @NonNull
  public final TextView tvLocationName;
  
  @NonNull
  public final TextView tvUserid;
  
  private UikitRowSentLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull ChatUIKitImageView ivUserhead, @NonNull LinearLayout llBottomBubble,
      @NonNull ImageView msgStatus, @NonNull ProgressBar progressBar, @NonNull RadioButton rbSelect,
      @NonNull RelativeLayout rlLocationIcon, @NonNull TextView timestamp, @NonNull TextView tvAck,
      @NonNull TextView tvDelivered, @NonNull TextView tvLocation, @NonNull TextView tvLocationName,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.clBubbleOut = clBubbleOut;
    this.ivUserhead = ivUserhead;
    this.llBottomBubble = llBottomBubble;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.rbSelect = rbSelect;
    this.rlLocationIcon = rlLocationIcon;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvLocation = tvLocation;
    this.tvLocationName = tvLocationName;
    this.tvUserid = tvUserid;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static UikitRowSentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static UikitRowSentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding it to parent is left to the check below
    // so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.uikit_row_sent_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static UikitRowSentLocationBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is assigned before each lookup so that, after a break, the code below knows
    // which view was missing.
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
      
      // Example: a layout without rl_location_icon breaks out here; bubble through rb_select were
      // found, and timestamp onward are never looked up.
      id = R.id.rl_location_icon;
      RelativeLayout rlLocationIcon = ViewFinder.find(id, rootView);
      if (rlLocationIcon == null) {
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
      
      id = R.id.tv_location;
      TextView tvLocation = ViewFinder.find(id, rootView);
      if (tvLocation == null) {
        break missingId;
      }
      
      id = R.id.tv_location_name;
      TextView tvLocationName = ViewFinder.find(id, rootView);
      if (tvLocationName == null) {
        break missingId;
      }
      
      id = R.id.tv_userid;
      TextView tvUserid = ViewFinder.find(id, rootView);
      if (tvUserid == null) {
        break missingId;
      }
      
      // All fourteen lookups succeeded; the root cast still throws ClassCastException if the root
      // is not a LinearLayout.
      return new UikitRowSentLocationBinding((LinearLayout) rootView, bubble, clBubbleOut,
          ivUserhead, llBottomBubble, msgStatus, progressBar, rbSelect, rlLocationIcon, timestamp,
          tvAck, tvDelivered, tvLocation, tvLocationName, tvUserid);
    }
    // Turns the numeric id into its readable resource name for the message; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout that lost a required view when the row is bound rather than
    // at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
