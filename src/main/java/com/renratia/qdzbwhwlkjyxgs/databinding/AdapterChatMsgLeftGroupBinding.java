/*
 * Binds the adapter_chat_msg_left_group layout, a RelativeLayout root with 14 required
 * descendants, to typed final fields for a left-side chat bubble that also shows a nickname.
 * Inflation goes through either inflate overload into bind, and bind can also be called directly
 * on a view that was inflated elsewhere. bind finds each child by id in field order and either
 * constructs the binding or throws with the resource name of the first id that is missing. The
 * fields are assigned once in the private constructor and never change afterwards.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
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


import com.renratia.app.R;


public final class AdapterChatMsgLeftGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root must be a RelativeLayout, so this ConstraintLayout, found by id, is always a view
   * separate from getRoot.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivAgain;

  @NonNull
  public final ImageView ivAvatarLeft;

  @NonNull
  public final ImageView ivBubbleIconLeft;

  @NonNull
  public final ImageView ivMsgMiddleDelete;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSelectLeft;

  @NonNull
  public final LinearLayout llAvatarLeft;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMiddleEdit;

  @NonNull
  public final RelativeLayout reMsgLeft;

  @NonNull
  public final TextView tvMsgLeft;

  /**
   * Required like the rest, so a layout without a nickname text view cannot be bound through this
   * class.
   */
  @NonNull
  public final TextView tvNickNameLeft;

  @NonNull
  public final TextView tvStoryDiaryReminder;

  /**
   * bind passes these 15 arguments positionally in exactly this order; several share a type, so
   * reordering them would compile and silently swap fields.
   */
  private AdapterChatMsgLeftGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivAgain, @NonNull ImageView ivAvatarLeft,
      @NonNull ImageView ivBubbleIconLeft, @NonNull ImageView ivMsgMiddleDelete,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivSelectLeft,
      @NonNull LinearLayout llAvatarLeft, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMiddleEdit, @NonNull RelativeLayout reMsgLeft,
      @NonNull TextView tvMsgLeft, @NonNull TextView tvNickNameLeft,
      @NonNull TextView tvStoryDiaryReminder) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivAgain = ivAgain;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivBubbleIconLeft = ivBubbleIconLeft;
    this.ivMsgMiddleDelete = ivMsgMiddleDelete;
    this.ivRefresh = ivRefresh;
    this.ivSelectLeft = ivSelectLeft;
    this.llAvatarLeft = llAvatarLeft;
    this.llBottom = llBottom;
    this.llMiddleEdit = llMiddleEdit;
    this.reMsgLeft = reMsgLeft;
    this.tvMsgLeft = tvMsgLeft;
    this.tvNickNameLeft = tvNickNameLeft;
    this.tvStoryDiaryReminder = tvStoryDiaryReminder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatMsgLeftGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root receives no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatMsgLeftGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true adds the root with addView afterwards and
    // therefore needs a non-null parent, and bind runs only after that add.
    View root = inflater.inflate(R.layout.adapter_chat_msg_left_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatMsgLeftGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.clParent;
      // Unlike the root cast at the end, this cast applies to a descendant; a view of another
      // class under this id throws ClassCastException instead of breaking out.
      ConstraintLayout clParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivAgain;
      ImageView ivAgain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAgain == null) {
        break missingId;
      }

      id = R.id.ivAvatarLeft;
      ImageView ivAvatarLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLeft == null) {
        break missingId;
      }

      id = R.id.ivBubbleIconLeft;
      ImageView ivBubbleIconLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleIconLeft == null) {
        break missingId;
      }

      id = R.id.ivMsgMiddleDelete;
      ImageView ivMsgMiddleDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMsgMiddleDelete == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivSelectLeft;
      ImageView ivSelectLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectLeft == null) {
        break missingId;
      }

      id = R.id.llAvatarLeft;
      LinearLayout llAvatarLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAvatarLeft == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llMiddleEdit;
      LinearLayout llMiddleEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMiddleEdit == null) {
        break missingId;
      }

      id = R.id.reMsgLeft;
      RelativeLayout reMsgLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reMsgLeft == null) {
        break missingId;
      }

      id = R.id.tvMsgLeft;
      TextView tvMsgLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgLeft == null) {
        break missingId;
      }

      id = R.id.tvNickNameLeft;
      TextView tvNickNameLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameLeft == null) {
        break missingId;
      }

      id = R.id.tvStoryDiaryReminder;
      TextView tvStoryDiaryReminder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoryDiaryReminder == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all 14 lookups succeed, so a wrong root type
      // fails here and not at the first lookup.
      return new AdapterChatMsgLeftGroupBinding((RelativeLayout) rootView, clParent, ivAgain,
          ivAvatarLeft, ivBubbleIconLeft, ivMsgMiddleDelete, ivRefresh, ivSelectLeft, llAvatarLeft,
          llBottom, llMiddleEdit, reMsgLeft, tvMsgLeft, tvNickNameLeft, tvStoryDiaryReminder);
    }
    // Example: if llBottom is absent, the first eight lookups pass, id is left at R.id.llBottom,
    // the last five views are never searched, and the message names llBottom's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
