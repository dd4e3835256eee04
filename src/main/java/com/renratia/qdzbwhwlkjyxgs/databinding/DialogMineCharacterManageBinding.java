/*
 * Holds typed references to the views of the dialog_mine_character_manage layout, whose root is a
 * LinearLayout, so callers can reach fifteen child views without repeated lookups. Callers either
 * inflate the layout through one of the inflate methods or pass an already inflated view to bind.
 * Both paths end in bind, which looks up every child by id and builds the instance only when all
 * are found. Every field is final, so a binding stays tied to the one view tree it was built from.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class DialogMineCharacterManageBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot; bind casts the passed view to LinearLayout, so
   * a root of another type fails there with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final TextView btnCancel;

  public final ImageView ivDelete;

  public final ImageView ivOne;

  public final ImageView ivVoice;

  public final ConstraintLayout llDelete;

  public final ConstraintLayout llEdit;

  public final ConstraintLayout llVoice;

  public final TextView tvDelete;

  public final TextView tvDeleteTwo;

  public final TextView tvOne;

  public final TextView tvTitle;

  public final TextView tvTwo;

  public final TextView tvType;

  public final TextView tvVoice;

  public final TextView tvVoiceTwo;

  /**
   * Private, so instances come only from bind, which passes no null argument because it checks
   * each lookup first.
   */
  private DialogMineCharacterManageBinding(LinearLayout rootView,
      TextView btnCancel, ImageView ivDelete, ImageView ivOne,
      ImageView ivVoice, ConstraintLayout llDelete,
      ConstraintLayout llEdit, ConstraintLayout llVoice,
      TextView tvDelete, TextView tvDeleteTwo, TextView tvOne,
      TextView tvTitle, TextView tvTwo, TextView tvType,
      TextView tvVoice, TextView tvVoiceTwo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivDelete = ivDelete;
    this.ivOne = ivOne;
    this.ivVoice = ivVoice;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llVoice = llVoice;
    this.tvDelete = tvDelete;
    this.tvDeleteTwo = tvDeleteTwo;
    this.tvOne = tvOne;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.tvType = tvType;
    this.tvVoice = tvVoice;
    this.tvVoiceTwo = tvVoiceTwo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  public static DialogMineCharacterManageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogMineCharacterManageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false, so the inflater can derive layout params from
    // it without attaching; attaching is done in the next step. A null parent with attachToParent
    // true fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_mine_character_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order, from btnCancel to tvVoiceTwo, and stops at
   * the first one for which findChildViewById returns null. Each found view is cast to its field
   * type, so a view with a matching id but another class fails with a ClassCastException.
   */
  public static DialogMineCharacterManageBinding bind(View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when the block is left early it still holds the
      // id of the view that was not found.
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.llDelete;
      ConstraintLayout llDelete = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llEdit;
      ConstraintLayout llEdit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llVoice;
      ConstraintLayout llVoice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDeleteTwo;
      TextView tvDeleteTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTwo == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tvVoiceTwo;
      TextView tvVoiceTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTwo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root itself is cast rather than
      // looked up.
      return new DialogMineCharacterManageBinding((LinearLayout) rootView, btnCancel, ivDelete,
          ivOne, ivVoice, llDelete, llEdit, llVoice, tvDelete, tvDeleteTwo, tvOne, tvTitle, tvTwo,
          tvType, tvVoice, tvVoiceTwo);
    }
    // Turns the failing id into its resource name, of the form package:id/entry. If both tvTitle
    // and tvVoice are absent, only tvTitle is named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
