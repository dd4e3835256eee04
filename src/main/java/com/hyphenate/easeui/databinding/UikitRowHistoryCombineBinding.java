/*
 * Binds the uikit_row_history_combine row layout to a holder with typed fields for its avatar,
 * timestamp, user id text and bottom divider. inflate creates the row and passes its root to bind.
 * bind checks each required child in order and either builds the holder or throws, naming the
 * first missing id. Unlike the other rows in this package that have a bubble child, this layout's
 * only container reference is the root itself.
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

public final class UikitRowHistoryCombineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind casts the root to this type instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout clBubbleOut;

  @NonNull
  public final ChatUIKitImageView ivUserhead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final View viewBottomDivider;

  private UikitRowHistoryCombineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBubbleOut, @NonNull ChatUIKitImageView ivUserhead,
      @NonNull TextView timestamp, @NonNull TextView tvUserid, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.clBubbleOut = clBubbleOut;
    this.ivUserhead = ivUserhead;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowHistoryCombineBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout params; the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowHistoryCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here. When attachToParent is true the row is added by addView
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.uikit_row_history_combine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowHistoryCombineBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each lookup, so on any break it names the view that returned
    // null.
    missingId: {
      // This cast sets no id and has no break, so the first possible break is the iv_userhead
      // check. A root of another type throws ClassCastException here.
      ConstraintLayout clBubbleOut = (ConstraintLayout) rootView;

      id = R.id.iv_userhead;
      ChatUIKitImageView ivUserhead = ViewFinder.findChildViewById(id, rootView);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewFinder.findChildViewById(id, rootView);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewFinder.findChildViewById(id, rootView);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = ViewFinder.findChildViewById(id, rootView);
      if (viewBottomDivider == null) {
        break missingId;
      }

      return new UikitRowHistoryCombineBinding((ConstraintLayout) rootView, clBubbleOut, ivUserhead,
          timestamp, tvUserid, viewBottomDivider);
    }
    // If, say, view_bottom_divider is absent, id still holds R.id.view_bottom_divider and the
    // message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
