/*
 * Binds the dialog_transfer_collection layout, whose root is a ConstraintLayout. inflate produces
 * the tree, and bind resolves ten required children by id before the private constructor stores
 * them in final fields. The first id that bind cannot find ends the call with an exception naming
 * that resource, so no partly filled binding is ever returned.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;

import androidx.viewbinding.ViewBinding;

public final class DialogTransferCollectionBinding implements ViewBinding {
  /**
   * Private root. bind casts the passed view to ConstraintLayout, so binding a tree with a
   * different root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReturn;

  /**
   * flIcon is typed ImageView, and the cast in bind is what ties this field to the class of the
   * layout element.
   */
  @NonNull
  public final ImageView flIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  /**
   * viewLine is the only plain View field. bind looks it up last, without a cast.
   */
  @NonNull
  public final View viewLine;

  private DialogTransferCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnReturn, @NonNull ImageView flIcon,
      @NonNull TextView tvAmount, @NonNull TextView tvNote, @NonNull TextView tvNoteLabel,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTimeLabel,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReturn = btnReturn;
    this.flIcon = flIcon;
    this.tvAmount = tvAmount;
    this.tvNote = tvNote;
    this.tvNoteLabel = tvNoteLabel;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until a container
    // gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_transfer_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break reports the exact missing view. For example, if
    // tvStatus is missing, six lookups succeed, id is R.id.tvStatus at the break, and tvTime,
    // tvTimeLabel and viewLine are never searched.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReturn;
      TextView btnReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.flIcon;
      ImageView flIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNoteLabel;
      TextView tvNoteLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeLabel;
      TextView tvTimeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only after all ten children were found, casting the root last.
      return new DialogTransferCollectionBinding((ConstraintLayout) rootView, btnConfirm, btnReturn,
          flIcon, tvAmount, tvNote, tvNoteLabel, tvStatus, tvTime, tvTimeLabel, viewLine);
    }
    // The numeric id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
