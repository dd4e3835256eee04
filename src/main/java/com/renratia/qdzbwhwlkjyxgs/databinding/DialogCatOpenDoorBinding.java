/*
 * Binds the dialog_cat_open_door layout, whose LinearLayout root holds twelve required views: two
 * ConstraintLayout containers, three ImageViews and seven TextViews. Both inflate overloads build
 * the view tree and delegate to bind. bind resolves the twelve children in declaration order and
 * passes them to the private constructor, so every public field is non-null once a binding exists.
 * If any id is absent, bind throws NullPointerException naming the first missing view.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class DialogCatOpenDoorBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view a caller places in a dialog, while the twelve public
   * fields point at views below it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * clDating and clTingyuan are ConstraintLayout children of the LinearLayout root; the root
   * itself is never cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clDating;

  @NonNull
  public final ConstraintLayout clTingyuan;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivLabel1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after all
   * twelve lookups returned non-null.
   */
  private DialogCatOpenDoorBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDating, @NonNull ConstraintLayout clTingyuan,
      @NonNull ImageView ivCancel, @NonNull ImageView ivLabel, @NonNull ImageView ivLabel1,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle5,
      @NonNull TextView tvTitle6) {
    this.rootView = rootView;
    this.clDating = clDating;
    this.clTingyuan = clTingyuan;
    this.ivCancel = ivCancel;
    this.ivLabel = ivLabel;
    this.ivLabel1 = ivLabel1;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root is not attached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView does it afterwards, so an attachToParent of true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cat_open_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatOpenDoorBinding bind(@NonNull View rootView) {
    // On break, id holds the id of the view that was not found.
    int id;
    // Twelve checks run in order clDating, clTingyuan, ivCancel, ivLabel, ivLabel1, then tvTitle
    // through tvTitle6. For example, if tvTitle4 is missing, nine views have been found, id is
    // R.id.tvTitle4 at the break, and tvTitle5 and tvTitle6 are skipped.
    missingId: {
      id = R.id.clDating;
      ConstraintLayout clDating = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDating == null) {
        break missingId;
      }

      id = R.id.clTingyuan;
      ConstraintLayout clTingyuan = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTingyuan == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivLabel1;
      ImageView ivLabel1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLabel1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tvTitle5;
      TextView tvTitle5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tvTitle6;
      TextView tvTitle6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter list; swapping two same-typed views
      // here, such as tvTitle3 and tvTitle4, would still compile but bind the wrong fields.
      return new DialogCatOpenDoorBinding((LinearLayout) rootView, clDating, clTingyuan, ivCancel,
          ivLabel, ivLabel1, tvTitle, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6);
    }
    // getResourceName resolves the int id recorded at the break into a resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
