/*
 * Binds the views of the ui_group_chat_set layout, whose root is a NestedScrollView, to 23 typed,
 * final fields. Both inflate overloads create the tree and hand its root to bind. bind finds every
 * required child by id before the private constructor runs, so a returned binding is complete. A
 * missing child makes bind throw with that child's resource name. The class reads or changes no
 * view state; it only keeps references.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;


import com.renratia.app.R;


public final class UiGroupChatSetBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the view given to bind, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Public fields are final and set once in the constructor; since bind checks each lookup for
   * null first, none of them is null in a built instance.
   */
  @NonNull
  public final ConstraintLayout clBasicBg;

  @NonNull
  public final ConstraintLayout clChatBg;

  @NonNull
  public final ConstraintLayout clChatBubble;

  @NonNull
  public final ConstraintLayout clChatModel;

  @NonNull
  public final ConstraintLayout clMyIdentity;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrowBubble;

  @NonNull
  public final ImageView ivArrowModel;

  @NonNull
  public final ImageView ivBgIcon;

  @NonNull
  public final ImageView ivBgIconBasic;

  @NonNull
  public final ImageView ivBubbleIcon;

  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final ImageView ivPurificationMsg;

  /**
   * A SwitchCompat reference only: its checked state is neither read nor set in this class.
   */
  @NonNull
  public final SwitchCompat switchPurificationMsg;

  @NonNull
  public final TextView tvBgValue;

  @NonNull
  public final TextView tvBgValueBasic;

  @NonNull
  public final TextView tvBubbleValue;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIdentityName;

  @NonNull
  public final TextView tvModel;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself just stores them.
   */
  private UiGroupChatSetBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBasicBg, @NonNull ConstraintLayout clChatBg,
      @NonNull ConstraintLayout clChatBubble, @NonNull ConstraintLayout clChatModel,
      @NonNull ConstraintLayout clMyIdentity, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow3, @NonNull ImageView ivArrow4, @NonNull ImageView ivArrowBubble,
      @NonNull ImageView ivArrowModel, @NonNull ImageView ivBgIcon,
      @NonNull ImageView ivBgIconBasic, @NonNull ImageView ivBubbleIcon,
      @NonNull ImageView ivModel, @NonNull ImageView ivPurificationMsg,
      @NonNull SwitchCompat switchPurificationMsg, @NonNull TextView tvBgValue,
      @NonNull TextView tvBgValueBasic, @NonNull TextView tvBubbleValue, @NonNull TextView tvDetail,
      @NonNull TextView tvGender, @NonNull TextView tvIdentityName, @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.clBasicBg = clBasicBg;
    this.clChatBg = clChatBg;
    this.clChatBubble = clChatBubble;
    this.clChatModel = clChatModel;
    this.clMyIdentity = clMyIdentity;
    this.ivArrow1 = ivArrow1;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrowBubble = ivArrowBubble;
    this.ivArrowModel = ivArrowModel;
    this.ivBgIcon = ivBgIcon;
    this.ivBgIconBasic = ivBgIconBasic;
    this.ivBubbleIcon = ivBubbleIcon;
    this.ivModel = ivModel;
    this.ivPurificationMsg = ivPurificationMsg;
    this.switchPurificationMsg = switchPurificationMsg;
    this.tvBgValue = tvBgValue;
    this.tvBgValueBasic = tvBgValueBasic;
    this.tvBubbleValue = tvBubbleValue;
    this.tvDetail = tvDetail;
    this.tvGender = tvGender;
    this.tvIdentityName = tvIdentityName;
    this.tvModel = tvModel;
  }

  /**
   * The override narrows the return type to NestedScrollView, so callers can use scroll methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is created detached and its layout params are left for whatever
   * container later adds it.
   */
  @NonNull
  public static UiGroupChatSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static UiGroupChatSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root itself, which bind
    // needs, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.ui_group_chat_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and detached paths pass the same layout root to bind.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. Each child is found below rootView and cast to its
   * field type, so a wrong view class under an id raises ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public static UiGroupChatSetBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still naming the child whose lookup failed.
    missingId: {
      // id is assigned before each lookup, so the first absent child in this order is the one
      // reported; with clBasicBg and tvModel both absent, the error names clBasicBg.
      id = R.id.clBasicBg;
      ConstraintLayout clBasicBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBasicBg == null) {
        break missingId;
      }

      id = R.id.clChatBg;
      ConstraintLayout clChatBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChatBg == null) {
        break missingId;
      }

      id = R.id.clChatBubble;
      ConstraintLayout clChatBubble = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChatBubble == null) {
        break missingId;
      }

      id = R.id.clChatModel;
      ConstraintLayout clChatModel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChatModel == null) {
        break missingId;
      }

      id = R.id.clMyIdentity;
      ConstraintLayout clMyIdentity = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMyIdentity == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      ImageView ivArrow1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow3;
      ImageView ivArrow3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.ivArrow4;
      ImageView ivArrow4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.ivArrowBubble;
      ImageView ivArrowBubble = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBubble == null) {
        break missingId;
      }

      id = R.id.ivArrowModel;
      ImageView ivArrowModel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowModel == null) {
        break missingId;
      }

      id = R.id.ivBgIcon;
      ImageView ivBgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgIcon == null) {
        break missingId;
      }

      id = R.id.ivBgIconBasic;
      ImageView ivBgIconBasic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgIconBasic == null) {
        break missingId;
      }

      id = R.id.ivBubbleIcon;
      ImageView ivBubbleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleIcon == null) {
        break missingId;
      }

      id = R.id.ivModel;
      ImageView ivModel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.ivPurificationMsg;
      ImageView ivPurificationMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPurificationMsg == null) {
        break missingId;
      }

      id = R.id.switchPurificationMsg;
      SwitchCompat switchPurificationMsg = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchPurificationMsg == null) {
        break missingId;
      }

      id = R.id.tvBgValue;
      TextView tvBgValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBgValue == null) {
        break missingId;
      }

      id = R.id.tvBgValueBasic;
      TextView tvBgValueBasic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBgValueBasic == null) {
        break missingId;
      }

      id = R.id.tvBubbleValue;
      TextView tvBubbleValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleValue == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvIdentityName;
      TextView tvIdentityName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityName == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // Runs only after all 23 children were found. The cast requires the layout's top element to
      // be a NestedScrollView.
      return new UiGroupChatSetBinding((NestedScrollView) rootView, clBasicBg, clChatBg,
          clChatBubble, clChatModel, clMyIdentity, ivArrow1, ivArrow3, ivArrow4, ivArrowBubble,
          ivArrowModel, ivBgIcon, ivBgIconBasic, ivBubbleIcon, ivModel, ivPurificationMsg,
          switchPurificationMsg, tvBgValue, tvBgValueBasic, tvBubbleValue, tvDetail, tvGender,
          tvIdentityName, tvModel);
    }
    // Converts the failed numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
