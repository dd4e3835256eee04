/*
 * Binds the ten required views of the uikit_row_received_combine layout to public final fields
 * under a LinearLayout root. inflate creates the tree and defers to bind, which looks up ids in a
 * fixed sequence. The first lookup that returns null stops the sequence, and bind then throws with
 * that id's resource name. Callers therefore get either a binding whose fields are all set, or no
 * binding at all.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ui.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitRowReceivedCombineBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as a LinearLayout.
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
  public final RadioButton rbSelect;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatSummary;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final AppCompatTextView tvCombineLabel;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private constructor, so bind is the single place where the ten child references are validated
   * before they reach these fields.
   */
  private UikitRowReceivedCombineBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull ChatUIKitImageView ivUserhead, @NonNull LinearLayout llBottomBubble,
      @NonNull RadioButton rbSelect, @NonNull TextView timestamp, @NonNull TextView tvChatSummary,
      @NonNull TextView tvChatcontent, @NonNull AppCompatTextView tvCombineLabel,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.clBubbleOut = clBubbleOut;
    this.ivUserhead = ivUserhead;
    this.llBottomBubble = llBottomBubble;
    this.rbSelect = rbSelect;
    this.timestamp = timestamp;
    this.tvChatSummary = tvChatSummary;
    this.tvChatcontent = tvChatcontent;
    this.tvCombineLabel = tvCombineLabel;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowReceivedCombineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowReceivedCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. Attaching, if requested, happens
    // below through addView.
    View root = inflater.inflate(R.layout.uikit_row_received_combine, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since nothing here checks it first.
      parent.addView(root);
    }
    // Both inflate overloads end here, so a missing view in the inflated layout surfaces as the
    // exception from bind.
    return bind(root);
  }

  @NonNull
  public static UikitRowReceivedCombineBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after any break, id holds the id whose view was
    // null.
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

      // For example, if every view before this one exists but tv_chat_summary does not, id becomes
      // R.id.tv_chat_summary, the check breaks, and the message names that resource.
      id = R.id.tv_chat_summary;
      TextView tvChatSummary = (TextView) ViewFinder.findView(id, rootView);
      if (tvChatSummary == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = (TextView) ViewFinder.findView(id, rootView);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_combine_label;
      // Unlike the plain TextView lookups, this one must find an AppCompatTextView, or the cast
      // throws ClassCastException.
      AppCompatTextView tvCombineLabel = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvCombineLabel == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) ViewFinder.findView(id, rootView);
      if (tvUserid == null) {
        break missingId;
      }

      // Runs only when none of the ten lookups broke out. It also requires the root itself to be a
      // LinearLayout for the cast.
      return new UikitRowReceivedCombineBinding((LinearLayout) rootView, bubble, clBubbleOut,
          ivUserhead, llBottomBubble, rbSelect, timestamp, tvChatSummary, tvChatcontent,
          tvCombineLabel, tvUserid);
    }
    // Only reachable through a break, so id is always one of the ten ids checked above. The
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
