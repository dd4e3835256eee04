/*
 * Binds the activity_circle_friend_new layout, whose root is a ConstraintLayout, to fifteen
 * required child views kept in final fields. Besides images and a list, the layout holds an
 * editable text field with its title, count, cancel and publish labels, a divider and a mask view,
 * and a SmartRefreshLayout. inflate builds the layout and passes its root to bind. bind checks
 * every child by id in a fixed order before the private constructor runs. The first absent id
 * stops the process with an exception naming that resource, and no partial instance is ever built.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


/**
 * Each instance belongs to one inflated tree. Fields are assigned once in the constructor and not
 * changed afterwards.
 */
public final class ActivityCircleFriendNewBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so another root type fails with
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clDiscussInput;

  /**
   * Typed as EditText, so bind's cast fails if a view of another type carries this id.
   */
  public final EditText etDiscussContent;

  public final ImageView ivBack;

  public final ImageView ivJoinMine;

  public final ImageView ivMoreIcon;

  public final ConstraintLayout llParent;

  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout from the imported refresh library, so the layout must place that
   * exact class, or a subclass, under this id.
   */
  public final SmartRefreshLayout smartRefresh;

  public final TextView tvDiscussCancel;

  public final TextView tvDiscussCount;

  public final TextView tvDiscussPublish;

  public final TextView tvDiscussTitle;

  /**
   * Held as plain View, so bind needs no cast and any view type under this id is accepted.
   */
  public final View viewDiscussDivider;

  public final View viewDiscussMask;

  public final View viewOffsetHelper;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityCircleFriendNewBinding(ConstraintLayout rootView,
      ConstraintLayout clDiscussInput, EditText etDiscussContent,
      ImageView ivBack, ImageView ivJoinMine, ImageView ivMoreIcon,
      ConstraintLayout llParent, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh, TextView tvDiscussCancel,
      TextView tvDiscussCount, TextView tvDiscussPublish,
      TextView tvDiscussTitle, View viewDiscussDivider,
      View viewDiscussMask, View viewOffsetHelper) {
    this.rootView = rootView;
    this.clDiscussInput = clDiscussInput;
    this.etDiscussContent = etDiscussContent;
    this.ivBack = ivBack;
    this.ivJoinMine = ivJoinMine;
    this.ivMoreIcon = ivMoreIcon;
    this.llParent = llParent;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvDiscussCancel = tvDiscussCancel;
    this.tvDiscussCount = tvDiscussCount;
    this.tvDiscussPublish = tvDiscussPublish;
    this.tvDiscussTitle = tvDiscussTitle;
    this.viewDiscussDivider = viewDiscussDivider;
    this.viewDiscussMask = viewDiscussMask;
    this.viewOffsetHelper = viewOffsetHelper;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no parent-derived layout
   * params.
   */
  public static ActivityCircleFriendNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCircleFriendNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view equal to the layout root that
    // bind needs. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_circle_friend_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fifteen children in declaration order and quits at the first one missing. If
   * several are absent, only the earliest in this order is named.
   */
  public static ActivityCircleFriendNewBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.clDiscussInput;
      ConstraintLayout clDiscussInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDiscussInput == null) {
        break missingId;
      }

      id = R.id.etDiscussContent;
      EditText etDiscussContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDiscussContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivJoinMine;
      ImageView ivJoinMine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJoinMine == null) {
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

      id = R.id.smartRefresh;
      // findChildViewById returns null when no view under rootView carries this id, and that null
      // sends control to the error path.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvDiscussCancel;
      TextView tvDiscussCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussCancel == null) {
        break missingId;
      }

      id = R.id.tvDiscussCount;
      TextView tvDiscussCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussCount == null) {
        break missingId;
      }

      id = R.id.tvDiscussPublish;
      TextView tvDiscussPublish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussPublish == null) {
        break missingId;
      }

      id = R.id.tvDiscussTitle;
      TextView tvDiscussTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussTitle == null) {
        break missingId;
      }

      id = R.id.viewDiscussDivider;
      // No cast here, since the field is a plain View. Only a missing id can fail this step.
      View viewDiscussDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscussDivider == null) {
        break missingId;
      }

      id = R.id.viewDiscussMask;
      View viewDiscussMask = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscussMask == null) {
        break missingId;
      }

      // The resource is named view_offset_helper while the field is viewOffsetHelper. Error
      // messages use the resource name.
      id = R.id.view_offset_helper;
      View viewOffsetHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewOffsetHelper == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast happens here, after the child
      // checks.
      return new ActivityCircleFriendNewBinding((ConstraintLayout) rootView, clDiscussInput,
          etDiscussContent, ivBack, ivJoinMine, ivMoreIcon, llParent, recyclerView, smartRefresh,
          tvDiscussCancel, tvDiscussCount, tvDiscussPublish, tvDiscussTitle, viewDiscussDivider,
          viewDiscussMask, viewOffsetHelper);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name. Otherwise its
    // package:type/entry result is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
