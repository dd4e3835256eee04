/*
 * Wraps the operation popup layout in typed fields. The layout has a ConstraintLayout root, two
 * arrow images, top and bottom menu rows with dividers, a content container and a RecyclerView.
 * The inflate methods build the tree and pass the root to bind. bind resolves eight children by id
 * in a fixed order and throws naming the first one missing. The root view is exposed twice: once
 * through getRoot and once as easyAlertDialogLayout.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;

public final class UikitPopOperateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind assigns it from the root rather than looking it up, so it
   * needs no id.
   */
  @NonNull
  public final ConstraintLayout easyAlertDialogLayout;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrowUp;

  @NonNull
  public final LinearLayoutCompat llMenuBottom;

  @NonNull
  public final LinearLayoutCompat llMenuTop;

  @NonNull
  public final LinearLayoutCompat lyContent;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Typed as plain View because the dividers are only looked up by id and never cast to a more
   * specific class.
   */
  @NonNull
  public final View vBottomDivider;

  @NonNull
  public final View vTopDivider;

  /**
   * Takes the root twice, as rootView and as easyAlertDialogLayout; bind passes the same view for
   * both.
   */
  private UikitPopOperateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout easyAlertDialogLayout, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivArrowUp, @NonNull LinearLayoutCompat llMenuBottom,
      @NonNull LinearLayoutCompat llMenuTop, @NonNull LinearLayoutCompat lyContent,
      @NonNull RecyclerView rvContent, @NonNull View vBottomDivider, @NonNull View vTopDivider) {
    this.rootView = rootView;
    this.easyAlertDialogLayout = easyAlertDialogLayout;
    this.ivArrow = ivArrow;
    this.ivArrowUp = ivArrowUp;
    this.llMenuBottom = llMenuBottom;
    this.llMenuTop = llMenuTop;
    this.lyContent = lyContent;
    this.rvContent = rvContent;
    this.vBottomDivider = vBottomDivider;
    this.vTopDivider = vTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitPopOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller decides where the popup content
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitPopOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the view is added
    // below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.uikit_pop_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitPopOperateBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child that is missing.
    int id;
    // Every break is preceded by an assignment to id, which keeps id definitely assigned for the
    // error path below and makes it name the view that failed.
    missingId: {
      // No lookup is needed because this view is the root. The cast throws ClassCastException
      // before any child is searched if the root is not a ConstraintLayout.
      ConstraintLayout easyAlertDialogLayout = (ConstraintLayout) rootView;

      // Checks run in field order, from the arrows through the menu rows and content to the
      // dividers. If both iv_arrow_up and v_top_divider are absent, the error names iv_arrow_up.
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_up;
      AppCompatImageView ivArrowUp = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.ll_menu_bottom;
      LinearLayoutCompat llMenuBottom = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llMenuBottom == null) {
        break missingId;
      }

      id = R.id.ll_menu_top;
      LinearLayoutCompat llMenuTop = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llMenuTop == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayoutCompat lyContent = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      // No cast is needed, since the field's declared type is View.
      View vBottomDivider = ViewFinder.findChildViewById(id, rootView);
      if (vBottomDivider == null) {
        break missingId;
      }

      id = R.id.v_top_divider;
      View vTopDivider = ViewFinder.findChildViewById(id, rootView);
      if (vTopDivider == null) {
        break missingId;
      }

      // All eight lookups succeeded; rootView is cast again and passed alongside
      // easyAlertDialogLayout, which refers to the same view.
      return new UikitPopOperateBinding((ConstraintLayout) rootView, easyAlertDialogLayout, ivArrow,
          ivArrowUp, llMenuBottom, llMenuTop, lyContent, rvContent, vBottomDivider, vTopDivider);
    }
    // Only reached through a break, so id is the resource id of the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
