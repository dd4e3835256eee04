/*
 * Binds the sent-voice chat row layout to typed references for its fourteen named child views plus
 * the root LinearLayout. Callers either inflate the layout through one of the two inflate methods
 * or pass an existing root to bind, and both routes end in bind. bind looks up each child by ID in
 * a fixed order and hands them all to the private constructor. A binding exists only when every
 * lookup returns a non-null view; otherwise bind throws. All fields are final, so a binding keeps
 * pointing at the same views for its whole lifetime.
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

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import androidx.viewbinding.ViewBinding;

public final class UikitRowSentVoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the row's top view through the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final ConstraintLayout clBubbleOut;

  @NonNull
  public final ImageView ivUnreadVoice;

  @NonNull
  public final ChatUIKitImageView ivUserhead;

  @NonNull
  public final ImageView ivVoice;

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
  public final TextView tvLength;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private UikitRowSentVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull ImageView ivUnreadVoice, @NonNull ChatUIKitImageView ivUserhead,
      @NonNull ImageView ivVoice, @NonNull LinearLayout llBottomBubble,
      @NonNull ImageView msgStatus, @NonNull ProgressBar progressBar,
      @NonNull RadioButton rbSelect, @NonNull TextView timestamp, @NonNull TextView tvAck,
      @NonNull TextView tvDelivered, @NonNull TextView tvLength, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.clBubbleOut = clBubbleOut;
    this.ivUnreadVoice = ivUnreadVoice;
    this.ivUserhead = ivUserhead;
    this.ivVoice = ivVoice;
    this.llBottomBubble = llBottomBubble;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.rbSelect = rbSelect;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvLength = tvLength;
    this.tvUserid = tvUserid;
  }

  /**
   * Returns the same LinearLayout that was passed to bind; for a row built by inflate it is the
   * inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived LayoutParams
   * until the caller adds it to a container.
   */
  @NonNull
  public static UikitRowSentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static UikitRowSentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent without
    // adding the view. Any attaching happens on the next line, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.uikit_row_sent_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding all fourteen IDs. A root of
   * another type makes the final cast throw ClassCastException after the lookups pass.
   */
  @NonNull
  public static UikitRowSentVoiceBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the ID just tried.
    // If tv_ack is missing, the first ten lookups succeed, id holds R.id.tv_ack, and tv_delivered,
    // tv_length and tv_userid are never searched.
    missingId: {
      id = R.id.bubble;
      // The cast assumes the view with this ID is a ConstraintLayout; a view of another type
      // throws ClassCastException here rather than being reported as missing.
      ConstraintLayout bubble = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.cl_bubble_out;
      ConstraintLayout clBubbleOut = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (clBubbleOut == null) {
        break missingId;
      }

      id = R.id.iv_unread_voice;
      ImageView ivUnreadVoice = (ImageView) ViewFinder.find(id, rootView);
      if (ivUnreadVoice == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ChatUIKitImageView ivUserhead = (ChatUIKitImageView) ViewFinder.find(id, rootView);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = (ImageView) ViewFinder.find(id, rootView);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bubble;
      LinearLayout llBottomBubble = (LinearLayout) ViewFinder.find(id, rootView);
      if (llBottomBubble == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = (ImageView) ViewFinder.find(id, rootView);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.find(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_select;
      RadioButton rbSelect = (RadioButton) ViewFinder.find(id, rootView);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewFinder.find(id, rootView);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = (TextView) ViewFinder.find(id, rootView);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = (TextView) ViewFinder.find(id, rootView);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = (TextView) ViewFinder.find(id, rootView);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) ViewFinder.find(id, rootView);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new UikitRowSentVoiceBinding((LinearLayout) rootView, bubble, clBubbleOut,
          ivUnreadVoice, ivUserhead, ivVoice, llBottomBubble, msgStatus, progressBar, rbSelect,
          timestamp, tvAck, tvDelivered, tvLength, tvUserid);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name, so the
    // message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
