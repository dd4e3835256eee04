/*
 * Binds the adapter_chat_msg_left layout, a RelativeLayout root with 29 required descendants
 * covering a text bubble, a voice-message row, a transfer card and their side controls, to typed
 * final fields. Callers either inflate through one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view straight to bind. bind looks up every child once, in
 * field order, and builds the binding only if all 29 exist. Otherwise it throws before any binding
 * object exists. The fields are set once in the private constructor and never reassigned, so a
 * binding stays tied to the one view tree it was built from.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class AdapterChatMsgLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clNormalmsg;

  /**
   * This is a ConstraintLayout helper rather than a visible widget, yet it is required like every
   * other child, so a layout without it cannot be bound.
   */
  @NonNull
  public final Barrier contentBottomBarrier;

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
  public final ImageView ivTransferIcon;

  @NonNull
  public final ImageView ivVoiceBubbleIconLeft;

  @NonNull
  public final ImageView ivVoiceIcon;

  @NonNull
  public final LinearLayout llAvatarLeft;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMiddleEdit;

  /**
   * Typed as ConstraintLayout despite its ll prefix; changing the layout's element type means
   * changing this field, the constructor parameter and the cast in bind together.
   */
  @NonNull
  public final ConstraintLayout llTransferLeft;

  @NonNull
  public final LinearLayout llVoiceParent;

  @NonNull
  public final LinearLayout llVoicePlay;

  @NonNull
  public final RelativeLayout reMsgLeft;

  @NonNull
  public final RelativeLayout reVoiceLeft;

  @NonNull
  public final TextView tvMsgLeft;

  @NonNull
  public final TextView tvStoryDiaryReminder;

  @NonNull
  public final TextView tvTransferAmount;

  @NonNull
  public final TextView tvTransferButton;

  @NonNull
  public final TextView tvTransferDesc;

  @NonNull
  public final TextView tvTransferType;

  @NonNull
  public final TextView tvVoice2Text;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * vDivider and viewPlayStatus are held as plain View, so bind looks them up without a cast and
   * accepts any view class under these ids.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View viewPlayStatus;

  /**
   * bind passes the root plus 29 children positionally in exactly this order; many parameters
   * share a type, so reordering two of them would compile and silently swap fields.
   */
  private AdapterChatMsgLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clNormalmsg, @NonNull Barrier contentBottomBarrier,
      @NonNull ImageView ivAgain, @NonNull ImageView ivAvatarLeft,
      @NonNull ImageView ivBubbleIconLeft, @NonNull ImageView ivMsgMiddleDelete,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivSelectLeft,
      @NonNull ImageView ivTransferIcon, @NonNull ImageView ivVoiceBubbleIconLeft,
      @NonNull ImageView ivVoiceIcon, @NonNull LinearLayout llAvatarLeft,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llMiddleEdit,
      @NonNull ConstraintLayout llTransferLeft, @NonNull LinearLayout llVoiceParent,
      @NonNull LinearLayout llVoicePlay, @NonNull RelativeLayout reMsgLeft,
      @NonNull RelativeLayout reVoiceLeft, @NonNull TextView tvMsgLeft,
      @NonNull TextView tvStoryDiaryReminder, @NonNull TextView tvTransferAmount,
      @NonNull TextView tvTransferButton, @NonNull TextView tvTransferDesc,
      @NonNull TextView tvTransferType, @NonNull TextView tvVoice2Text,
      @NonNull TextView tvVoiceTime, @NonNull View vDivider, @NonNull View viewPlayStatus) {
    this.rootView = rootView;
    this.clNormalmsg = clNormalmsg;
    this.contentBottomBarrier = contentBottomBarrier;
    this.ivAgain = ivAgain;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivBubbleIconLeft = ivBubbleIconLeft;
    this.ivMsgMiddleDelete = ivMsgMiddleDelete;
    this.ivRefresh = ivRefresh;
    this.ivSelectLeft = ivSelectLeft;
    this.ivTransferIcon = ivTransferIcon;
    this.ivVoiceBubbleIconLeft = ivVoiceBubbleIconLeft;
    this.ivVoiceIcon = ivVoiceIcon;
    this.llAvatarLeft = llAvatarLeft;
    this.llBottom = llBottom;
    this.llMiddleEdit = llMiddleEdit;
    this.llTransferLeft = llTransferLeft;
    this.llVoiceParent = llVoiceParent;
    this.llVoicePlay = llVoicePlay;
    this.reMsgLeft = reMsgLeft;
    this.reVoiceLeft = reVoiceLeft;
    this.tvMsgLeft = tvMsgLeft;
    this.tvStoryDiaryReminder = tvStoryDiaryReminder;
    this.tvTransferAmount = tvTransferAmount;
    this.tvTransferButton = tvTransferButton;
    this.tvTransferDesc = tvTransferDesc;
    this.tvTransferType = tvTransferType;
    this.tvVoice2Text = tvVoice2Text;
    this.tvVoiceTime = tvVoiceTime;
    this.vDivider = vDivider;
    this.viewPlayStatus = viewPlayStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatMsgLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, which leaves the caller to add
    // the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatMsgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; when attachToParent is true the root is added
    // with addView after inflation, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_chat_msg_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a child is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterChatMsgLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is assigned before each lookup, not after, so whenever the block is left early it names
      // the view that failed and nothing past it is searched.
      id = R.id.clNormalmsg;
      // findChildViewById searches beneath rootView; a match of the wrong class throws
      // ClassCastException from the cast instead of reaching the null check.
      ConstraintLayout clNormalmsg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNormalmsg == null) {
        break missingId;
      }

      id = R.id.contentBottomBarrier;
      Barrier contentBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (contentBottomBarrier == null) {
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

      id = R.id.ivTransferIcon;
      ImageView ivTransferIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTransferIcon == null) {
        break missingId;
      }

      id = R.id.ivVoiceBubbleIconLeft;
      ImageView ivVoiceBubbleIconLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceBubbleIconLeft == null) {
        break missingId;
      }

      id = R.id.ivVoiceIcon;
      ImageView ivVoiceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceIcon == null) {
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

      id = R.id.llTransferLeft;
      // The cast matches the field type, so a LinearLayout under this id fails here rather than at
      // use.
      ConstraintLayout llTransferLeft = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTransferLeft == null) {
        break missingId;
      }

      id = R.id.llVoiceParent;
      LinearLayout llVoiceParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVoiceParent == null) {
        break missingId;
      }

      id = R.id.llVoicePlay;
      LinearLayout llVoicePlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVoicePlay == null) {
        break missingId;
      }

      id = R.id.reMsgLeft;
      RelativeLayout reMsgLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reMsgLeft == null) {
        break missingId;
      }

      id = R.id.reVoiceLeft;
      RelativeLayout reVoiceLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reVoiceLeft == null) {
        break missingId;
      }

      id = R.id.tvMsgLeft;
      TextView tvMsgLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgLeft == null) {
        break missingId;
      }

      id = R.id.tvStoryDiaryReminder;
      TextView tvStoryDiaryReminder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoryDiaryReminder == null) {
        break missingId;
      }

      id = R.id.tvTransferAmount;
      TextView tvTransferAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAmount == null) {
        break missingId;
      }

      id = R.id.tvTransferButton;
      TextView tvTransferButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransferButton == null) {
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

      id = R.id.tvVoice2Text;
      TextView tvVoice2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoice2Text == null) {
        break missingId;
      }

      id = R.id.tvVoiceTime;
      TextView tvVoiceTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // With no cast, this step can fail only by the id being absent.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.viewPlayStatus;
      View viewPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayStatus == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens only after all 29 children were found, so a
      // wrong root type shows up here as ClassCastException rather than earlier.
      return new AdapterChatMsgLeftBinding((RelativeLayout) rootView, clNormalmsg,
          contentBottomBarrier, ivAgain, ivAvatarLeft, ivBubbleIconLeft, ivMsgMiddleDelete,
          ivRefresh, ivSelectLeft, ivTransferIcon, ivVoiceBubbleIconLeft, ivVoiceIcon,
          llAvatarLeft, llBottom, llMiddleEdit, llTransferLeft, llVoiceParent, llVoicePlay,
          reMsgLeft, reVoiceLeft, tvMsgLeft, tvStoryDiaryReminder, tvTransferAmount,
          tvTransferButton, tvTransferDesc, tvTransferType, tvVoice2Text, tvVoiceTime, vDivider,
          viewPlayStatus);
    }
    // Example: a layout lacking tvVoiceTime passes 26 lookups, breaks with id equal to
    // R.id.tvVoiceTime, skips vDivider and viewPlayStatus, and the message ends with the name
    // getResourceName returns for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
