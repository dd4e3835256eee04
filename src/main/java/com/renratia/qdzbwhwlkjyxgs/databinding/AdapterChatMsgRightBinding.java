/*
 * Wraps the views of the adapter_chat_msg_right layout in one object so callers reach each child
 * through a field instead of repeated id lookups. The inflate methods build the layout and pass
 * its root to bind; bind can also be called on a root that is already inflated. bind looks up
 * every child by id in a fixed order and creates an instance only when all of them are present,
 * otherwise it throws before any object exists. Every field is final and set once by the private
 * constructor, so an instance keeps referring to the views it was bound against.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


import com.renratia.app.R;
import com.renratia.qdzbwhwlkjyxgs.custom_view.RoundImageView;

/**
 * Holds the root plus 23 child views, all non-null once an instance exists, because bind refuses
 * to construct one with any view missing.
 */
public final class AdapterChatMsgRightBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its type is ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatarRight;

  @NonNull
  public final ImageView ivBubbleIconRight;

  @NonNull
  public final ImageView ivEmojis;

  /**
   * Declared as the project's RoundImageView, so the layout must use that class or a subclass at
   * this id, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivPhoto;

  @NonNull
  public final ImageView ivSelectRight;

  @NonNull
  public final ImageView ivTransferIcon;

  @NonNull
  public final ImageView ivVoiceBubbleIconRight;

  @NonNull
  public final ImageView ivVoiceIconRight;

  @NonNull
  public final ConstraintLayout llTransferRight;

  @NonNull
  public final LinearLayout llVoiceParent;

  @NonNull
  public final LinearLayout llVoicePlayRight;

  @NonNull
  public final LinearLayout llVoiceRight;

  @NonNull
  public final RelativeLayout reMsgRight;

  @NonNull
  public final RelativeLayout reVoiceRight;

  @NonNull
  public final TextView tvMsgRight;

  @NonNull
  public final TextView tvTransferAmount;

  @NonNull
  public final TextView tvTransferButtonRight;

  @NonNull
  public final TextView tvTransferDesc;

  @NonNull
  public final TextView tvTransferType;

  @NonNull
  public final TextView tvVoice2TextRight;

  @NonNull
  public final TextView tvVoiceTimeRight;

  /**
   * This field and viewPlayStatusRight are plain View, so bind applies no cast to them and any
   * view class at those ids is accepted.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View viewPlayStatusRight;

  /**
   * Private so instances only come from bind, which has already checked every argument; the
   * argument order here must match the order of the call in bind, since many parameters share a
   * type and a swap would still compile.
   */
  private AdapterChatMsgRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatarRight, @NonNull ImageView ivBubbleIconRight,
      @NonNull ImageView ivEmojis, @NonNull RoundImageView ivPhoto,
      @NonNull ImageView ivSelectRight, @NonNull ImageView ivTransferIcon,
      @NonNull ImageView ivVoiceBubbleIconRight, @NonNull ImageView ivVoiceIconRight,
      @NonNull ConstraintLayout llTransferRight, @NonNull LinearLayout llVoiceParent,
      @NonNull LinearLayout llVoicePlayRight, @NonNull LinearLayout llVoiceRight,
      @NonNull RelativeLayout reMsgRight, @NonNull RelativeLayout reVoiceRight,
      @NonNull TextView tvMsgRight, @NonNull TextView tvTransferAmount,
      @NonNull TextView tvTransferButtonRight, @NonNull TextView tvTransferDesc,
      @NonNull TextView tvTransferType, @NonNull TextView tvVoice2TextRight,
      @NonNull TextView tvVoiceTimeRight, @NonNull View vDivider,
      @NonNull View viewPlayStatusRight) {
    this.rootView = rootView;
    this.ivAvatarRight = ivAvatarRight;
    this.ivBubbleIconRight = ivBubbleIconRight;
    this.ivEmojis = ivEmojis;
    this.ivPhoto = ivPhoto;
    this.ivSelectRight = ivSelectRight;
    this.ivTransferIcon = ivTransferIcon;
    this.ivVoiceBubbleIconRight = ivVoiceBubbleIconRight;
    this.ivVoiceIconRight = ivVoiceIconRight;
    this.llTransferRight = llTransferRight;
    this.llVoiceParent = llVoiceParent;
    this.llVoicePlayRight = llVoicePlayRight;
    this.llVoiceRight = llVoiceRight;
    this.reMsgRight = reMsgRight;
    this.reVoiceRight = reVoiceRight;
    this.tvMsgRight = tvMsgRight;
    this.tvTransferAmount = tvTransferAmount;
    this.tvTransferButtonRight = tvTransferButtonRight;
    this.tvTransferDesc = tvTransferDesc;
    this.tvTransferType = tvTransferType;
    this.tvVoice2TextRight = tvVoice2TextRight;
    this.tvVoiceTimeRight = tvVoiceTimeRight;
    this.vDivider = vDivider;
    this.viewPlayStatusRight = viewPlayStatusRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatMsgRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatMsgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here because LayoutInflater returns the parent, not the new layout,
    // when it attaches; the parent only supplies layout params, and attaching is done by hand
    // below so bind still receives the layout root.
    View root = inflater.inflate(R.layout.adapter_chat_msg_right, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under the given root in field order and stops at the first absent one; on
   * success it casts the root to ConstraintLayout and passes all 23 views to the constructor. Each
   * cast uses the declared field type, so a view of another class at an id fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static AdapterChatMsgRightBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block past the return, so reaching the return
    // proves that every lookup succeeded.
    missingId: {
      id = R.id.ivAvatarRight;
      // ViewBindings.findChildViewById searches below the root, not the root itself, and returns
      // null when the root is not a ViewGroup, so such a root fails on this first id.
      ImageView ivAvatarRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarRight == null) {
        break missingId;
      }

      id = R.id.ivBubbleIconRight;
      ImageView ivBubbleIconRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleIconRight == null) {
        break missingId;
      }

      id = R.id.ivEmojis;
      ImageView ivEmojis = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmojis == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      RoundImageView ivPhoto = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivSelectRight;
      ImageView ivSelectRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectRight == null) {
        break missingId;
      }

      id = R.id.ivTransferIcon;
      ImageView ivTransferIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTransferIcon == null) {
        break missingId;
      }

      id = R.id.ivVoiceBubbleIconRight;
      ImageView ivVoiceBubbleIconRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceBubbleIconRight == null) {
        break missingId;
      }

      id = R.id.ivVoiceIconRight;
      ImageView ivVoiceIconRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceIconRight == null) {
        break missingId;
      }

      id = R.id.llTransferRight;
      ConstraintLayout llTransferRight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTransferRight == null) {
        break missingId;
      }

      id = R.id.llVoiceParent;
      LinearLayout llVoiceParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVoiceParent == null) {
        break missingId;
      }

      id = R.id.llVoicePlayRight;
      LinearLayout llVoicePlayRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVoicePlayRight == null) {
        break missingId;
      }

      id = R.id.llVoiceRight;
      LinearLayout llVoiceRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVoiceRight == null) {
        break missingId;
      }

      id = R.id.reMsgRight;
      RelativeLayout reMsgRight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reMsgRight == null) {
        break missingId;
      }

      id = R.id.reVoiceRight;
      RelativeLayout reVoiceRight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reVoiceRight == null) {
        break missingId;
      }

      id = R.id.tvMsgRight;
      TextView tvMsgRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgRight == null) {
        break missingId;
      }

      id = R.id.tvTransferAmount;
      TextView tvTransferAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAmount == null) {
        break missingId;
      }

      id = R.id.tvTransferButtonRight;
      TextView tvTransferButtonRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransferButtonRight == null) {
        break missingId;
      }

      id = R.id.tvTransferDesc;
      TextView tvTransferDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDesc == null) {
        break missingId;
      }

      id = R.id.tvTransferType;
      TextView tvTransferType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransferType == null) {
        break missingId;
      }

      id = R.id.tvVoice2TextRight;
      TextView tvVoice2TextRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoice2TextRight == null) {
        break missingId;
      }

      id = R.id.tvVoiceTimeRight;
      TextView tvVoiceTimeRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTimeRight == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.viewPlayStatusRight;
      View viewPlayStatusRight = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayStatusRight == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has passed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new AdapterChatMsgRightBinding((ConstraintLayout) rootView, ivAvatarRight,
          ivBubbleIconRight, ivEmojis, ivPhoto, ivSelectRight, ivTransferIcon,
          ivVoiceBubbleIconRight, ivVoiceIconRight, llTransferRight, llVoiceParent,
          llVoicePlayRight, llVoiceRight, reMsgRight, reVoiceRight, tvMsgRight, tvTransferAmount,
          tvTransferButtonRight, tvTransferDesc, tvTransferType, tvVoice2TextRight,
          tvVoiceTimeRight, vDivider, viewPlayStatusRight);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry name, so the message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap is reported: if ivAvatarRight and ivBubbleIconRight exist but ivEmojis
    // and vDivider are both absent, the message names ivEmojis, and the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
