/*
 * Binds the ui_attention_wechat layout into a holder of five typed child views under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which finds every
 * child by id before it calls the private constructor, so a returned binding has no null fields.
 * The first absent child ends bind with a NullPointerException naming its resource.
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


import com.google.android.material.imageview.ShapeableImageView;
import com.renratia.app.R;

public final class UiAttentionWechatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a ShapeableImageView in the layout; bind casts to that type, so a plain ImageView
   * under this id throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private UiAttentionWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivText,
      @NonNull LinearLayout llPhoto, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivText = ivText;
    this.llPhoto = llPhoto;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAttentionWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAttentionWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; when
    // attaching is requested it is done explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ui_attention_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAttentionWechatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivHead;
      ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivText;
      ImageView ivText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      LinearLayout llPhoto = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after the five lookups, so a root of
      // another class fails with ClassCastException and not with the missing-view error.
      return new UiAttentionWechatBinding((ConstraintLayout) rootView, ivHead, ivText, llPhoto,
          tvConfirm, tvTitle);
    }
    // Reached only through a break, with id set to the lookup that returned null. For example, if
    // tvTitle is missing, four lookups succeed first and the message ends with the tvTitle
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
