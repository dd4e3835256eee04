/*
 * Wraps the view tree of the activity_chat_set layout, whose root is a NestedScrollView, and
 * exposes its 34 required child views as final fields so callers reach them without repeated id
 * lookups. A caller either uses inflate, which builds the layout and hands the new root to bind,
 * or calls bind directly on a tree it already holds. bind looks up every child by id in a fixed
 * order and runs the private constructor only when all of them are found. The first absent id
 * instead ends in an exception that names that resource. An instance holds only these references
 * and never changes after construction.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;


import com.renratia.app.R;


/**
 * Keeps one reference per required child view, so one instance serves one inflated tree and its
 * fields replace findViewById calls.
 */
public final class ActivityChatSetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it is given to NestedScrollView, so a root of
   * any other type fails with ClassCastException.
   */
  private final NestedScrollView rootView;

  /**
   * Like every public view field below, this is never null in a built instance, because bind
   * rejects the whole tree before construction if any of these ids is absent.
   */
  public final ConstraintLayout clBasicBg;

  public final ConstraintLayout clChatBg;

  public final ConstraintLayout clChatBubble;

  public final ConstraintLayout clChatModel;

  public final ConstraintLayout clMyIdentity;

  public final ImageView ivAiMsg;

  public final ImageView ivArrow1;

  public final ImageView ivArrow3;

  public final ImageView ivArrow4;

  public final ImageView ivArrowBubble;

  public final ImageView ivArrowModel;

  public final ImageView ivBgIcon;

  public final ImageView ivBgIconBasic;

  public final ImageView ivBubbleIcon;

  public final ImageView ivMember;

  public final ImageView ivModel;

  public final ImageView ivMultiMsg;

  public final ImageView ivPurificationMsg;

  public final ImageView ivTrans;

  public final ImageView ivVoiceMsg;

  public final RelativeLayout reMember;

  /**
   * The four switch fields are typed as SwitchCompat, so a view of another type under one of these
   * ids fails the cast in bind.
   */
  public final SwitchCompat switchAiActive;

  public final SwitchCompat switchMultiMsg;

  public final SwitchCompat switchPurificationMsg;

  public final SwitchCompat switchTrans;

  public final TextView tvBgValue;

  public final TextView tvBgValueBasic;

  public final TextView tvBubbleValue;

  public final TextView tvDetail;

  public final TextView tvGender;

  public final TextView tvIdentityName;

  public final TextView tvMemory;

  public final TextView tvModel;

  public final TextView tvVoiceSet;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * It only stores the references and does no lookup of its own.
   */
  private ActivityChatSetBinding(NestedScrollView rootView,
      ConstraintLayout clBasicBg, ConstraintLayout clChatBg,
      ConstraintLayout clChatBubble, ConstraintLayout clChatModel,
      ConstraintLayout clMyIdentity, ImageView ivAiMsg,
      ImageView ivArrow1, ImageView ivArrow3, ImageView ivArrow4,
      ImageView ivArrowBubble, ImageView ivArrowModel,
      ImageView ivBgIcon, ImageView ivBgIconBasic,
      ImageView ivBubbleIcon, ImageView ivMember, ImageView ivModel,
      ImageView ivMultiMsg, ImageView ivPurificationMsg,
      ImageView ivTrans, ImageView ivVoiceMsg, RelativeLayout reMember,
      SwitchCompat switchAiActive, SwitchCompat switchMultiMsg,
      SwitchCompat switchPurificationMsg, SwitchCompat switchTrans,
      TextView tvBgValue, TextView tvBgValueBasic,
      TextView tvBubbleValue, TextView tvDetail, TextView tvGender,
      TextView tvIdentityName, TextView tvMemory, TextView tvModel,
      TextView tvVoiceSet) {
    this.rootView = rootView;
    this.clBasicBg = clBasicBg;
    this.clChatBg = clChatBg;
    this.clChatBubble = clChatBubble;
    this.clChatModel = clChatModel;
    this.clMyIdentity = clMyIdentity;
    this.ivAiMsg = ivAiMsg;
    this.ivArrow1 = ivArrow1;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrowBubble = ivArrowBubble;
    this.ivArrowModel = ivArrowModel;
    this.ivBgIcon = ivBgIcon;
    this.ivBgIconBasic = ivBgIconBasic;
    this.ivBubbleIcon = ivBubbleIcon;
    this.ivMember = ivMember;
    this.ivModel = ivModel;
    this.ivMultiMsg = ivMultiMsg;
    this.ivPurificationMsg = ivPurificationMsg;
    this.ivTrans = ivTrans;
    this.ivVoiceMsg = ivVoiceMsg;
    this.reMember = reMember;
    this.switchAiActive = switchAiActive;
    this.switchMultiMsg = switchMultiMsg;
    this.switchPurificationMsg = switchPurificationMsg;
    this.switchTrans = switchTrans;
    this.tvBgValue = tvBgValue;
    this.tvBgValueBasic = tvBgValueBasic;
    this.tvBubbleValue = tvBubbleValue;
    this.tvDetail = tvDetail;
    this.tvGender = tvGender;
    this.tvIdentityName = tvIdentityName;
    this.tvMemory = tvMemory;
    this.tvModel = tvModel;
    this.tvVoiceSet = tvVoiceSet;
  }

  /**
   * Returns the same root view that bind received, already typed as NestedScrollView so callers
   * need no cast.
   */
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. Without a parent, the inflater has no container
   * from which to derive layout params for the root.
   */
  public static ActivityChatSetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root gets layout params suited to parent,
   * then attaches it by hand when asked. parent must be non-null when attachToParent is true, or
   * addView throws NullPointerException.
   */
  public static ActivityChatSetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here instead of attachToParent matters. With true the inflater would return
    // parent rather than the layout's own root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_chat_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in declaration order and stops at the first absent
   * one, so when several ids are missing only the earliest in this order is reported. Each cast
   * also throws ClassCastException if the view found under that id has another type.
   */
  public static ActivityChatSetBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path below, with
    // id still holding the id of that lookup.
    missingId: {
      id = R.id.clBasicBg;
      // findChildViewById searches the views beneath rootView and returns null when none of them
      // carries the id.
      ConstraintLayout clBasicBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBasicBg == null) {
        break missingId;
      }

      id = R.id.clChatBg;
      ConstraintLayout clChatBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      // Example: if clBasicBg is found but clChatBg is not, id equals R.id.clChatBg when the block
      // is left, and the exception message names that resource.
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

      id = R.id.ivAiMsg;
      ImageView ivAiMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAiMsg == null) {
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

      id = R.id.ivMember;
      ImageView ivMember = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.ivModel;
      ImageView ivModel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.ivMultiMsg;
      ImageView ivMultiMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMultiMsg == null) {
        break missingId;
      }

      id = R.id.ivPurificationMsg;
      ImageView ivPurificationMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPurificationMsg == null) {
        break missingId;
      }

      id = R.id.ivTrans;
      ImageView ivTrans = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTrans == null) {
        break missingId;
      }

      id = R.id.ivVoiceMsg;
      ImageView ivVoiceMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceMsg == null) {
        break missingId;
      }

      id = R.id.reMember;
      RelativeLayout reMember = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reMember == null) {
        break missingId;
      }

      id = R.id.switchAiActive;
      SwitchCompat switchAiActive = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchAiActive == null) {
        break missingId;
      }

      id = R.id.switchMultiMsg;
      SwitchCompat switchMultiMsg = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchMultiMsg == null) {
        break missingId;
      }

      id = R.id.switchPurificationMsg;
      SwitchCompat switchPurificationMsg = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchPurificationMsg == null) {
        break missingId;
      }

      id = R.id.switchTrans;
      SwitchCompat switchTrans = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchTrans == null) {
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

      id = R.id.tvMemory;
      TextView tvMemory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // This is the last lookup in the order. Getting past it means every required child is
      // present.
      id = R.id.tvVoiceSet;
      TextView tvVoiceSet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceSet == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeed. The root cast happens here, so a root of the
      // wrong type fails only after its children were found.
      return new ActivityChatSetBinding((NestedScrollView) rootView, clBasicBg, clChatBg,
          clChatBubble, clChatModel, clMyIdentity, ivAiMsg, ivArrow1, ivArrow3, ivArrow4,
          ivArrowBubble, ivArrowModel, ivBgIcon, ivBgIconBasic, ivBubbleIcon, ivMember, ivModel,
          ivMultiMsg, ivPurificationMsg, ivTrans, ivVoiceMsg, reMember, switchAiActive,
          switchMultiMsg, switchPurificationMsg, switchTrans, tvBgValue, tvBgValueBasic,
          tvBubbleValue, tvDetail, tvGender, tvIdentityName, tvMemory, tvModel, tvVoiceSet);
    }
    // getResourceName turns the numeric id into its package:type/entry form. It throws
    // Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path. The message joins a fixed prefix with the resource name
    // found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
