/*
 * Binds the ui_new_task_centry tree, rooted at a RelativeLayout, to typed fields for its back
 * icons, status image, top and parent containers, two lists, a NestedScrollView, several text
 * labels and two plain spacer views. Both inflate overloads inflate detached and then call bind,
 * which looks up every child in declaration order. The first absent id aborts with a
 * NullPointerException carrying its resource name, and a wrong widget type fails its cast. A
 * successful bind passes every found view to the private constructor, and those fields are final
 * and never reassigned.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renratia.app.R;


public final class UiNewTaskCentryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivBackTwo;

  public final ImageView ivChangeData;

  public final ImageView ivStatus;

  public final LinearLayout llParent;

  public final LinearLayout llTop;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerViewTask;

  /**
   * Cast as NestedScrollView in bind, so the layout must use that class or a subclass under
   * scrollView.
   */
  public final NestedScrollView scrollView;

  public final TextView tvChangeData;

  public final TextView tvDays;

  public final TextView tvDetail;

  public final TextView tvLabel;

  public final TextView tvNum;

  /**
   * Plain View with no cast, so any widget type under viewHeight is accepted.
   */
  public final View viewHeight;

  /**
   * Looked up under R.id.view_offset_helper, whose spelling differs from this field's name, so
   * renaming either side must keep the two paired in bind.
   */
  public final View viewOffsetHelper;

  /**
   * Private, so every instance has passed bind's null checks for each of these arguments.
   */
  private UiNewTaskCentryBinding(RelativeLayout rootView, ImageView ivBack,
      ImageView ivBackTwo, ImageView ivChangeData, ImageView ivStatus,
      LinearLayout llParent, LinearLayout llTop,
      RecyclerView recyclerView, RecyclerView recyclerViewTask,
      NestedScrollView scrollView, TextView tvChangeData,
      TextView tvDays, TextView tvDetail, TextView tvLabel,
      TextView tvNum, View viewHeight, View viewOffsetHelper) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBackTwo = ivBackTwo;
    this.ivChangeData = ivChangeData;
    this.ivStatus = ivStatus;
    this.llParent = llParent;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.recyclerViewTask = recyclerViewTask;
    this.scrollView = scrollView;
    this.tvChangeData = tvChangeData;
    this.tvDays = tvDays;
    this.tvDetail = tvDetail;
    this.tvLabel = tvLabel;
    this.tvNum = tvNum;
    this.viewHeight = viewHeight;
    this.viewOffsetHelper = viewOffsetHelper;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, leaving the caller to place getRoot() in a container.
   */
  public static UiNewTaskCentryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation instead of by the inflater, so the root handed to
   * bind is the inflated view. parent must be non-null when attachToParent is true.
   */
  public static UiNewTaskCentryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_new_task_centry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null, so only one missing view is reported per call, even when
   * several are absent.
   */
  public static UiNewTaskCentryBinding bind(View rootView) {
    // Set before each lookup, so the error path below always names the view that was not found.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackTwo;
      ImageView ivBackTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackTwo == null) {
        break missingId;
      }

      id = R.id.ivChangeData;
      ImageView ivChangeData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChangeData == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTask;
      RecyclerView recyclerViewTask = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTask == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvChangeData;
      TextView tvChangeData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeData == null) {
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

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // Last lookup; if every earlier child was found, a missing view here still produces an error
      // naming view_offset_helper.
      id = R.id.view_offset_helper;
      View viewOffsetHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewOffsetHelper == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a wrong root type throws
      // ClassCastException after all child lookups have passed.
      return new UiNewTaskCentryBinding((RelativeLayout) rootView, ivBack, ivBackTwo, ivChangeData,
          ivStatus, llParent, llTop, recyclerView, recyclerViewTask, scrollView, tvChangeData,
          tvDays, tvDetail, tvLabel, tvNum, viewHeight, viewOffsetHelper);
    }
    // For example, with tvDays absent, id holds R.id.tvDays, and its package:type/entry name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
