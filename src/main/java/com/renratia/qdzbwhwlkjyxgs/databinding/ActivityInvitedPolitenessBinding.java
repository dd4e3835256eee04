/*
 * Binds a RelativeLayout-rooted screen to typed fields: a text input, seven TextViews, three
 * images, a SmartRefreshLayout and a plain View. The inflate overloads hand the inflated root to
 * bind. bind makes 13 id lookups in a fixed order and stops at the first one that returns null. It
 * then throws a NullPointerException with that id's resource name; otherwise it passes all views
 * to the private constructor.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.renratia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class ActivityInvitedPolitenessBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the id copy_button, so the field and id names differ.
   */
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final EditText etDetail;

  /**
   * Filled from the id invitation_, not an id spelled like this field.
   */
  @NonNull
  public final TextView invitation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHeight;

  /**
   * Parameters are positional, and seven are TextViews. A swapped pair in bind's final call would
   * still compile but bind the wrong views, so keep this list and that call in the same order.
   */
  private ActivityInvitedPolitenessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView copyButton, @NonNull EditText etDetail, @NonNull TextView invitation,
      @NonNull ImageView ivBack, @NonNull ImageView ivNotice, @NonNull ImageView ivTwo,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvCode, @NonNull TextView tvConfirm,
      @NonNull TextView tvNum, @NonNull TextView tvRewards, @NonNull TextView tvTitle,
      @NonNull View viewHeight) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.etDetail = etDetail;
    this.invitation = invitation;
    this.ivBack = ivBack;
    this.ivNotice = ivNotice;
    this.ivTwo = ivTwo;
    this.smartRefresh = smartRefresh;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
    this.tvRewards = tvRewards;
    this.tvTitle = tvTitle;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitedPolitenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitedPolitenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to build layout params; attaching is always done
    // by the addView below. That path needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invited_politeness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitedPolitenessBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so the exception can name the first missing view.
    int id;
    missingId: {
      // Lookups use the layout's ids, which differ from the field names for this view and for
      // invitation below.
      id = R.id.copy_button;
      TextView copyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.etDetail;
      EditText etDetail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.invitation_;
      TextView invitation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invitation == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      ImageView ivNotice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      // The cast to the refresh library's layout throws a ClassCastException if another widget
      // type sits under this id.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRewards;
      TextView tvRewards = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      // Typed as plain View, so this lookup accepts any widget without a cast.
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // Reached only when all 13 lookups found a view. The root is cast to RelativeLayout here, so
      // a root of another type throws a ClassCastException rather than the missing-view message.
      return new ActivityInvitedPolitenessBinding((RelativeLayout) rootView, copyButton, etDetail,
          invitation, ivBack, ivNotice, ivTwo, smartRefresh, tvCode, tvConfirm, tvNum, tvRewards,
          tvTitle, viewHeight);
    }
    // Only the first absent view is reported. If copy_button, etDetail and invitation_ exist but
    // ivBack does not, id holds R.id.ivBack and the message ends in id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
