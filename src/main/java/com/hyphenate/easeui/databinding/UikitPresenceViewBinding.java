/*
 * Wraps the presence view layout, a user avatar and a presence indicator, in typed fields. Both
 * image views are ChatUIKitImageView under a ConstraintLayout root. inflate builds the tree and
 * calls bind. bind finds both children by id and returns a binding only when both exist; otherwise
 * it throws naming the missing one.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitPresenceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatUIKitImageView ivPresence;

  @NonNull
  public final ChatUIKitImageView ivUserAvatar;

  private UikitPresenceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUIKitImageView ivPresence, @NonNull ChatUIKitImageView ivUserAvatar) {
    this.rootView = rootView;
    this.ivPresence = ivPresence;
    this.ivUserAvatar = ivUserAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitPresenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's parent-dependent layout attributes are not applied and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitPresenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.uikit_presence_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitPresenceViewBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child that is missing.
    int id;
    // id tracks the current lookup so a break reports the right view. iv_presence is checked
    // before iv_user_avatar, so if both are missing, iv_presence is the name reported.
    missingId: {
      id = R.id.iv_presence;
      // The cast requires the view found under this id to be a ChatUIKitImageView; any other class
      // throws ClassCastException.
      ChatUIKitImageView ivPresence = (ChatUIKitImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPresence == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ChatUIKitImageView ivUserAvatar = (ChatUIKitImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new UikitPresenceViewBinding((ConstraintLayout) rootView, ivPresence, ivUserAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
