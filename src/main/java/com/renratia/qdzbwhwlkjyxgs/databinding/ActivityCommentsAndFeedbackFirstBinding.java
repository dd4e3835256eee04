/*
 * Inflates the activity_comments_and_feedback_first layout and keeps typed references to its
 * LinearLayout root and five views found by id. Both inflate overloads end in bind. bind looks
 * each view up in a fixed order and builds the object only when all five are present, so every
 * public field is non-null once an instance exists. If any lookup fails, bind throws rather than
 * return a partly filled binding.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.tabs.TabLayout;
import com.renratia.app.R;


public final class ActivityCommentsAndFeedbackFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCommit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayoutTitle;

  @NonNull
  public final View viewHeight;

  /**
   * Private, so an instance can only come from bind, after each view has been found.
   */
  private ActivityCommentsAndFeedbackFirstBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCommit, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayoutTitle, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCommit = ivCommit;
    this.recyclerView = recyclerView;
    this.tabLayoutTitle = tabLayoutTitle;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsAndFeedbackFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and has no parent-made layout
    // params, so the caller must put getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsAndFeedbackFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that suit it, while false stops the
    // inflater from attaching; attaching is done below, only when asked for.
    View root = inflater.inflate(R.layout.activity_comments_and_feedback_first, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsAndFeedbackFirstBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing resource, so
    // lookup order decides what is reported. For example, if ivBack is found but ivCommit is not,
    // the message names ivCommit.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCommit;
      ImageView ivCommit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayoutTitle;
      TabLayout tabLayoutTitle = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTitle == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityCommentsAndFeedbackFirstBinding((LinearLayout) rootView, ivBack, ivCommit,
          recyclerView, tabLayoutTitle, viewHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
