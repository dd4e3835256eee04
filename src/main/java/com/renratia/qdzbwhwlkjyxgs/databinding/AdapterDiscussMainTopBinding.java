/*
 * Gives typed access to the eight child views of one header row rooted in a LinearLayout: a
 * ConstraintLayout, a ShapeableImageView, an ImageView and five TextViews. Both inflate overloads
 * lead to bind, which finds each child by id in order, throws NullPointerException naming the
 * first missing one, and otherwise returns a holder whose fields are final.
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


public final class AdapterDiscussMainTopBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clUserName;

  /**
   * The cast in bind requires this id to belong to a ShapeableImageView, not just any ImageView.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private AdapterDiscussMainTopBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clUserName, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivMore, @NonNull TextView tvContent, @NonNull TextView tvMine,
      @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clUserName = clUserName;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.tvContent = tvContent;
    this.tvMine = tvMine;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiscussMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiscussMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachment is a separate
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_discuss_main_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiscussMainTopBinding bind(@NonNull View rootView) {
    // id holds the view id that was last looked up, for the error message
    int id;
    // The order is clUserName, ivAvatar, ivMore, tvContent, tvMine, tvNum, tvTime, tvUserName; if
    // tvNum, the sixth, is missing, id holds tvNum when the block is left and tvTime and
    // tvUserName are never searched.
    missingId: {
      id = R.id.clUserName;
      // Matches only descendants of rootView, never rootView itself; null means no view with this
      // id exists below the root.
      ConstraintLayout clUserName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUserName == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      // Runs only after all eight lookups succeed.
      return new AdapterDiscussMainTopBinding((LinearLayout) rootView, clUserName, ivAvatar, ivMore,
          tvContent, tvMine, tvNum, tvTime, tvUserName);
    }
    // The full resource name of the failing id is built here for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
