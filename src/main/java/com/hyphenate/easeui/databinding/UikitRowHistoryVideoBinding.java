/*
 * Binds the uikit_row_history_video row layout to a holder. The holder has typed references to the
 * bubble, the content image, a status image, the avatar, user id, timestamp and divider. Both
 * inflate overloads produce the row and then call bind. bind looks up each child by id in a fixed
 * order and either builds the holder or throws for the first missing one. The private constructor
 * means every holder comes from bind and has all fields set.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import androidx.viewbinding.ViewBinding;

public final class UikitRowHistoryVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  /**
   * The content image is a ChatUIKitImageView, while the status view next to it is a plain
   * ImageView.
   */
  @NonNull
  public final ChatUIKitImageView chattingContentIv;

  @NonNull
  public final ImageView chattingStatusBtn;

  @NonNull
  public final ChatUIKitImageView ivUserhead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final View viewBottomDivider;

  private UikitRowHistoryVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ChatUIKitImageView chattingContentIv,
      @NonNull ImageView chattingStatusBtn, @NonNull ChatUIKitImageView ivUserhead,
      @NonNull TextView timestamp, @NonNull TextView tvUserid, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.chattingContentIv = chattingContentIv;
    this.chattingStatusBtn = chattingStatusBtn;
    this.ivUserhead = ivUserhead;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowHistoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true, the row is added through addView below,
    // so parent must be supplied.
    View root = inflater.inflate(R.layout.uikit_row_history_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowHistoryVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so breaking out of this labeled block leaves it holding the
    // id of the child that was not found.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = ViewFinder.findChildViewById(id, rootView);
      if (bubble == null) {
        break missingId;
      }

      // chatting_content_iv is checked before chatting_status_btn. A layout missing both reports
      // only chatting_content_iv.
      id = R.id.chatting_content_iv;
      ChatUIKitImageView chattingContentIv = ViewFinder.findChildViewById(id, rootView);
      if (chattingContentIv == null) {
        break missingId;
      }

      id = R.id.chatting_status_btn;
      ImageView chattingStatusBtn = ViewFinder.findChildViewById(id, rootView);
      if (chattingStatusBtn == null) {
        break missingId;
      }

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

      // The root is cast only here, after all lookups, so a missing child is reported ahead of a
      // root that is not a ConstraintLayout.
      return new UikitRowHistoryVideoBinding((ConstraintLayout) rootView, bubble, chattingContentIv,
          chattingStatusBtn, ivUserhead, timestamp, tvUserid, viewBottomDivider);
    }
    // Example: if view_bottom_divider is absent, every earlier check passes and the message names
    // view_bottom_divider's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
