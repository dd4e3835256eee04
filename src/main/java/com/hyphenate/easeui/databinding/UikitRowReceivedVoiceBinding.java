/*
 * Binds the received-voice chat row layout to eleven typed child views plus its LinearLayout root.
 * inflate loads R.layout.uikit_row_received_voice, optionally adds it to a parent, and then
 * delegates to bind. bind fetches each child by id through ViewFinder.find in a fixed order and
 * builds the instance only when none of them is null. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id that failed.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitRowReceivedVoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout when the instance is
   * built.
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
  public final AppCompatImageView ivVoice;

  @NonNull
  public final LinearLayout llBottomBubble;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvUserid;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private UikitRowReceivedVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull ImageView ivUnreadVoice, @NonNull ChatUIKitImageView ivUserhead,
      @NonNull AppCompatImageView ivVoice, @NonNull LinearLayout llBottomBubble,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rbSelect, @NonNull TextView timestamp,
      @NonNull TextView tvLength, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.clBubbleOut = clBubbleOut;
    this.ivUnreadVoice = ivUnreadVoice;
    this.ivUserhead = ivUserhead;
    this.ivVoice = ivVoice;
    this.llBottomBubble = llBottomBubble;
    this.progressBar = progressBar;
    this.rbSelect = rbSelect;
    this.timestamp = timestamp;
    this.tvLength = tvLength;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): nothing to attach to and no parent to take
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment, if requested, happens below, so the value
    // handed to bind is always the inflated row root.
    View root = inflater.inflate(R.layout.uikit_row_received_voice, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowReceivedVoiceBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw after it can still read the id of the lookup that
    // failed.
    int id;
    // A null result anywhere breaks to the end of this block, skipping the remaining lookups and
    // the return. For example, a layout lacking iv_voice stops at that lookup, and
    // ll_bottom_bubble and later ids are never queried.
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

      id = R.id.iv_unread_voice;
      ImageView ivUnreadVoice = ViewFinder.find(id, rootView);
      if (ivUnreadVoice == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ChatUIKitImageView ivUserhead = ViewFinder.find(id, rootView);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      AppCompatImageView ivVoice = ViewFinder.find(id, rootView);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bubble;
      LinearLayout llBottomBubble = ViewFinder.find(id, rootView);
      if (llBottomBubble == null) {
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

      id = R.id.tv_length;
      TextView tvLength = ViewFinder.find(id, rootView);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewFinder.find(id, rootView);
      if (tvUserid == null) {
        break missingId;
      }

      // All eleven children are non-null at this point. The cast requires the bound root to be a
      // LinearLayout.
      return new UikitRowReceivedVoiceBinding((LinearLayout) rootView, bubble, clBubbleOut,
          ivUnreadVoice, ivUserhead, ivVoice, llBottomBubble, progressBar, rbSelect, timestamp,
          tvLength, tvUserid);
    }
    // Resolves the failing int id to its resource name for the exception text. For a missing
    // tv_length, the message ends in "id/tv_length".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
