/*
 * Binds a task layout rooted at a RelativeLayout and exposes seventeen child views as final
 * fields: eleven TextViews, plus a ConstraintLayout, an ImageView, a RecyclerView, a
 * SmartRefreshLayout, a custom TaskSignTimelineView and a plain View. Callers reach it through
 * either inflate overload or through bind directly, and inflate always ends in bind. bind looks up
 * all seventeen ids in a fixed order and calls the private constructor only after each is found.
 * Any absent id stops the lookup and is reported by its resource name.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;
import com.renratia.qdzbwhwlkjyxgs.custom_view.TaskSignTimelineView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


/**
 * 任务中心
 */
public final class ActivityTaskCentryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGoTask;

  @NonNull
  public final TextView btnGoTaskTwo;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TaskSignTimelineView timelineView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHighDiamond;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTaskNameOne;

  @NonNull
  public final TextView tvTaskNameTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHeight;

  /**
   * Private, so bind is the only place instances are made, and every argument has been
   * null-checked there first.
   */
  private ActivityTaskCentryBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGoTask,
      @NonNull TextView btnGoTaskTwo, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView ivBack, @NonNull TextView ivStatus, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TaskSignTimelineView timelineView,
      @NonNull TextView tvBalance, @NonNull TextView tvDays, @NonNull TextView tvDetail,
      @NonNull TextView tvHighDiamond, @NonNull TextView tvOne, @NonNull TextView tvTaskNameOne,
      @NonNull TextView tvTaskNameTwo, @NonNull TextView tvTitle, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.btnGoTask = btnGoTask;
    this.btnGoTaskTwo = btnGoTaskTwo;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivStatus = ivStatus;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.timelineView = timelineView;
    this.tvBalance = tvBalance;
    this.tvDays = tvDays;
    this.tvDetail = tvDetail;
    this.tvHighDiamond = tvHighDiamond;
    this.tvOne = tvOne;
    this.tvTaskNameOne = tvTaskNameOne;
    this.tvTaskNameTwo = tvTaskNameTwo;
    this.tvTitle = tvTitle;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCentryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent to lend layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's RelativeLayout itself. When
    // attachToParent is true the view is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_task_centry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCentryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow field order, btnGoTask first and viewHeight last. id is reassigned before
    // each search, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.btnGoTask;
      TextView btnGoTask = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGoTask == null) {
        break missingId;
      }

      id = R.id.btnGoTaskTwo;
      TextView btnGoTaskTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGoTaskTwo == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      // A view of another class under this id throws ClassCastException, not the missing-view
      // exception thrown below.
      TextView ivStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.timelineView;
      // Casts to the app's TaskSignTimelineView; this is the only lookup of a custom class in this
      // method.
      TaskSignTimelineView timelineView = (TaskSignTimelineView) ViewBindings.findChildViewById(rootView, id);
      if (timelineView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvHighDiamond;
      TextView tvHighDiamond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHighDiamond == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvTaskNameOne;
      TextView tvTaskNameOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNameOne == null) {
        break missingId;
      }

      id = R.id.tvTaskNameTwo;
      TextView tvTaskNameTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNameTwo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root cast to RelativeLayout is the
      // last check and throws ClassCastException for any other root class.
      return new ActivityTaskCentryBinding((RelativeLayout) rootView, btnGoTask, btnGoTaskTwo,
          clToolbar, ivBack, ivStatus, recyclerView, smartRefresh, timelineView, tvBalance, tvDays,
          tvDetail, tvHighDiamond, tvOne, tvTaskNameOne, tvTaskNameTwo, tvTitle, viewHeight);
    }
    // Example: if the first eleven lookups succeed and tvHighDiamond is absent, id holds
    // R.id.tvHighDiamond, and getResourceName gives its package:id/tvHighDiamond form for the
    // message. tvOne and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
