/*
 * Binds the dialog_invited_role_join_circle layout. Its LinearLayout root holds an ImageView
 * ivCancel, a Material ShapeableImageView ivHead, a LinearLayout llCommit and two TextViews, tvNum
 * and tvTitle. Inflation always ends in bind, which resolves the five children by id and casts
 * each to its declared type. It constructs the immutable holder only after every lookup succeeds.
 * A missing child stops the lookups and produces a NullPointerException whose message carries that
 * child's resource name.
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


import com.google.android.material.imageview.ShapeableImageView;
import com.renratia.app.R;


public final class DialogInvitedRoleJoinCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private DialogInvitedRoleJoinCircleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ShapeableImageView ivHead,
      @NonNull LinearLayout llCommit, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivHead = ivHead;
    this.llCommit = llCommit;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitedRoleJoinCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitedRoleJoinCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout's own root. When
    // attachToParent is true, the root is attached by addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_invited_role_join_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitedRoleJoinCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The cast requires the view with id ivHead to be a ShapeableImageView. A plain ImageView at
      // that id would throw ClassCastException before the null check.
      ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llCommit;
      LinearLayout llCommit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCommit == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogInvitedRoleJoinCircleBinding((LinearLayout) rootView, ivCancel, ivHead,
          llCommit, tvNum, tvTitle);
    }
    // This is reached only through a break, so id is the first of the five ids, in lookup order,
    // that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
