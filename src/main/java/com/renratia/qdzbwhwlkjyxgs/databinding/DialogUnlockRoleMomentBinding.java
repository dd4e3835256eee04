/*
 * Binds the dialog_unlock_role_moment layout. inflate builds the LinearLayout-rooted tree, and
 * bind resolves five required children, including a Material ShapeableImageView and a nested
 * LinearLayout, before the private constructor stores them. The first missing id ends bind with an
 * exception naming it.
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


import com.google.android.material.imageview.ShapeableImageView;
import com.renratia.app.R;

import androidx.viewbinding.ViewBinding;

public final class DialogUnlockRoleMomentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * ivHead is typed ShapeableImageView from the Material components library. The layout element
   * with this id must be that class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  /**
   * llCommit is a LinearLayout inside the root. findChildViewById searches the root's descendants,
   * so it need not be a direct child.
   */
  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private DialogUnlockRoleMomentBinding(@NonNull LinearLayout rootView,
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
  public static DialogUnlockRoleMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockRoleMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params while attachment is left to addView. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_unlock_role_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockRoleMomentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ivCancel, ivHead, llCommit, tvNum, tvTitle. If, say, llCommit is missing, id
    // holds R.id.llCommit at the break, and tvNum and tvTitle are not searched.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivHead;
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

      return new DialogUnlockRoleMomentBinding((LinearLayout) rootView, ivCancel, ivHead, llCommit,
          tvNum, tvTitle);
    }
    // Resolves the numeric id of the missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
