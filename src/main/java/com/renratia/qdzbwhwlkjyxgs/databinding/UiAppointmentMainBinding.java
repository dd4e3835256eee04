/*
 * Binds the views of the ui_appointment_main layout into one immutable holder, so callers reach
 * each child through a typed final field instead of looking it up again. Either inflate overload
 * builds the view tree and hands its root to bind. bind resolves twenty required children by id
 * and only then calls the private constructor, so no public field of a returned binding is null. A
 * missing child stops bind with a NullPointerException that names its resource, and a root that is
 * not a RelativeLayout fails the cast in bind.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


import com.google.android.material.imageview.ShapeableImageView;
import com.renratia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, whose getRoot contract lets generic screen code display or attach this
 * layout without knowing its concrete children.
 */
public final class UiAppointmentMainBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout; callers read it through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a ShapeableImageView, so bind's cast throws ClassCastException if the layout puts
   * a plain ImageView under this id.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivHudu;

  @NonNull
  public final ImageView ivJiaopian;

  @NonNull
  public final ImageView ivLeftHuaban;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final ImageView ivWhiteBg;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout reBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLabel;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvYuehuiNum;

  /**
   * Typed as plain View, so bind assigns the lookup result without a cast and accepts any view
   * class under this id.
   */
  @NonNull
  public final View viewHeight;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores references and checks nothing itself.
   */
  private UiAppointmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivHudu, @NonNull ImageView ivJiaopian,
      @NonNull ImageView ivLeftHuaban, @NonNull ImageView ivNoData,
      @NonNull ImageView ivTitleIcon, @NonNull ImageView ivWhiteBg, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout reBottom,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvCardNum, @NonNull TextView tvTitle, @NonNull TextView tvTitleLabel,
      @NonNull TextView tvUnlock, @NonNull TextView tvYuehuiNum, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivHudu = ivHudu;
    this.ivJiaopian = ivJiaopian;
    this.ivLeftHuaban = ivLeftHuaban;
    this.ivNoData = ivNoData;
    this.ivTitleIcon = ivTitleIcon;
    this.ivWhiteBg = ivWhiteBg;
    this.llHead = llHead;
    this.llTitle = llTitle;
    this.reBottom = reBottom;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvCardNum = tvCardNum;
    this.tvTitle = tvTitle;
    this.tvTitleLabel = tvTitleLabel;
    this.tvUnlock = tvUnlock;
    this.tvYuehuiNum = tvYuehuiNum;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot generate container layout params for the root, and the
   * root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static UiAppointmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAppointmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params, while the insertion itself is left to the next step.
    View root = inflater.inflate(R.layout.ui_appointment_main, parent, false);
    // attachToParent requires a non-null parent; with a null parent, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child is reported when the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static UiAppointmentMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block is a single exit: each failed lookup breaks out with id still holding the
    // failing id, and only a complete set of children reaches the return inside the block.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHudu;
      ImageView ivHudu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHudu == null) {
        break missingId;
      }

      id = R.id.ivJiaopian;
      ImageView ivJiaopian = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJiaopian == null) {
        break missingId;
      }

      id = R.id.ivLeftHuaban;
      ImageView ivLeftHuaban = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHuaban == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      ImageView ivTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.ivWhiteBg;
      ImageView ivWhiteBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteBg == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.reBottom;
      RelativeLayout reBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reBottom == null) {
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

      id = R.id.tvCardNum;
      TextView tvCardNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleLabel;
      TextView tvTitleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tvYuehuiNum;
      TextView tvYuehuiNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYuehuiNum == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // The root is cast only after all twenty children are found, so a missing child is reported
      // before a wrong root type would show up as ClassCastException.
      return new UiAppointmentMainBinding((RelativeLayout) rootView, clTitle, ivBack, ivHead,
          ivHudu, ivJiaopian, ivLeftHuaban, ivNoData, ivTitleIcon, ivWhiteBg, llHead, llTitle,
          reBottom, recyclerView, smartRefresh, tvCardNum, tvTitle, tvTitleLabel, tvUnlock,
          tvYuehuiNum, viewHeight);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string. For example, if viewHeight is absent, the nineteen lookups before it succeed, id
    // ends as R.id.viewHeight, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
