/*
 * Turns the uikit_row_history_message row layout into a holder with typed references to its
 * bubble, message text, avatar, user id, timestamp and divider. inflate creates the view tree and
 * delegates to bind. bind verifies every required child and either builds the holder or throws,
 * naming the first id it could not find. Fields are final and set once, so a holder stays tied to
 * the views it was bound to.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import androidx.viewbinding.ViewBinding;

public final class UikitRowHistoryMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  /**
   * Refers to the root view itself, which bind casts rather than finds, so it equals getRoot.
   */
  @NonNull
  public final ConstraintLayout clBubbleOut;

  @NonNull
  public final ChatUIKitImageView ivUserhead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final View viewBottomDivider;

  private UikitRowHistoryMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull ChatUIKitImageView ivUserhead, @NonNull TextView timestamp,
      @NonNull TextView tvChatcontent, @NonNull TextView tvUserid, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.clBubbleOut = clBubbleOut;
    this.ivUserhead = ivUserhead;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
    this.tvUserid = tvUserid;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowHistoryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row with no parent, so the layout params from the XML root are not applied until
    // the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowHistoryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached here. When attachToParent is true, the parent adds the root on
    // the next line and must not be null.
    View root = inflater.inflate(R.layout.uikit_row_history_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowHistoryMessageBinding bind(@NonNull View rootView) {
    int id;
    // Because each id is assigned before its lookup, breaking out of this labeled block carries
    // the missing child's id to the error path below.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = ViewFinder.findChildViewById(id, rootView);
      if (bubble == null) {
        break missingId;
      }

      // The root is reused as clBubbleOut. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      ConstraintLayout clBubbleOut = (ConstraintLayout) rootView;

      id = R.id.iv_userhead;
      ChatUIKitImageView ivUserhead = ViewFinder.findChildViewById(id, rootView);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewFinder.findChildViewById(id, rootView);
      if (timestamp == null) {
        break missingId;
      }

      // Example: if tv_chatcontent is absent, the break occurs here with id set to
      // R.id.tv_chatcontent, and tv_userid is never checked.
      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewFinder.findChildViewById(id, rootView);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewFinder.findChildViewById(id, rootView);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = ViewFinder.findChildViewById(id, rootView);
      if (viewBottomDivider == null) {
        break missingId;
      }

      return new UikitRowHistoryMessageBinding((ConstraintLayout) rootView, bubble, clBubbleOut,
          ivUserhead, timestamp, tvChatcontent, tvUserid, viewBottomDivider);
    }
    // Resolves the numeric id to its resource name so the exception identifies which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
