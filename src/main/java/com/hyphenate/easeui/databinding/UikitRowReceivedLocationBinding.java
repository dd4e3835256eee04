/*
 * Binds the ten required views of the uikit_row_received_location layout to public final fields
 * under a LinearLayout root. Both inflate overloads inflate that layout and pass the result to
 * bind. bind resolves each id in a fixed order and stops at the first one that is missing. It
 * returns a binding only when all ten views are present, and throws a NullPointerException naming
 * the missing id otherwise.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ui.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitRowReceivedLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its LinearLayout type comes from the cast in bind, so the layout root
   * must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final ConstraintLayout clBubbleOut;

  @NonNull
  public final ChatUIKitImageView ivUserhead;

  @NonNull
  public final LinearLayout llBottomBubble;

  @NonNull
  public final RadioButton rbSelect;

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

  /**
   * Private, so callers can only obtain instances through bind or inflate, which check every
   * argument first.
   */
  private UikitRowReceivedLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull ChatUIKitImageView ivUserhead, @NonNull LinearLayout llBottomBubble,
      @NonNull RadioButton rbSelect, @NonNull RelativeLayout rlLocationIcon,
      @NonNull TextView timestamp, @NonNull TextView tvLocation, @NonNull TextView tvLocationName,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.clBubbleOut = clBubbleOut;
    this.ivUserhead = ivUserhead;
    this.llBottomBubble = llBottomBubble;
    this.rbSelect = rbSelect;
    this.rlLocationIcon = rlLocationIcon;
    this.timestamp = timestamp;
    this.tvLocation = tvLocation;
    this.tvLocationName = tvLocationName;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowReceivedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowReceivedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent only contributes layout params,
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.uikit_row_received_location, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is invoked on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowReceivedLocationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block ends at the first failed lookup, and id keeps that failed value for the
    // error path after the block.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.cl_bubble_out;
      ConstraintLayout clBubbleOut = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (clBubbleOut == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ChatUIKitImageView ivUserhead = (ChatUIKitImageView) ViewFinder.findView(id, rootView);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bubble;
      LinearLayout llBottomBubble = (LinearLayout) ViewFinder.findView(id, rootView);
      if (llBottomBubble == null) {
        break missingId;
      }

      id = R.id.rb_select;
      RadioButton rbSelect = (RadioButton) ViewFinder.findView(id, rootView);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.rl_location_icon;
      // The view with this id must be a RelativeLayout, or the cast throws ClassCastException
      // before the null test.
      RelativeLayout rlLocationIcon = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (rlLocationIcon == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewFinder.findView(id, rootView);
      if (timestamp == null) {
        break missingId;
      }

      // For example, if tv_location is absent while every earlier view exists, id is
      // R.id.tv_location at the break, and that is the name the exception carries.
      id = R.id.tv_location;
      TextView tvLocation = (TextView) ViewFinder.findView(id, rootView);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = (TextView) ViewFinder.findView(id, rootView);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) ViewFinder.findView(id, rootView);
      if (tvUserid == null) {
        break missingId;
      }

      // Only reached after all ten checks pass. The cast also fails if the root passed to bind is
      // not a LinearLayout.
      return new UikitRowReceivedLocationBinding((LinearLayout) rootView, bubble, clBubbleOut,
          ivUserhead, llBottomBubble, rbSelect, rlLocationIcon, timestamp, tvLocation,
          tvLocationName, tvUserid);
    }
    // Always follows a break, so id names a view this method required. getResourceName turns the
    // number into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
