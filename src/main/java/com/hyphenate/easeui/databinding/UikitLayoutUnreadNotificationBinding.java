/*
 * Wraps the uikit_layout_unread_notification tree, whose CardView root holds a down-arrow image
 * and an unread-count text. inflate creates the tree and passes it to bind, which finds both
 * children by id and returns a binding only when both exist.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import ba.ViewFinder;

import com.hyphenate.easeui.R;

import r4.a_2;

public final class UikitLayoutUnreadNotificationBinding implements a_2 {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivDownArrow;

  @NonNull
  public final AppCompatTextView tvUnreadCount;

  private UikitLayoutUnreadNotificationBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivDownArrow, @NonNull AppCompatTextView tvUnreadCount) {
    this.rootView = rootView;
    this.ivDownArrow = ivDownArrow;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutUnreadNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutUnreadNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent, if any, provides layout params and
    // receives the root only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.uikit_layout_unread_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutUnreadNotificationBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Two lookups run in order, iv_down_arrow then tv_unread_count, and the first absent one is
    // the one reported.
    missingId: {
      id = R.id.iv_down_arrow;
      AppCompatImageView ivDownArrow =
          (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      AppCompatTextView tvUnreadCount =
          (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // The root must be a CardView, the type getRoot returns, and both children must be the
      // AppCompat view types to pass the casts above.
      return new UikitLayoutUnreadNotificationBinding((CardView) rootView, ivDownArrow,
          tvUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
