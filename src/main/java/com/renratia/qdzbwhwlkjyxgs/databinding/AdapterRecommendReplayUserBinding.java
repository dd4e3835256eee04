/*
 * Binds one reply item by inflating adapter_recommend_replay_user under a ConstraintLayout root
 * and resolving fourteen descendant views by id into public final fields. The two inflate
 * overloads and direct calls all end in bind. bind looks up views in declaration order and leaves
 * its labeled block at the first id that returns null. That id's resource name is then reported in
 * a NullPointerException, so every returned binding has all fourteen fields non-null. Each cast
 * assumes the view with that id is of the declared class, and a mismatch throws ClassCastException
 * instead.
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

public final class AdapterRecommendReplayUserBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a separate ConstraintLayout from rootView.
   */
  @NonNull
  public final ConstraintLayout clUserName;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final TextView tvContent;

  /**
   * Declared as an ImageView, so the view with id tvHFLabel must be an ImageView for the cast in
   * bind to pass.
   */
  @NonNull
  public final ImageView tvHFLabel;

  @NonNull
  public final TextView tvHFNickName;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMineOne;

  @NonNull
  public final TextView tvMineTwo;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, and reached only after bind has checked every argument for null.
   */
  private AdapterRecommendReplayUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserName, @NonNull ImageView ivHead, @NonNull ImageView ivLike,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llNickname, @NonNull TextView tvContent,
      @NonNull ImageView tvHFLabel, @NonNull TextView tvHFNickName, @NonNull TextView tvLikeCount,
      @NonNull TextView tvMineOne, @NonNull TextView tvMineTwo, @NonNull TextView tvReply,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clUserName = clUserName;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.llNickname = llNickname;
    this.tvContent = tvContent;
    this.tvHFLabel = tvHFLabel;
    this.tvHFNickName = tvHFNickName;
    this.tvLikeCount = tvLikeCount;
    this.tvMineOne = tvMineOne;
    this.tvMineTwo = tvMineTwo;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendReplayUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no parent-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendReplayUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Because attachment is false, bind receives the
    // item root.
    View root = inflater.inflate(R.layout.adapter_recommend_replay_user, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendReplayUserBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Every null check breaks to the same exit. For example, a layout lacking tvReply and tvTime
    // reports only tvReply, because it is checked first.
    missingId: {
      id = R.id.clUserName;
      ConstraintLayout clUserName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUserName == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llNickname;
      LinearLayout llNickname = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHFLabel;
      // Cast to ImageView to match the field type. If the layout's view with this id is a
      // TextView, this throws ClassCastException.
      ImageView tvHFLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvHFLabel == null) {
        break missingId;
      }

      id = R.id.tvHFNickName;
      TextView tvHFNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHFNickName == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvMineOne;
      TextView tvMineOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMineOne == null) {
        break missingId;
      }

      id = R.id.tvMineTwo;
      TextView tvMineTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMineTwo == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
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

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new AdapterRecommendReplayUserBinding((ConstraintLayout) rootView, clUserName, ivHead,
          ivLike, llLike, llNickname, tvContent, tvHFLabel, tvHFNickName, tvLikeCount, tvMineOne,
          tvMineTwo, tvReply, tvTime, tvUserName);
    }
    // getResourceName supplies the package:id/name string used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
