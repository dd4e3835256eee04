/*
 * Binds the adapter_fragment_detail_discuss layout to typed public fields. Its ConstraintLayout
 * root has twelve required children: a ShapeableImageView, two ImageViews, two LinearLayouts, a
 * nested ConstraintLayout and six TextViews. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up the twelve children one by one and builds the binding only when
 * all exist; otherwise it throws naming the first missing child. Callers reach the views only
 * through this class's fields and getRoot, since the constructor is private.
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


import com.google.android.material.imageview.ShapeableImageView;
import com.renratia.app.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterFragmentDetailDiscussBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llLike;

  /**
   * Typed as ConstraintLayout, not LinearLayout; bind casts the found view to that type.
   */
  @NonNull
  public final ConstraintLayout llUserLine;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private AdapterFragmentDetailDiscussBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivLike, @NonNull ImageView ivMore,
      @NonNull LinearLayout llActions, @NonNull LinearLayout llLike,
      @NonNull ConstraintLayout llUserLine, @NonNull TextView tvCommentCount,
      @NonNull TextView tvContent, @NonNull TextView tvLikeCount, @NonNull TextView tvMine,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.llActions = llActions;
    this.llLike = llLike;
    this.llUserLine = llUserLine;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvMine = tvMine;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFragmentDetailDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFragmentDetailDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params. Attaching is the addView below, done
    // only when asked and only with a non-null parent.
    View root = inflater.inflate(R.layout.adapter_fragment_detail_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFragmentDetailDiscussBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups follow field order from ivAvatar to tvUserName and stop at the first miss. For
    // example, if llUserLine is absent, the six TextView lookups after it never run and id stays
    // R.id.llUserLine.
    missingId: {
      id = R.id.ivAvatar;
      // The view with this id must be a ShapeableImageView; a plain ImageView makes this cast
      // throw ClassCastException.
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llActions;
      LinearLayout llActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      // The found view must be a ConstraintLayout, or this cast throws ClassCastException before
      // the null check.
      id = R.id.llUserLine;
      ConstraintLayout llUserLine = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserLine == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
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

      // All twelve children were found; the root must be a ConstraintLayout for this cast to
      // succeed.
      return new AdapterFragmentDetailDiscussBinding((ConstraintLayout) rootView, ivAvatar, ivLike,
          ivMore, llActions, llLike, llUserLine, tvCommentCount, tvContent, tvLikeCount, tvMine,
          tvTime, tvUserName);
    }
    // id is the last one assigned before the break, so the message names the missing child and not
    // a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
