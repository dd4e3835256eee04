/*
 * Keeps typed references to the twenty-seven required views of the activity_plot_detail layout,
 * under a RelativeLayout root. The children include an AppBarLayout, an AppCompat Toolbar, several
 * Linear, Relative and Constraint layouts, seven ImageViews, ten TextViews and one plain View.
 * Control always ends in bind: the inflate overloads create the tree and hand its root on. bind
 * then checks each ID in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first absent view. Nothing is shared between instances, and the
 * fields are final.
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

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.appbar.AppBarLayout;
import com.renratia.app.R;


public final class ActivityPlotDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot, so it is the same object that was passed to bind, cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ImageView ivBack;

  public final ImageView ivHead;

  public final ImageView ivHeadCurrentRole;

  public final ImageView ivHeadCurrentUser;

  public final ImageView ivIcon;

  public final ImageView ivRoleHead;

  public final ImageView ivUserHead;

  public final LinearLayout llCommit;

  public final LinearLayout llHead;

  /**
   * Declared as ConstraintLayout, and the matching cast in bind requires that type whatever the
   * field's prefix suggests.
   */
  public final ConstraintLayout llParent;

  public final LinearLayout llRole;

  public final LinearLayout llUser;

  public final RelativeLayout reContent;

  public final RelativeLayout rePhoto;

  public final Toolbar toolBarOne;

  public final TextView tvCurrentContent;

  public final TextView tvDetail;

  public final TextView tvNick;

  public final TextView tvPlotChage;

  public final TextView tvRoleName;

  public final TextView tvTitle;

  public final TextView tvTitleMiddle;

  public final TextView tvTitleMiddleTwo;

  public final TextView tvUserName;

  public final TextView tvWorld;

  /**
   * Held as a plain View, so any view type with this ID satisfies the binding.
   */
  public final View viewOffsetHelper;

  /**
   * Only bind calls this constructor, and only after all twenty-seven lookups succeed, so no field
   * is ever null.
   */
  private ActivityPlotDetailBinding(RelativeLayout rootView,
      AppBarLayout appBarLayout, ImageView ivBack, ImageView ivHead,
      ImageView ivHeadCurrentRole, ImageView ivHeadCurrentUser,
      ImageView ivIcon, ImageView ivRoleHead, ImageView ivUserHead,
      LinearLayout llCommit, LinearLayout llHead,
      ConstraintLayout llParent, LinearLayout llRole,
      LinearLayout llUser, RelativeLayout reContent,
      RelativeLayout rePhoto, Toolbar toolBarOne,
      TextView tvCurrentContent, TextView tvDetail, TextView tvNick,
      TextView tvPlotChage, TextView tvRoleName, TextView tvTitle,
      TextView tvTitleMiddle, TextView tvTitleMiddleTwo,
      TextView tvUserName, TextView tvWorld, View viewOffsetHelper) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivHeadCurrentRole = ivHeadCurrentRole;
    this.ivHeadCurrentUser = ivHeadCurrentUser;
    this.ivIcon = ivIcon;
    this.ivRoleHead = ivRoleHead;
    this.ivUserHead = ivUserHead;
    this.llCommit = llCommit;
    this.llHead = llHead;
    this.llParent = llParent;
    this.llRole = llRole;
    this.llUser = llUser;
    this.reContent = reContent;
    this.rePhoto = rePhoto;
    this.toolBarOne = toolBarOne;
    this.tvCurrentContent = tvCurrentContent;
    this.tvDetail = tvDetail;
    this.tvNick = tvNick;
    this.tvPlotChage = tvPlotChage;
    this.tvRoleName = tvRoleName;
    this.tvTitle = tvTitle;
    this.tvTitleMiddle = tvTitleMiddle;
    this.tvTitleMiddleTwo = tvTitleMiddleTwo;
    this.tvUserName = tvUserName;
    this.tvWorld = tvWorld;
    this.viewOffsetHelper = viewOffsetHelper;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPlotDetailBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityPlotDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the new root itself, not the parent;
    // with true, bind would receive the parent and search the wrong tree.
    View root = inflater.inflate(R.layout.activity_plot_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPlotDetailBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById looks beneath rootView; a view with the ID but another class passes the
      // null check and then throws ClassCastException on this cast.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadCurrentRole;
      ImageView ivHeadCurrentRole = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadCurrentRole == null) {
        break missingId;
      }

      id = R.id.ivHeadCurrentUser;
      ImageView ivHeadCurrentUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadCurrentUser == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRoleHead;
      ImageView ivRoleHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoleHead == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llCommit;
      LinearLayout llCommit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCommit == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llParent;
      // A ConstraintLayout is expected here even though the neighbouring ll fields are
      // LinearLayouts; putting another layout type under this ID in the XML breaks this cast.
      ConstraintLayout llParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llRole;
      LinearLayout llRole = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRole == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.reContent;
      RelativeLayout reContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reContent == null) {
        break missingId;
      }

      id = R.id.rePhoto;
      RelativeLayout rePhoto = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rePhoto == null) {
        break missingId;
      }

      id = R.id.toolBarOne;
      // The cast targets the AppCompat Toolbar, so a framework Toolbar carrying this ID would
      // throw ClassCastException.
      Toolbar toolBarOne = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBarOne == null) {
        break missingId;
      }

      id = R.id.tvCurrentContent;
      TextView tvCurrentContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentContent == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvPlotChage;
      TextView tvPlotChage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlotChage == null) {
        break missingId;
      }

      id = R.id.tvRoleName;
      TextView tvRoleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleMiddle;
      TextView tvTitleMiddle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMiddle == null) {
        break missingId;
      }

      id = R.id.tvTitleMiddleTwo;
      TextView tvTitleMiddleTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMiddleTwo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWorld;
      TextView tvWorld = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorld == null) {
        break missingId;
      }

      // The resource entry is view_offset_helper while the field is viewOffsetHelper, so a failure
      // here reports the underscored name in the exception.
      id = R.id.view_offset_helper;
      View viewOffsetHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewOffsetHelper == null) {
        break missingId;
      }

      // Many arguments share a type, so swapping two ImageViews or TextViews would still compile
      // but put views in the wrong fields; the order must follow the constructor's parameter list.
      // The root cast to RelativeLayout happens only here.
      return new ActivityPlotDetailBinding((RelativeLayout) rootView, appBarLayout, ivBack, ivHead,
          ivHeadCurrentRole, ivHeadCurrentUser, ivIcon, ivRoleHead, ivUserHead, llCommit, llHead,
          llParent, llRole, llUser, reContent, rePhoto, toolBarOne, tvCurrentContent, tvDetail,
          tvNick, tvPlotChage, tvRoleName, tvTitle, tvTitleMiddle, tvTitleMiddleTwo, tvUserName,
          tvWorld, viewOffsetHelper);
    }
    // id holds the last ID assigned before the break. For example, if appBarLayout through
    // toolBarOne all exist but tvCurrentContent does not, the message names tvCurrentContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
