/*
 * Binds the activity_send_circle_friend layout, rooted at a ConstraintLayout, to typed final
 * fields: one EditText, two image views, two LinearLayouts and three TextViews. Either inflate
 * overload builds the tree and passes its root to bind. bind finds each child by id in declaration
 * order and throws NullPointerException naming the first one absent. An instance holds only these
 * references, and getRoot returns the ConstraintLayout.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.imageview.ShapeableImageView;
import com.renratia.app.R;


/**
 * Created only through bind, since the constructor is private, so all eight public fields are
 * non-null on any instance.
 */
public final class ActivitySendCircleFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Typed as ShapeableImageView, so a plain ImageView under this id makes the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Held as a LinearLayout, not as a clickable widget type, so the cast in bind requires a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNum;

  private ActivitySendCircleFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ShapeableImageView ivHead, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llConfirm, @NonNull LinearLayout llTop, @NonNull TextView tvCount,
      @NonNull TextView tvLabel, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.llConfirm = llConfirm;
    this.llTop = llTop;
    this.tvCount = tvCount;
    this.tvLabel = tvLabel;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendCircleFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params apply, and the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCircleFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the ConstraintLayout itself rather than
    // the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_send_circle_friend, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCircleFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, with llTop and tvNum
      // both absent, only llTop is named.
      id = R.id.etContent;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, which happens
      // only after all eight lookups have passed.
      return new ActivitySendCircleFriendBinding((ConstraintLayout) rootView, etContent, ivHead,
          ivIcon, llConfirm, llTop, tvCount, tvLabel, tvNum);
    }
    // Reached only through a break, so id holds the first absent view's id, and getResourceName
    // turns it into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
