/*
 * Binds the uikit_row_history_location row layout to a holder. The holder has typed references to
 * the bubble, the location icon container, the two location texts, the avatar, user id, timestamp
 * and divider. Both inflate overloads create the row and call bind. bind searches for each child
 * in a fixed order and returns a fully populated holder, or throws for the first child that is
 * absent. The constructor is private, so bind is the only way to obtain an instance.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import androidx.viewbinding.ViewBinding;

public final class UikitRowHistoryLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  /**
   * Not a lookup result: bind passes the root itself, so this field and getRoot return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout clBubbleOut;

  @NonNull
  public final ChatUIKitImageView ivUserhead;

  /**
   * The container around the location icon, looked up by rl_location_icon and typed as
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlLocationIcon;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final View viewBottomDivider;

  private UikitRowHistoryLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull ChatUIKitImageView ivUserhead, @NonNull RelativeLayout rlLocationIcon,
      @NonNull TextView timestamp, @NonNull TextView tvLocation, @NonNull TextView tvLocationName,
      @NonNull TextView tvUserid, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.clBubbleOut = clBubbleOut;
    this.ivUserhead = ivUserhead;
    this.rlLocationIcon = rlLocationIcon;
    this.timestamp = timestamp;
    this.tvLocation = tvLocation;
    this.tvLocationName = tvLocationName;
    this.tvUserid = tvUserid;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowHistoryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates a detached row, with no parent and therefore no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowHistoryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. Attaching happens through addView below,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.uikit_row_history_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowHistoryLocationBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each search, so a break out of this labeled block leaves
    // it pointing at the missing child.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = ViewFinder.findChildViewById(id, rootView);
      if (bubble == null) {
        break missingId;
      }

      // The root is cast and reused as clBubbleOut. A root of another type fails with
      // ClassCastException, not with the missing-view exception.
      ConstraintLayout clBubbleOut = (ConstraintLayout) rootView;

      id = R.id.iv_userhead;
      ChatUIKitImageView ivUserhead = ViewFinder.findChildViewById(id, rootView);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.rl_location_icon;
      RelativeLayout rlLocationIcon = ViewFinder.findChildViewById(id, rootView);
      if (rlLocationIcon == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewFinder.findChildViewById(id, rootView);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewFinder.findChildViewById(id, rootView);
      if (tvLocation == null) {
        break missingId;
      }

      // tv_location is checked before tv_location_name; when both are missing, the message names
      // only tv_location.
      id = R.id.tv_location_name;
      TextView tvLocationName = ViewFinder.findChildViewById(id, rootView);
      if (tvLocationName == null) {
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

      return new UikitRowHistoryLocationBinding((ConstraintLayout) rootView, bubble, clBubbleOut,
          ivUserhead, rlLocationIcon, timestamp, tvLocation, tvLocationName, tvUserid,
          viewBottomDivider);
    }
    // Example: a layout without rl_location_icon breaks at that check, so the message carries that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
