/*
 * Binds the adapter_chat_msg_right_group layout: inflate builds it and forwards the root to bind,
 * and bind fetches seven children by id and wraps them with the root. No lookup is made for
 * clParentRight, which is the root itself cast to ConstraintLayout, so that field and getRoot
 * return one object. A missing child stops construction with a NullPointerException that names its
 * id, so a partly filled instance is never returned.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


import com.google.android.material.imageview.ShapeableImageView;
import com.renratia.app.R;

public final class AdapterChatMsgRightGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to it instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout clParentRight;

  @NonNull
  public final ImageView ivAvatarRight;

  @NonNull
  public final ImageView ivBubbleIconRight;

  /**
   * A ShapeableImageView from the Material library, so the layout must declare that class at this
   * id for the cast in bind to pass.
   */
  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivSelectRight;

  @NonNull
  public final RelativeLayout reMsgRight;

  @NonNull
  public final TextView tvMsgRight;

  @NonNull
  public final TextView tvNickNameRight;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * clParentRight.
   */
  private AdapterChatMsgRightGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentRight, @NonNull ImageView ivAvatarRight,
      @NonNull ImageView ivBubbleIconRight, @NonNull ShapeableImageView ivPhoto,
      @NonNull ImageView ivSelectRight, @NonNull RelativeLayout reMsgRight,
      @NonNull TextView tvMsgRight, @NonNull TextView tvNickNameRight) {
    this.rootView = rootView;
    this.clParentRight = clParentRight;
    this.ivAvatarRight = ivAvatarRight;
    this.ivBubbleIconRight = ivBubbleIconRight;
    this.ivPhoto = ivPhoto;
    this.ivSelectRight = ivSelectRight;
    this.reMsgRight = reMsgRight;
    this.tvMsgRight = tvMsgRight;
    this.tvNickNameRight = tvNickNameRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatMsgRightGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatMsgRightGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step so that bind receives the layout root rather than the
    // parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.adapter_chat_msg_right_group, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root first, then searches below it for each child in field order; the first absent
   * id ends the search and leads to the exception after the block.
   */
  @NonNull
  public static AdapterChatMsgRightGroupBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout clParentRight = (ConstraintLayout) rootView;

      id = R.id.ivAvatarRight;
      ImageView ivAvatarRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarRight == null) {
        break missingId;
      }

      id = R.id.ivBubbleIconRight;
      ImageView ivBubbleIconRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleIconRight == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivSelectRight;
      ImageView ivSelectRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectRight == null) {
        break missingId;
      }

      id = R.id.reMsgRight;
      RelativeLayout reMsgRight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reMsgRight == null) {
        break missingId;
      }

      id = R.id.tvMsgRight;
      TextView tvMsgRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgRight == null) {
        break missingId;
      }

      id = R.id.tvNickNameRight;
      TextView tvNickNameRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameRight == null) {
        break missingId;
      }

      // The same root is cast again for the first argument, so both references point to one
      // object.
      return new AdapterChatMsgRightGroupBinding((ConstraintLayout) rootView, clParentRight,
          ivAvatarRight, ivBubbleIconRight, ivPhoto, ivSelectRight, reMsgRight, tvMsgRight,
          tvNickNameRight);
    }
    // Example: if tvMsgRight is absent, the message names tvMsgRight and tvNickNameRight is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
