/*
 * Binds a LinearLayout-rooted layout to seven child views: a RoundImageView, four ImageViews, a
 * nested LinearLayout and a TextView. inflate creates the hierarchy and passes its root to bind,
 * which resolves each child by id and fills the final fields through the private constructor.
 * Every field is guaranteed non-null, because any missing child stops bind with a
 * NullPointerException naming that id. Callers reach the top view only through getRoot.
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


import com.renratia.app.R;
import com.renratia.qdzbwhwlkjyxgs.custom_view.RoundImageView;


public final class AdapterSelectChatBeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivMiddleButton;

  @NonNull
  public final ImageView ivMiddleIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivVipLabel;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final TextView tvTitle;

  private AdapterSelectChatBeiBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivMiddleButton,
      @NonNull ImageView ivMiddleIcon, @NonNull ImageView ivStatus, @NonNull ImageView ivVipLabel,
      @NonNull LinearLayout llMiddle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMiddleButton = ivMiddleButton;
    this.ivMiddleIcon = ivMiddleIcon;
    this.ivStatus = ivStatus;
    this.ivVipLabel = ivVipLabel;
    this.llMiddle = llMiddle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectChatBeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectChatBeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by a separate addView after inflation, so the returned binding's
    // root is always the inflated view.
    View root = inflater.inflate(R.layout.adapter_select_chat_bei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectChatBeiBinding bind(@NonNull View rootView) {

    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id records which
    // lookup was in progress when it jumped.
    missingId: {
      id = R.id.ivHead;
      // The cast needs the view with this id to be a RoundImageView or a subclass. A plain
      // ImageView there throws ClassCastException, not the missing-view error.
      RoundImageView ivHead = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivMiddleButton;
      ImageView ivMiddleButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMiddleButton == null) {
        break missingId;
      }

      id = R.id.ivMiddleIcon;
      ImageView ivMiddleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMiddleIcon == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivVipLabel;
      ImageView ivVipLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipLabel == null) {
        break missingId;
      }

      id = R.id.llMiddle;
      // llMiddle is a separate child found by id, distinct from the root LinearLayout, even though
      // both share a type.
      LinearLayout llMiddle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what backs the @NonNull
      // annotations on the fields.
      return new AdapterSelectChatBeiBinding((LinearLayout) rootView, ivHead, ivMiddleButton,
          ivMiddleIcon, ivStatus, ivVipLabel, llMiddle, tvTitle);
    }
    // The message uses the last id assigned before the break, which is the first child not found
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
