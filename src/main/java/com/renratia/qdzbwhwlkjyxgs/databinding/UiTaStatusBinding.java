/*
 * Builds a typed holder for the ui_ta_status layout. inflate creates the view tree from that
 * resource, attaches it to a parent only on request, and passes the root to bind. bind resolves
 * twenty required descendants by ID and stores them with the root in final fields. bind returns
 * only after every lookup succeeds, so a binding it hands back has all fields non-null. Callers
 * use getRoot for the top view and the public fields for each child.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the ui_ta_status layout.
 */
public final class UiTaStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBigBg;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout reBottom;

  @NonNull
  public final RelativeLayout reHead;

  @NonNull
  public final RelativeLayout reTimeline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRecords;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final View viewHeight;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only once all
   * twenty views were found. Arguments are positional and share types (several RelativeLayout,
   * ImageView and TextView parameters). Swapping two of the same type in the call at the end of
   * bind would compile but wire the wrong views.
   */
  private UiTaStatusBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clHeader,
      @NonNull FrameLayout flAvatar, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivBigBg, @NonNull ImageView ivNoData, @NonNull RelativeLayout reBottom,
      @NonNull RelativeLayout reHead, @NonNull RelativeLayout reTimeline,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvCurrent, @NonNull TextView tvDiamondNum, @NonNull TextView tvLabel,
      @NonNull TextView tvRecords, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTwo, @NonNull TextView tvUnlock, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBigBg = ivBigBg;
    this.ivNoData = ivNoData;
    this.reBottom = reBottom;
    this.reHead = reHead;
    this.reTimeline = reTimeline;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvCurrent = tvCurrent;
    this.tvDiamondNum = tvDiamondNum;
    this.tvLabel = tvLabel;
    this.tvRecords = tvRecords;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleTwo = tvTitleTwo;
    this.tvUnlock = tvUnlock;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTaStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root gets no layout
    // params from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTaStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's own root, which
    // bind needs, rather than the parent. The parent is still used for layout params.
    View root = inflater.inflate(R.layout.ui_ta_status, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTaStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clHeader;
      // Each cast throws ClassCastException if the layout gives this ID to a view of another
      // class, even though the lookup itself succeeded.
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBigBg;
      ImageView ivBigBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBigBg == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.reBottom;
      RelativeLayout reBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reBottom == null) {
        break missingId;
      }

      id = R.id.reHead;
      RelativeLayout reHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reHead == null) {
        break missingId;
      }

      id = R.id.reTimeline;
      RelativeLayout reTimeline = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reTimeline == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      // SmartRefreshLayout comes from the scwang smart refresh library; the layout must declare a
      // view of that class under smartRefresh for this cast to hold.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvDiamondNum;
      TextView tvDiamondNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvRecords;
      TextView tvRecords = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecords == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      TextView tvTitleTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // viewHeight is kept as a plain View, so any view class under this ID is accepted.
      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // Reached only when none of the twenty lookups broke out of the labeled block. The root cast
      // assumes the layout's top element is a RelativeLayout.
      return new UiTaStatusBinding((RelativeLayout) rootView, clHeader, flAvatar, ivAvatar, ivBack,
          ivBigBg, ivNoData, reBottom, reHead, reTimeline, recyclerView, smartRefresh, tvCurrent,
          tvDiamondNum, tvLabel, tvRecords, tvSubTitle, tvTitle, tvTitleTwo, tvUnlock, viewHeight);
    }
    // Lookups run in the fixed order above, and id is set before each one, so the first absent
    // view in that order is the one reported. For example, if both tvLabel and tvTitle are
    // missing, the message names tvLabel because it is searched first and the block is left there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
