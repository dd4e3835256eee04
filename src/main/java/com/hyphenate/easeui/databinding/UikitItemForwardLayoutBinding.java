/*
 * Binds the layout resource uikit_item_forward_layout, whose root is a ConstraintLayout, to a
 * forward button, an avatar view and a name text view. Both inflate methods inflate the layout and
 * then call bind. bind checks btn_forward, iv_avatar and tv_name in that order, returns an
 * instance only when all three are found, and otherwise throws naming the first missing ID.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import androidx.viewbinding.ViewBinding;

public final class UikitItemForwardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnForward;

  @NonNull
  public final ChatUIKitImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so only bind creates instances, and it has already checked every child for null.
   */
  private UikitItemForwardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnForward, @NonNull ChatUIKitImageView ivAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnForward = btnForward;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitItemForwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitItemForwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches through addView, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.uikit_item_forward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitItemForwardLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Breaking out of this labeled block skips the return, and id still holds the ID of the child
    // that was not found.
    missingId: {
      id = R.id.btn_forward;
      Button btnForward = (Button) ViewFinder.findView(id, rootView);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ChatUIKitImageView ivAvatar = (ChatUIKitImageView) ViewFinder.findView(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findView(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is another type.
      return new UikitItemForwardLayoutBinding((ConstraintLayout) rootView, btnForward, ivAvatar,
          tvName);
    }
    // Resolves the int ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
