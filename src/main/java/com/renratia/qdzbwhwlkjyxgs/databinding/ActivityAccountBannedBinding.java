/*
 * Inflates R.layout.activity_account_banned and exposes sixteen required child views as typed
 * final fields alongside the ConstraintLayout root. Construction runs one way: inflate creates the
 * view tree, then bind looks each child up by id. Only when all sixteen are found does the private
 * constructor receive them. A missing child aborts bind with a NullPointerException naming that
 * view's resource, so a finished binding holds no null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class ActivityAccountBannedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvBanDuration;

  @NonNull
  public final TextView tvBanReason;

  /**
   * Declared as a ConstraintLayout, not a TextView. If the layout puts a view of another class
   * under this id, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tvContactEmail;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeleteTwo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded. It just stores the views it is given.
   */
  private ActivityAccountBannedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout clParent, @NonNull ImageView ivDelete,
      @NonNull TextView tvBanDuration, @NonNull TextView tvBanReason,
      @NonNull ConstraintLayout tvContactEmail, @NonNull TextView tvDelete,
      @NonNull TextView tvDeleteTwo, @NonNull TextView tvDescription, @NonNull TextView tvEndTime,
      @NonNull TextView tvFour, @NonNull TextView tvMainTitle, @NonNull TextView tvOne,
      @NonNull TextView tvStartTime, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clParent = clParent;
    this.ivDelete = ivDelete;
    this.tvBanDuration = tvBanDuration;
    this.tvBanReason = tvBanReason;
    this.tvContactEmail = tvContactEmail;
    this.tvDelete = tvDelete;
    this.tvDeleteTwo = tvDeleteTwo;
    this.tvDescription = tvDescription;
    this.tvEndTime = tvEndTime;
    this.tvFour = tvFour;
    this.tvMainTitle = tvMainTitle;
    this.tvOne = tvOne;
    this.tvStartTime = tvStartTime;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBannedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. With no parent, the root's layout_
    // attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. False keeps the returned
    // view as the layout root that bind expects. Attachment is done afterwards with addView, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_banned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBannedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block acts as a forward jump. Each step stores the next id before its lookup, so
    // when a lookup returns null and breaks out, id still names the view that failed. Lookups run
    // in the order written, so if both tvDelete and tvOne are absent, only tvDelete is reported.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvBanDuration;
      TextView tvBanDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvBanDuration == null) {
        break missingId;
      }

      id = R.id.tvBanReason;
      TextView tvBanReason = ViewBindings.findChildViewById(rootView, id);
      if (tvBanReason == null) {
        break missingId;
      }

      id = R.id.tvContactEmail;
      ConstraintLayout tvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDeleteTwo;
      TextView tvDeleteTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTwo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvFour;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout's root to be
      // a ConstraintLayout, or it throws ClassCastException.
      return new ActivityAccountBannedBinding((ConstraintLayout) rootView, btnConfirm, clParent,
          ivDelete, tvBanDuration, tvBanReason, tvContactEmail, tvDelete, tvDeleteTwo,
          tvDescription, tvEndTime, tvFour, tvMainTitle, tvOne, tvStartTime, tvThree, tvTwo);
    }
    // getResourceName converts the numeric id into its package:type/entry form, so a missing
    // tvDelete gives a message ending in id/tvDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
