/*
 * Binds the activity_edit_profile layout, whose root is a LinearLayout, to seventeen required
 * child views, each in a final public field: five ImageViews, four ConstraintLayouts and eight
 * TextViews. Both inflate overloads feed bind, which searches the ids in the order the fields are
 * declared. It calls the private constructor only after all seventeen are found. One absent id
 * stops the search and raises a NullPointerException naming that id, so no binding can exist with
 * a null field.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


import com.renratia.app.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, unlike the ConstraintLayout roots of the edit-name and edit-bio
   * bindings; getRoot returns it as that type, and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * These four fields must be ConstraintLayout instances in the layout, because bind casts each
   * view it finds to this type.
   */
  @NonNull
  public final ConstraintLayout rlBirthDay;

  @NonNull
  public final ConstraintLayout rlDetail;

  @NonNull
  public final ConstraintLayout rlNick;

  @NonNull
  public final ConstraintLayout rlSex;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSex;

  /**
   * Takes the root plus seventeen views in the order bind finds them; being private, it can only
   * be called after every lookup has succeeded.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull ImageView ivArrow4,
      @NonNull ImageView ivAvatar, @NonNull ConstraintLayout rlBirthDay,
      @NonNull ConstraintLayout rlDetail, @NonNull ConstraintLayout rlNick,
      @NonNull ConstraintLayout rlSex, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvBirthday,
      @NonNull TextView tvDetail, @NonNull TextView tvNick, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivAvatar = ivAvatar;
    this.rlBirthDay = rlBirthDay;
    this.rlDetail = rlDetail;
    this.rlNick = rlNick;
    this.rlSex = rlSex;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBirthday = tvBirthday;
    this.tvDetail = tvDetail;
    this.tvNick = tvNick;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the LinearLayout root gets no layout params from a container and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated LinearLayout as the return value; attachment, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups follow field order, ivArrow1 first and tvSex last. For example, if ivAvatar is
    // missing, the four arrow images are found, id becomes R.id.ivAvatar, and the break skips the
    // remaining twelve searches.
    missingId: {
      id = R.id.ivArrow1;
      // findChildViewById searches beneath rootView; if the view found with this id is of a
      // different class, this cast throws ClassCastException.
      ImageView ivArrow1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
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

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rlBirthDay;
      ConstraintLayout rlBirthDay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBirthDay == null) {
        break missingId;
      }

      id = R.id.rlDetail;
      ConstraintLayout rlDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.rlNick;
      ConstraintLayout rlNick = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNick == null) {
        break missingId;
      }

      id = R.id.rlSex;
      ConstraintLayout rlSex = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child resolves, so a layout whose root
      // is another type fails here.
      return new ActivityEditProfileBinding((LinearLayout) rootView, ivArrow1, ivArrow2, ivArrow3,
          ivArrow4, ivAvatar, rlBirthDay, rlDetail, rlNick, rlSex, tv1, tv2, tv3, tv4, tvBirthday,
          tvDetail, tvNick, tvSex);
    }
    // Reached only through a break; getResourceName gives the id's full name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
