/*
 * Binds the eleven child views of the activity_diary_loading layout to typed public fields, under
 * a root that bind casts to RelativeLayout. inflate builds the tree unattached, optionally adds it
 * to a given parent, and passes the root to bind; bind may also be used alone on an existing tree.
 * Lookups run in a fixed order, and the first absent id aborts binding with a NullPointerException
 * naming that id's resource.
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


import com.renratia.app.R;


public final class ActivityDiaryLoadingBinding implements ViewBinding {
  /**
   * Private and read only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLine;

  /**
   * A LinearLayout found by id and cast; this class holds the reference but never reads or changes
   * its children.
   */
  @NonNull
  public final LinearLayout llLoadingDots;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvBottomTwo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three dot fields and viewHeight are plain View, so their lookups need no cast and fail
   * only when the id is absent.
   */
  @NonNull
  public final View viewDotOne;

  @NonNull
  public final View viewDotThree;

  @NonNull
  public final View viewDotTwo;

  @NonNull
  public final View viewHeight;

  private ActivityDiaryLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLine, @NonNull LinearLayout llLoadingDots, @NonNull TextView tvBottom,
      @NonNull TextView tvBottomTwo, @NonNull TextView tvLabel, @NonNull TextView tvTitle,
      @NonNull View viewDotOne, @NonNull View viewDotThree, @NonNull View viewDotTwo,
      @NonNull View viewHeight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLine = ivLine;
    this.llLoadingDots = llLoadingDots;
    this.tvBottom = tvBottom;
    this.tvBottomTwo = tvBottomTwo;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.viewDotOne = viewDotOne;
    this.viewDotThree = viewDotThree;
    this.viewDotTwo = viewDotTwo;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call so it returns the inflated root itself; with
    // true it would return the parent instead, and bind would treat the parent as this layout's
    // root.
    View root = inflater.inflate(R.layout.activity_diary_loading, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.llLoadingDots;
      LinearLayout llLoadingDots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoadingDots == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvBottomTwo;
      TextView tvBottomTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTwo == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDotOne;
      View viewDotOne = ViewBindings.findChildViewById(rootView, id);
      if (viewDotOne == null) {
        break missingId;
      }

      // viewDotThree is looked up before viewDotTwo, matching the field and constructor order, so
      // with both missing the error names viewDotThree.
      id = R.id.viewDotThree;
      View viewDotThree = ViewBindings.findChildViewById(rootView, id);
      if (viewDotThree == null) {
        break missingId;
      }

      id = R.id.viewDotTwo;
      View viewDotTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewDotTwo == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // Every lookup succeeded; the unchecked RelativeLayout cast of the root is the last step
      // that can still throw.
      return new ActivityDiaryLoadingBinding((RelativeLayout) rootView, ivBack, ivLine,
          llLoadingDots, tvBottom, tvBottomTwo, tvLabel, tvTitle, viewDotOne, viewDotThree,
          viewDotTwo, viewHeight);
    }
    // Reached only via a break; id is the failed lookup's id, turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
