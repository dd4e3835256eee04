/*
 * Binds the adapter_user_circle_friend_top layout, a LinearLayout root with ivHeadOne, ivLine,
 * tvNickOne and viewBlack. inflate builds the tree and calls bind. bind looks each child up by ID
 * in that order and either builds the instance with all four or throws naming the first one not
 * found.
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


import com.renratia.app.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterUserCircleFriendTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadOne;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvNickOne;

  /**
   * Typed as plain View, so any view class under this ID is accepted without a cast.
   */
  @NonNull
  public final View viewBlack;

  private AdapterUserCircleFriendTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadOne, @NonNull ImageView ivLine, @NonNull TextView tvNickOne,
      @NonNull View viewBlack) {
    this.rootView = rootView;
    this.ivHeadOne = ivHeadOne;
    this.ivLine = ivLine;
    this.tvNickOne = tvNickOne;
    this.viewBlack = viewBlack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserCircleFriendTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserCircleFriendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the result is this layout's root. Attaching, when asked
    // for, is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_user_circle_friend_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserCircleFriendTopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // id is reassigned before each lookup, so after a break it always matches the view that came
    // back null.
    missingId: {
      id = R.id.ivHeadOne;
      ImageView ivHeadOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadOne == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tvNickOne;
      TextView tvNickOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickOne == null) {
        break missingId;
      }

      // Only a missing view fails this step; its class is never checked.
      id = R.id.viewBlack;
      View viewBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack == null) {
        break missingId;
      }

      // All four lookups succeeded. The LinearLayout cast of the root is the remaining type check.
      return new AdapterUserCircleFriendTopBinding((LinearLayout) rootView, ivHeadOne, ivLine,
          tvNickOne, viewBlack);
    }
    // For a missing tvNickOne, the message ends with id/tvNickOne, the form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
