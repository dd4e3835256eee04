/*
 * Binds the dialog_transfer layout to typed fields. inflate creates the view tree, optionally adds
 * it to a parent, and passes it to bind. bind resolves twenty-four child views by id and hands
 * them, with the LinearLayout root, to the private constructor. Lookups run in field order, and
 * the first missing id stops bind with an exception naming that id. The resulting object holds
 * only final references to views that already existed, so it stays valid for as long as that view
 * tree does.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;

import androidx.viewbinding.ViewBinding;

public final class DialogTransferBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot. bind casts the passed
   * view to LinearLayout, so a tree with another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn0 through btn9 are all TextViews and are looked up in ascending order at the start of bind.
   * If one is absent, the error names it and no later id is checked.
   */
  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  @NonNull
  public final TextView btnConfirm;

  /**
   * btnDel is the only btn field typed as ImageView. A layout change that put a TextView at this
   * id would make the cast in bind fail.
   */
  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final TextView btnDot;

  /**
   * etName is the only EditText here, so the layout element with this id must be an EditText or a
   * subclass of it.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  /**
   * keyboardGrid is kept as a ConstraintLayout, so holders of the binding get that type without
   * casting.
   */
  @NonNull
  public final ConstraintLayout keyboardGrid;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNoteLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewLine is stored as a plain View, so bind only checks that the id exists and applies no
   * cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogTransferBinding(@NonNull LinearLayout rootView, @NonNull TextView btn0,
      @NonNull TextView btn1, @NonNull TextView btn2, @NonNull TextView btn3, @NonNull TextView btn4,
      @NonNull TextView btn5, @NonNull TextView btn6, @NonNull TextView btn7,
      @NonNull TextView btn8, @NonNull TextView btn9, @NonNull TextView btnConfirm,
      @NonNull ImageView btnDel, @NonNull TextView btnDot, @NonNull EditText etName,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout keyboardGrid, @NonNull TextView tvAmount, @NonNull TextView tvCount,
      @NonNull TextView tvCurrency, @NonNull TextView tvLabel, @NonNull TextView tvNoteLabel,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnConfirm = btnConfirm;
    this.btnDel = btnDel;
    this.btnDot = btnDot;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.keyboardGrid = keyboardGrid;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvCurrency = tvCurrency;
    this.tvLabel = tvLabel;
    this.tvNoteLabel = tvNoteLabel;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent. Without a parent, the inflater ignores the root's
   * layout_ attributes, and whatever container later holds the root must supply its layout params.
   */
  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attachment is left to addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block so that any failed lookup jumps to the error path with id still set. For
    // example, if btnDot is absent, the twelve lookups before it succeed, id holds R.id.btnDot at
    // the break, and the message names that resource.
    missingId: {
      id = R.id.btn0;
      TextView btn0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      TextView btn4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      TextView btn5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      TextView btn6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      TextView btn7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      TextView btn8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      TextView btn9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDel;
      // The cast to ImageView matches the btnDel field type. A mismatch here throws
      // ClassCastException rather than reaching the missing-id path.
      ImageView btnDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btnDot;
      TextView btnDot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDot == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboardGrid;
      ConstraintLayout keyboardGrid = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyboardGrid == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNoteLabel;
      TextView tvNoteLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // No cast is needed because the field type is View itself.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. The root cast is the last
      // step that can fail.
      return new DialogTransferBinding((LinearLayout) rootView, btn0, btn1, btn2, btn3, btn4, btn5,
          btn6, btn7, btn8, btn9, btnConfirm, btnDel, btnDot, etName, ivAvatar, ivClose,
          keyboardGrid, tvAmount, tvCount, tvCurrency, tvLabel, tvNoteLabel, tvTitle, viewLine);
    }
    // getResourceName gives the readable resource name for the numeric id. The
    // NullPointerException reflects the null that findChildViewById returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
