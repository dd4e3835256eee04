/*
 * Binds the title bar icon layout, a ConstraintLayout root that serves as the icon group and
 * contains an ivIcon image and a tvStatus text. inflate builds the tree from uikit_title_bar_icon
 * and delegates to bind. bind reuses the root as iconGroup, searches the two child IDs in order,
 * and throws NullPointerException with the resource name of the first one not found.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import androidx.viewbinding.ViewBinding;

public final class UikitTitleBarIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot's result, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout iconGroup;

  @NonNull
  public final ChatUIKitImageView ivIcon;

  @NonNull
  public final TextView tvStatus;

  private UikitTitleBarIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout iconGroup, @NonNull ChatUIKitImageView ivIcon,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.iconGroup = iconGroup;
    this.ivIcon = ivIcon;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitTitleBarIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitTitleBarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_title_bar_icon, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitTitleBarIconBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    missingId: {
      // The root itself fills iconGroup with no lookup. A failure here can only be a
      // ClassCastException from a root that is not a ConstraintLayout, never a missing-ID error.
      ConstraintLayout iconGroup = (ConstraintLayout) rootView;

      // If ivIcon is absent, id stays R.id.iv_icon and tv_status is not searched.
      id = R.id.iv_icon;
      ChatUIKitImageView ivIcon = (ChatUIKitImageView) ViewFinder.find(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewFinder.find(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      return new UikitTitleBarIconBinding((ConstraintLayout) rootView, iconGroup, ivIcon,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
