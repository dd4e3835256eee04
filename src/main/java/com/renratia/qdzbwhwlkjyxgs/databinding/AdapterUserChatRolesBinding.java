/*
 * Binds the adapter_user_chat_roles layout, a ConstraintLayout root with two ImageViews and three
 * TextViews. The inflate overloads create the tree unattached and pass its root to bind. bind
 * finds the five children by ID in declaration order and casts each one to its field type. The
 * first missing child stops the search, and its resource name goes into a NullPointerException.
 * Otherwise the private constructor receives all five, and the instance simply holds them for the
 * caller.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterUserChatRolesBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvCircleText;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private AdapterUserChatRolesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHead, @NonNull ImageView ivSelect, @NonNull TextView tvCircleText,
      @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSelect = ivSelect;
    this.tvCircleText = tvCircleText;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserChatRolesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserChatRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, which bind needs; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_user_chat_roles, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserChatRolesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookup order is ivHead, ivSelect, tvCircleText, tvLabel, tvTitle. If tvLabel and tvTitle
      // are both absent, the search stops at tvLabel, and only that name is reported.
      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvCircleText;
      // Each cast assumes the layout element's class. A view with this ID of another type fails
      // with ClassCastException instead of the missing-view error.
      TextView tvCircleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCircleText == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterUserChatRolesBinding((ConstraintLayout) rootView, ivHead, ivSelect,
          tvCircleText, tvLabel, tvTitle);
    }
    // Converts the saved numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
