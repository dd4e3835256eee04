/*
 * Binds the sixteen child views of layout R.layout.uikit_row_sent_user_card to typed final fields,
 * with a LinearLayout as root. Callers either inflate the layout or call bind on a root they
 * already hold; inflate inflates it detached, attaches it to parent on request and then binds it.
 * bind looks up each id in the order the fields are declared and passes all sixteen to the private
 * constructor only when none is null. The first null lookup ends the search and throws a
 * NullPointerException carrying that id's resource name, so a binding never holds a null field.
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

import viewutil.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitRowSentUserCardBinding implements ViewBinding {
  /**
   * The root view as passed to bind, cast to LinearLayout; getRoot returns it with that narrower
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final ConstraintLayout clBubbleOut;

  /**
   * Two separate ChatUIKitImageView fields, headImageView and ivUserhead, are bound from different
   * ids, R.id.head_Image_view and R.id.iv_userhead; that id keeps its mixed case.
   */
  @NonNull
  public final ChatUIKitImageView headImageView;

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
  public final TextView showLine;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView userCard;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userNickName;

  private UikitRowSentUserCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull ChatUIKitImageView headImageView, @NonNull ChatUIKitImageView ivUserhead,
      @NonNull LinearLayout llBottomBubble, @NonNull ImageView msgStatus,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rbSelect, @NonNull TextView showLine,
      @NonNull TextView timestamp, @NonNull TextView tvAck, @NonNull TextView tvDelivered,
      @NonNull TextView tvUserid, @NonNull TextView userCard, @NonNull TextView userId,
      @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.clBubbleOut = clBubbleOut;
    this.headImageView = headImageView;
    this.ivUserhead = ivUserhead;
    this.llBottomBubble = llBottomBubble;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.rbSelect = rbSelect;
    this.showLine = showLine;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvUserid = tvUserid;
    this.userCard = userCard;
    this.userId = userId;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowSentUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is never attached and the inflater has no parent to derive
    // its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowSentUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the layout root, which bind must receive; attaching
    // happens in the next step instead.
    View root = inflater.inflate(R.layout.uikit_row_sent_user_card, parent, false);
    // Callers passing true must also pass a parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowSentUserCardBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports its resource name.
    int id;
    // Every lookup stores its id first, so when a break leaves the block, the throw below reports
    // that id. Example: a root with no R.id.progress_bar passes the first six checks and fails on
    // the seventh, naming progress_bar.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.cl_bubble_out;
      ConstraintLayout clBubbleOut = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (clBubbleOut == null) {
        break missingId;
      }

      id = R.id.head_Image_view;
      // A view found under this id that is not a ChatUIKitImageView makes the cast throw
      // ClassCastException rather than reach the null check.
      ChatUIKitImageView headImageView = (ChatUIKitImageView) ViewFinder.findChildViewById(id, rootView);
      if (headImageView == null) {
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

      id = R.id.show_line;
      TextView showLine = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (showLine == null) {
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

      id = R.id.user_card;
      TextView userCard = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (userNickName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when all sixteen children were found.
      return new UikitRowSentUserCardBinding((LinearLayout) rootView, bubble, clBubbleOut,
          headImageView, ivUserhead, llBottomBubble, msgStatus, progressBar, rbSelect, showLine,
          timestamp, tvAck, tvDelivered, tvUserid, userCard, userId, userNickName);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
