/*
 * Binds the activity_circle_friend layout, whose root is a ConstraintLayout, to ten required child
 * views held in final fields. inflate builds the layout and passes its root to bind. bind looks up
 * each child by id in a fixed order and builds an instance only if all are found; otherwise it
 * throws with the name of the first absent id.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.appbar.AppBarLayout;
import com.renratia.app.R;


/**
 * One instance per inflated tree; its fields replace repeated findViewById calls on that tree.
 */
public final class ActivityCircleFriendBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ImageView ivBack;

  public final ImageView ivIcon;

  public final ImageView ivMoreIcon;

  public final ConstraintLayout llParent;

  public final RecyclerView recyclerView;

  public final Toolbar toolBarOne;

  public final TextView tvTitleMiddle;

  /**
   * Held as plain View, so bind casts nothing for this lookup and any view type under this id is
   * accepted.
   */
  public final View viewBlack;

  public final View viewOffsetHelper;

  private ActivityCircleFriendBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, ImageView ivBack, ImageView ivIcon,
      ImageView ivMoreIcon, ConstraintLayout llParent,
      RecyclerView recyclerView, Toolbar toolBarOne,
      TextView tvTitleMiddle, View viewBlack,
      View viewOffsetHelper) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivMoreIcon = ivMoreIcon;
    this.llParent = llParent;
    this.recyclerView = recyclerView;
    this.toolBarOne = toolBarOne;
    this.tvTitleMiddle = tvTitleMiddle;
    this.viewBlack = viewBlack;
    this.viewOffsetHelper = viewOffsetHelper;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCircleFriendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCircleFriendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root and not parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_circle_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id with no matching child, so only that one is reported. The id variable
   * always holds the lookup that failed.
   */
  public static ActivityCircleFriendBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMoreIcon;
      ImageView ivMoreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoreIcon == null) {
        break missingId;
      }

      id = R.id.llParent;
      ConstraintLayout llParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolBarOne;
      Toolbar toolBarOne = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBarOne == null) {
        break missingId;
      }

      id = R.id.tvTitleMiddle;
      TextView tvTitleMiddle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMiddle == null) {
        break missingId;
      }

      id = R.id.viewBlack;
      View viewBlack = ViewBindings.findChildViewById(rootView, id);
      if (viewBlack == null) {
        break missingId;
      }

      // The resource id is view_offset_helper while the field is viewOffsetHelper. A missing view
      // is reported under the resource name, not the field name.
      id = R.id.view_offset_helper;
      View viewOffsetHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewOffsetHelper == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so no field of the new instance is null.
      return new ActivityCircleFriendBinding((ConstraintLayout) rootView, appBarLayout, ivBack,
          ivIcon, ivMoreIcon, llParent, recyclerView, toolBarOne, tvTitleMiddle, viewBlack,
          viewOffsetHelper);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name. Otherwise the
    // message carries the package:type/entry name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
