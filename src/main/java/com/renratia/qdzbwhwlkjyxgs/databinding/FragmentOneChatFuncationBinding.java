/*
 * Binds the fragment_one_chat_funcation layout, a ConstraintLayout root, to twenty-one final
 * fields: four ConstraintLayouts, a Flow, four ImageViews, eight TextViews and four plain Views.
 * Both inflate overloads hand the inflated tree to bind. bind looks up each ID in a fixed order
 * and calls the private constructor only once all twenty-one are found. The first absent ID ends
 * the search and is reported by resource name in a NullPointerException, so an existing binding
 * holds no null field.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class FragmentOneChatFuncationBinding implements ViewBinding {
  /**
   * The root passed to bind, stored apart from the children and returned by getRoot as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCircle;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivCircleIcon;

  @NonNull
  public final ImageView ivRijiIcon;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final ImageView ivYuehuiIcon;

  @NonNull
  public final TextView tvCircleText;

  @NonNull
  public final TextView tvEmojis;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvRestart;

  /**
   * Typed as ConstraintLayout, as are tvTaStatus and tvYuehui. The tv prefix does not make these
   * TextViews, and TextView methods are not available on them.
   */
  @NonNull
  public final ConstraintLayout tvRiji;

  @NonNull
  public final TextView tvRijiText;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final ConstraintLayout tvTaStatus;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final ConstraintLayout tvYuehui;

  @NonNull
  public final TextView tvYuehuiText;

  @NonNull
  public final View viewCircleRedDot;

  @NonNull
  public final View viewRijiRedDot;

  @NonNull
  public final View viewStatusRedDot;

  @NonNull
  public final View viewYuehuiRedDot;

  /**
   * Private, so bind is the only way to build one. Many neighbouring parameters share a type, so
   * the call in bind must keep this order; a swapped pair would still compile.
   */
  private FragmentOneChatFuncationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCircle, @NonNull Flow flow, @NonNull ImageView ivCircleIcon,
      @NonNull ImageView ivRijiIcon, @NonNull ImageView ivStatusIcon,
      @NonNull ImageView ivYuehuiIcon, @NonNull TextView tvCircleText, @NonNull TextView tvEmojis,
      @NonNull TextView tvPhoto, @NonNull TextView tvRestart, @NonNull ConstraintLayout tvRiji,
      @NonNull TextView tvRijiText, @NonNull TextView tvStatusText,
      @NonNull ConstraintLayout tvTaStatus, @NonNull TextView tvTransfer,
      @NonNull ConstraintLayout tvYuehui, @NonNull TextView tvYuehuiText,
      @NonNull View viewCircleRedDot, @NonNull View viewRijiRedDot, @NonNull View viewStatusRedDot,
      @NonNull View viewYuehuiRedDot) {
    this.rootView = rootView;
    this.clCircle = clCircle;
    this.flow = flow;
    this.ivCircleIcon = ivCircleIcon;
    this.ivRijiIcon = ivRijiIcon;
    this.ivStatusIcon = ivStatusIcon;
    this.ivYuehuiIcon = ivYuehuiIcon;
    this.tvCircleText = tvCircleText;
    this.tvEmojis = tvEmojis;
    this.tvPhoto = tvPhoto;
    this.tvRestart = tvRestart;
    this.tvRiji = tvRiji;
    this.tvRijiText = tvRijiText;
    this.tvStatusText = tvStatusText;
    this.tvTaStatus = tvTaStatus;
    this.tvTransfer = tvTransfer;
    this.tvYuehui = tvYuehui;
    this.tvYuehuiText = tvYuehuiText;
    this.viewCircleRedDot = viewCircleRedDot;
    this.viewRijiRedDot = viewRijiRedDot;
    this.viewStatusRedDot = viewStatusRedDot;
    this.viewYuehuiRedDot = viewYuehuiRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, the type bind requires it to be.
    return rootView;
  }

  @NonNull
  public static FragmentOneChatFuncationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneChatFuncationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and added below only on request. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_one_chat_funcation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneChatFuncationBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.clCircle;
      // If a view is found under this ID but is not a ConstraintLayout, the cast throws
      // ClassCastException instead of reaching the missing-view message.
      ConstraintLayout clCircle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCircle == null) {
        break missingId;
      }

      id = R.id.flow;
      // Flow is a ConstraintLayout helper and still a View, so it is looked up and checked like
      // the rest.
      Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.ivCircleIcon;
      ImageView ivCircleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCircleIcon == null) {
        break missingId;
      }

      id = R.id.ivRijiIcon;
      ImageView ivRijiIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRijiIcon == null) {
        break missingId;
      }

      id = R.id.ivStatusIcon;
      ImageView ivStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.ivYuehuiIcon;
      ImageView ivYuehuiIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivYuehuiIcon == null) {
        break missingId;
      }

      id = R.id.tvCircleText;
      TextView tvCircleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCircleText == null) {
        break missingId;
      }

      id = R.id.tvEmojis;
      TextView tvEmojis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmojis == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvRestart;
      TextView tvRestart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tvRiji;
      // A TextView under this ID would make this cast throw ClassCastException, since the field
      // expects a ConstraintLayout.
      ConstraintLayout tvRiji = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvRiji == null) {
        break missingId;
      }

      id = R.id.tvRijiText;
      TextView tvRijiText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRijiText == null) {
        break missingId;
      }

      id = R.id.tvStatusText;
      TextView tvStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.tvTaStatus;
      ConstraintLayout tvTaStatus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvTaStatus == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tvYuehui;
      ConstraintLayout tvYuehui = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvYuehui == null) {
        break missingId;
      }

      id = R.id.tvYuehuiText;
      TextView tvYuehuiText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYuehuiText == null) {
        break missingId;
      }

      id = R.id.viewCircleRedDot;
      // This and the other three red-dot lookups have no cast, so only absence can make them fail.
      View viewCircleRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleRedDot == null) {
        break missingId;
      }

      id = R.id.viewRijiRedDot;
      View viewRijiRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewRijiRedDot == null) {
        break missingId;
      }

      id = R.id.viewStatusRedDot;
      View viewStatusRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusRedDot == null) {
        break missingId;
      }

      id = R.id.viewYuehuiRedDot;
      // This is the last lookup, so a missing viewYuehuiRedDot is reported only after the twenty
      // other views were found.
      View viewYuehuiRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewYuehuiRedDot == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root of any type other than ConstraintLayout throws
      // ClassCastException here, after all twenty-one child lookups have succeeded.
      return new FragmentOneChatFuncationBinding((ConstraintLayout) rootView, clCircle, flow,
          ivCircleIcon, ivRijiIcon, ivStatusIcon, ivYuehuiIcon, tvCircleText, tvEmojis, tvPhoto,
          tvRestart, tvRiji, tvRijiText, tvStatusText, tvTaStatus, tvTransfer, tvYuehui,
          tvYuehuiText, viewCircleRedDot, viewRijiRedDot, viewStatusRedDot, viewYuehuiRedDot);
    }
    // Example: with viewRijiRedDot absent, id stays R.id.viewRijiRedDot and the two later red-dot
    // lookups are skipped. getResourceName then turns the int into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
