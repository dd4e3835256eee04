/*
 * Inflates the activity_discuss_main layout, or wraps one that is already inflated, then resolves
 * twelve child views by id and holds them in final fields beside the ConstraintLayout root.
 * inflate(inflater) delegates to the three-argument inflate, which inflates the layout, optionally
 * attaches it and hands the root to bind. bind does every lookup and is the only caller of the
 * private constructor, so an instance either has all twelve views or is never created. The fields
 * never change after construction, so a binding stays tied to the one view tree it was built from.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


import com.renratia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDiscussMainBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to ConstraintLayout, so a layout with a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDiscussInput;

  @NonNull
  public final EditText etDiscussContent;

  @NonNull
  public final LinearLayout llDiscussContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This SmartRefreshLayout is found by id beneath the root, unlike the follow-list binding, where
   * the refresh layout is the root itself.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvDiscussCancel;

  @NonNull
  public final TextView tvDiscussCount;

  @NonNull
  public final TextView tvDiscussPublish;

  @NonNull
  public final TextView tvDiscussTitle;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final View viewDiscussDivider;

  @NonNull
  public final View viewDiscussMask;

  /**
   * Private, so only bind can create an instance, after it has checked every view for null; the
   * constructor only stores references.
   */
  private ActivityDiscussMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiscussInput, @NonNull EditText etDiscussContent,
      @NonNull LinearLayout llDiscussContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvDiscussCancel,
      @NonNull TextView tvDiscussCount, @NonNull TextView tvDiscussPublish,
      @NonNull TextView tvDiscussTitle, @NonNull TextView tvReplay,
      @NonNull View viewDiscussDivider, @NonNull View viewDiscussMask) {
    this.rootView = rootView;
    this.clDiscussInput = clDiscussInput;
    this.etDiscussContent = etDiscussContent;
    this.llDiscussContent = llDiscussContent;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvDiscussCancel = tvDiscussCancel;
    this.tvDiscussCount = tvDiscussCount;
    this.tvDiscussPublish = tvDiscussPublish;
    this.tvDiscussTitle = tvDiscussTitle;
    this.tvReplay = tvReplay;
    this.viewDiscussDivider = viewDiscussDivider;
    this.viewDiscussMask = viewDiscussMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params. When attachToParent is true the parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_discuss_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and each assigns id before it searches. For example, if the
    // first eleven views are found but viewDiscussMask is not, id equals R.id.viewDiscussMask when
    // control leaves the block.
    missingId: {
      id = R.id.clDiscussInput;
      // If a view has this id but a different class, the cast throws ClassCastException instead of
      // reaching the missing-view error below.
      ConstraintLayout clDiscussInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDiscussInput == null) {
        break missingId;
      }

      id = R.id.etDiscussContent;
      EditText etDiscussContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDiscussContent == null) {
        break missingId;
      }

      id = R.id.llDiscussContent;
      LinearLayout llDiscussContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiscussContent == null) {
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

      id = R.id.tvReplay;
      TextView tvReplay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.viewDiscussDivider;
      // The divider and mask are kept as plain View, so a view of any class with these ids is
      // accepted without a cast.
      View viewDiscussDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscussDivider == null) {
        break missingId;
      }

      id = R.id.viewDiscussMask;
      View viewDiscussMask = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscussMask == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; rootView is cast only at this point, so a
      // wrong root type surfaces after every child is present.
      return new ActivityDiscussMainBinding((ConstraintLayout) rootView, clDiscussInput,
          etDiscussContent, llDiscussContent, recyclerView, smartRefresh, tvDiscussCancel,
          tvDiscussCount, tvDiscussPublish, tvDiscussTitle, tvReplay, viewDiscussDivider,
          viewDiscussMask);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
