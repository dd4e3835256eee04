/*
 * Holds typed references to the root and twelve child views of the adapter_top_circle_friend
 * layout, so callers reach them through fields instead of repeated ID lookups. Either inflate
 * overload builds the view tree from that layout and hands its root to bind. bind finds each child
 * by ID, casts it and passes them all to the private constructor. An instance only holds the views
 * it was given and keeps no other state. If any expected child is absent, bind throws before an
 * instance exists, so every public field of a returned instance is non-null.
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


import com.renratia.app.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterTopCircleFriendBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to LinearLayout, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadOne;

  @NonNull
  public final ImageView ivHeadTwo;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final LinearLayout llUnlockView;

  /**
   * Typed as ConstraintLayout, and bind casts the found view to that type, so changing this
   * element's class in the layout needs a matching change here.
   */
  @NonNull
  public final ConstraintLayout llUserLine;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvNickOne;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as plain View, so bind stores whatever class the layout uses for this ID without a
   * cast.
   */
  @NonNull
  public final View viewBlack;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private AdapterTopCircleFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadOne,
      @NonNull ImageView ivHeadTwo, @NonNull ImageView ivLoading, @NonNull ImageView ivUnlock,
      @NonNull LinearLayout llUnlockView, @NonNull ConstraintLayout llUserLine,
      @NonNull TextView tvLoading, @NonNull TextView tvMine, @NonNull TextView tvNickOne,
      @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull View viewBlack) {
    this.rootView = rootView;
    this.ivHeadOne = ivHeadOne;
    this.ivHeadTwo = ivHeadTwo;
    this.ivLoading = ivLoading;
    this.ivUnlock = ivUnlock;
    this.llUnlockView = llUnlockView;
    this.llUserLine = llUserLine;
    this.tvLoading = tvLoading;
    this.tvMine = tvMine;
    this.tvNickOne = tvNickOne;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewBlack = viewBlack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static AdapterTopCircleFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopCircleFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that LayoutInflater returns this layout's own root rather than
    // the parent. Adding the view afterwards lets bind work on the right view while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_top_circle_friend, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first one missing. id always holds the
   * ID being looked up, so after a break it names that missing view.
   */
  @NonNull
  public static AdapterTopCircleFriendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // If ivHeadOne is found but ivHeadTwo is not, the break leaves id equal to R.id.ivHeadTwo,
      // and the exception message ends with that entry's name.
      id = R.id.ivHeadOne;
      ImageView ivHeadOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadOne == null) {
        break missingId;
      }

      id = R.id.ivHeadTwo;
      ImageView ivHeadTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadTwo == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivUnlock;
      ImageView ivUnlock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.llUnlockView;
      LinearLayout llUnlockView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUnlockView == null) {
        break missingId;
      }

      id = R.id.llUserLine;
      ConstraintLayout llUserLine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserLine == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvNickOne;
      TextView tvNickOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickOne == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewBlack;
      View viewBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast to LinearLayout is
      // the one check left that can fail, with ClassCastException.
      return new AdapterTopCircleFriendBinding((LinearLayout) rootView, ivHeadOne, ivHeadTwo,
          ivLoading, ivUnlock, llUnlockView, llUserLine, tvLoading, tvMine, tvNickOne, tvTime,
          tvUserName, viewBlack);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, one ending in
    // id/tvTime for example, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
