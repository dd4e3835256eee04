/*
 * Binds the dialog_user_circle_invited_roles layout, whose root is a ConstraintLayout, to nine
 * typed child references, among them a RecyclerView and several text views. inflate builds the
 * view tree and delegates to bind. bind finds each child by id under the root and fails with a
 * NullPointerException naming the first one that is absent. A successful bind leaves every field
 * non-null and fixed for the life of the instance.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;


public final class DialogUserCircleInvitedRolesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout reList;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvNoData;

  private DialogUserCircleInvitedRolesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull LinearLayout llTitle, @NonNull RelativeLayout reList,
      @NonNull RelativeLayout reTop, @NonNull RecyclerView recyclerView, @NonNull TextView tvChat,
      @NonNull TextView tvCommit, @NonNull TextView tvCreate, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llTitle = llTitle;
    this.reList = reList;
    this.reTop = reTop;
    this.recyclerView = recyclerView;
    this.tvChat = tvChat;
    this.tvCommit = tvCommit;
    this.tvCreate = tvCreate;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserCircleInvitedRolesBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserCircleInvitedRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout itself rather than
    // parent. The parent is still used to build layout params, and attachment happens through
    // addView when requested. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_user_circle_invited_roles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserCircleInvitedRolesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id before searching, so when one comes back null the break leaves id
    // naming that view for the error message. Later views are not searched.
    int id;
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.reList;
      RelativeLayout reList = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reList == null) {
        break missingId;
      }

      id = R.id.reTop;
      RelativeLayout reTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view with this id that is not a RecyclerView fails the cast with ClassCastException, not
      // with the missing-view error.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new DialogUserCircleInvitedRolesBinding((ConstraintLayout) rootView, ivCancel, llTitle,
          reList, reTop, recyclerView, tvChat, tvCommit, tvCreate, tvNoData);
    }
    // For example, a layout lacking both tvChat and tvNoData yields an exception naming only
    // tvChat, since tvChat is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
