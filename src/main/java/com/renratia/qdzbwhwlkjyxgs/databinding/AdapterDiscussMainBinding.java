/*
 * Gives typed access to the seventeen child views of one row rooted in a ConstraintLayout: a
 * nested ConstraintLayout, a ShapeableImageView, three ImageViews, three LinearLayouts, eight
 * TextViews and one plain View. Both inflate overloads delegate to bind, so every inflated holder
 * passes the same checks. bind resolves children in a fixed order, stops at the first one it
 * cannot find and reports that id by resource name; once built, a holder's fields are final, so
 * the same view references serve for the life of the object.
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


import com.google.android.material.imageview.ShapeableImageView;
import com.renratia.app.R;


public final class AdapterDiscussMainBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the cast in bind requires the layout's root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserName;

  /**
   * Typed as ShapeableImageView, so the layout must use that class or the cast in bind fails.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llUserLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHFLabel;

  @NonNull
  public final TextView tvHFNickName;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMineOne;

  @NonNull
  public final TextView tvMineTwo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Held as a plain View because bind checks only that it exists and applies no subclass cast.
   */
  @NonNull
  public final View viewLine;

  private AdapterDiscussMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserName, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivComment, @NonNull ImageView ivLike, @NonNull ImageView ivMore,
      @NonNull LinearLayout llActions, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llUserLine, @NonNull TextView tvContent, @NonNull TextView tvHFLabel,
      @NonNull TextView tvHFNickName, @NonNull TextView tvLikeCount, @NonNull TextView tvMineOne,
      @NonNull TextView tvMineTwo, @NonNull TextView tvTime, @NonNull TextView tvUserName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clUserName = clUserName;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.llActions = llActions;
    this.llLike = llLike;
    this.llUserLine = llUserLine;
    this.tvContent = tvContent;
    this.tvHFLabel = tvHFLabel;
    this.tvHFNickName = tvHFNickName;
    this.tvLikeCount = tvLikeCount;
    this.tvMineOne = tvMineOne;
    this.tvMineTwo = tvMineTwo;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiscussMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiscussMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step; passing true with a null parent reaches addView on null
    // and throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_discuss_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiscussMainBinding bind(@NonNull View rootView) {
    // id holds the view id that was last looked up, for the error message
    int id;
    // Each step stores the id before searching, so a break leaves id on the view that was missing;
    // with seventeen lookups, a miss at tvLikeCount, the twelfth, means the eleven before it were
    // found and the five after it are never tried.
    missingId: {
      id = R.id.clUserName;
      // findChildViewById looks only among rootView's descendants and returns null on no match,
      // which the next line turns into a jump to the error path.
      ConstraintLayout clUserName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUserName == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // A view with this id that is not a ShapeableImageView makes this cast throw
      // ClassCastException rather than taking the missing-view path.
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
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

      id = R.id.llUserLine;
      LinearLayout llUserLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserLine == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHFLabel;
      TextView tvHFLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.viewLine;
      // No cast here, so any view type with this id satisfies the check.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the root cast can still throw if the root
      // is not a ConstraintLayout.
      return new AdapterDiscussMainBinding((ConstraintLayout) rootView, clUserName, ivAvatar,
          ivComment, ivLike, ivMore, llActions, llLike, llUserLine, tvContent, tvHFLabel,
          tvHFNickName, tvLikeCount, tvMineOne, tvMineTwo, tvTime, tvUserName, viewLine);
    }
    // Turns the numeric id into its full resource name, so the message points at the layout entry
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a ClassCastException, is what signals a missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
