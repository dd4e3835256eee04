/*
 * Holds typed references to the views of the activity_moment_detail layout so callers can reach
 * them without repeated ID lookups. An instance comes either from inflate, which builds the layout
 * and then delegates to bind, or from bind called on a view tree that is already inflated. bind
 * resolves all twenty-two child views and passes them, with the root, to the private constructor,
 * so an instance exists only when every view was found. After that the fields are final and point
 * at live views, and getRoot hands back the top-level ConstraintLayout.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.imageview.ShapeableImageView;
import com.renratia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this layout's set of
 * fields.
 */
public final class ActivityMomentDetailBinding implements ViewBinding {
  /**
   * Private because callers reach it through getRoot; it is the same view that was given to bind,
   * cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and non-null for the binding's lifetime, and is set once from
   * bind's lookup of the ID with the same name.
   */
  @NonNull
  public final ConstraintLayout clDiscussInput;

  @NonNull
  public final EditText etDiscussContent;

  @NonNull
  public final ShapeableImageView ivCircleHead;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPeopleParent;

  @NonNull
  public final RecyclerView recyclerViewPeople;

  @NonNull
  public final RecyclerView recyclerViewReply;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiscussCancel;

  @NonNull
  public final TextView tvDiscussCount;

  @NonNull
  public final TextView tvDiscussPublish;

  @NonNull
  public final TextView tvDiscussTitle;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  /**
   * The three plain View fields need no cast in bind, so a view of any class carrying these IDs is
   * accepted.
   */
  @NonNull
  public final View viewDiscussDivider;

  @NonNull
  public final View viewDiscussMask;

  @NonNull
  public final View viewPeopleDivider;

  /**
   * Private so bind is the only way in, and bind has already checked every argument for null. The
   * argument order must match the call at the end of bind: many neighbours share a type, such as
   * tvDiscussCancel and tvDiscussCount, so a swap would still compile.
   */
  private ActivityMomentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiscussInput, @NonNull EditText etDiscussContent,
      @NonNull ShapeableImageView ivCircleHead, @NonNull ImageView ivHead, @NonNull ImageView ivLike,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llPeopleParent,
      @NonNull RecyclerView recyclerViewPeople, @NonNull RecyclerView recyclerViewReply,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvCommentCount,
      @NonNull TextView tvContent, @NonNull TextView tvDiscussCancel,
      @NonNull TextView tvDiscussCount, @NonNull TextView tvDiscussPublish,
      @NonNull TextView tvDiscussTitle, @NonNull TextView tvLikeCount, @NonNull TextView tvNick,
      @NonNull TextView tvTime, @NonNull View viewDiscussDivider, @NonNull View viewDiscussMask,
      @NonNull View viewPeopleDivider) {
    this.rootView = rootView;
    this.clDiscussInput = clDiscussInput;
    this.etDiscussContent = etDiscussContent;
    this.ivCircleHead = ivCircleHead;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.llPeopleParent = llPeopleParent;
    this.recyclerViewPeople = recyclerViewPeople;
    this.recyclerViewReply = recyclerViewReply;
    this.smartRefresh = smartRefresh;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvDiscussCancel = tvDiscussCancel;
    this.tvDiscussCount = tvDiscussCount;
    this.tvDiscussPublish = tvDiscussPublish;
    this.tvDiscussTitle = tvDiscussTitle;
    this.tvLikeCount = tvLikeCount;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
    this.viewDiscussDivider = viewDiscussDivider;
    this.viewDiscussMask = viewDiscussMask;
    this.viewPeopleDivider = viewPeopleDivider;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use the
   * layout's own API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from; the returned tree is detached, and the caller decides where to attach it.
   */
  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false while still passing parent, so the parent supplies
   * LayoutParams for the root, and the root is added to the parent only when asked. attachToParent
   * true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_moment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts a tree whose descendants carry all twenty-two IDs. A found view of the wrong class
   * fails its cast with ClassCastException, and a root that is not a ConstraintLayout fails at the
   * cast in the final constructor call, only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityMomentDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below, with id
    // still holding the ID that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest one. For example, if ivHead and tvTime are both missing, the message names ivHead
      // and tvTime is never searched.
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

      id = R.id.ivCircleHead;
      ShapeableImageView ivCircleHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCircleHead == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llPeopleParent;
      LinearLayout llPeopleParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPeopleParent == null) {
        break missingId;
      }

      id = R.id.recyclerViewPeople;
      RecyclerView recyclerViewPeople = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPeople == null) {
        break missingId;
      }

      id = R.id.recyclerViewReply;
      RecyclerView recyclerViewReply = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReply == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tvLikeCount;
      TextView tvLikeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewDiscussDivider;
      View viewDiscussDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscussDivider == null) {
        break missingId;
      }

      id = R.id.viewDiscussMask;
      View viewDiscussMask = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscussMask == null) {
        break missingId;
      }

      id = R.id.viewPeopleDivider;
      View viewPeopleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPeopleDivider == null) {
        break missingId;
      }

      // Reaching this line means no lookup broke out of the block, so every argument is non-null,
      // as the constructor's annotations require.
      return new ActivityMomentDetailBinding((ConstraintLayout) rootView, clDiscussInput,
          etDiscussContent, ivCircleHead, ivHead, ivLike, llLike, llPeopleParent, recyclerViewPeople,
          recyclerViewReply, smartRefresh, tvCommentCount, tvContent, tvDiscussCancel,
          tvDiscussCount, tvDiscussPublish, tvDiscussTitle, tvLikeCount, tvNick, tvTime,
          viewDiscussDivider, viewDiscussMask, viewPeopleDivider);
    }
    // Every break is preceded by an assignment to id, so id holds the failing ID. getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try/catch. The message is "Missing required view
    // with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
