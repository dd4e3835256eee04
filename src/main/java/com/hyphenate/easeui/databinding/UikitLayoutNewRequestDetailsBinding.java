/*
 * Collects the views of the uikit_layout_new_request_details screen into one object: a title bar,
 * an avatar image, nickname and number texts, and an action text. inflate produces the tree and
 * hands it to bind. bind locates the five children by id under the root and calls the private
 * constructor only when each lookup returned a view. The same checks apply when bind is called on
 * a tree inflated elsewhere.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ba.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import r4.a_2;

public final class UikitLayoutNewRequestDetailsBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView invitationAction;

  @NonNull
  public final ChatUIKitImageView invitationAvatar;

  @NonNull
  public final TextView invitationNickName;

  @NonNull
  public final TextView invitationNumber;

  @NonNull
  public final ChatUIKitTitleBar invitationTitle;

  private UikitLayoutNewRequestDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView invitationAction, @NonNull ChatUIKitImageView invitationAvatar,
      @NonNull TextView invitationNickName, @NonNull TextView invitationNumber,
      @NonNull ChatUIKitTitleBar invitationTitle) {
    this.rootView = rootView;
    this.invitationAction = invitationAction;
    this.invitationAvatar = invitationAvatar;
    this.invitationNickName = invitationNickName;
    this.invitationNumber = invitationNumber;
    this.invitationTitle = invitationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutNewRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent to supply layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutNewRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_layout_new_request_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutNewRequestDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups follow the order invitation_action, invitation_avatar, invitation_nickName,
    // invitation_number, invitation_title; if both the avatar and the title are absent, the error
    // names invitation_avatar because the block exits at the first failure.
    missingId: {
      id = R.id.invitation_action;
      TextView invitationAction = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (invitationAction == null) {
        break missingId;
      }

      id = R.id.invitation_avatar;
      ChatUIKitImageView invitationAvatar =
          (ChatUIKitImageView) ViewFinder.findChildViewById(id, rootView);
      if (invitationAvatar == null) {
        break missingId;
      }

      id = R.id.invitation_nickName;
      TextView invitationNickName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (invitationNickName == null) {
        break missingId;
      }

      id = R.id.invitation_number;
      TextView invitationNumber = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (invitationNumber == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      ChatUIKitTitleBar invitationTitle =
          (ChatUIKitTitleBar) ViewFinder.findChildViewById(id, rootView);
      if (invitationTitle == null) {
        break missingId;
      }

      return new UikitLayoutNewRequestDetailsBinding((ConstraintLayout) rootView, invitationAction,
          invitationAvatar, invitationNickName, invitationNumber, invitationTitle);
    }
    // Only reached through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
