package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import util.ViewFinder;

import com.renratia.app.R;

/**
 * Typed references to the twenty-one required children of R.layout.ui_cat_detail. If any child is
 * missing, no instance is created.
 */
public final class UiCatDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivEat;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivMo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llEat;

  @NonNull
  public final LinearLayout llMo;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressHao;

  @NonNull
  public final RelativeLayout reTitle;

  @NonNull
  public final TextView tvCatType;

  @NonNull
  public final TextView tvCurrentNum;

  @NonNull
  public final TextView tvEat;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelGet;

  @NonNull
  public final TextView tvMo;

  @NonNull
  public final TextView tvMsgShow;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private UiCatDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackground, @NonNull ImageView ivEat, @NonNull ImageView ivGif,
      @NonNull ImageView ivMo, @NonNull ImageView ivPlay, @NonNull LinearLayout llEat,
      @NonNull LinearLayout llMo, @NonNull LinearLayout llPlay, @NonNull LinearLayout llProgress,
      @NonNull ProgressBar progressHao, @NonNull RelativeLayout reTitle,
      @NonNull TextView tvCatType, @NonNull TextView tvCurrentNum, @NonNull TextView tvEat,
      @NonNull TextView tvLabel, @NonNull TextView tvLabelGet, @NonNull TextView tvMo,
      @NonNull TextView tvMsgShow, @NonNull TextView tvPlay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivEat = ivEat;
    this.ivGif = ivGif;
    this.ivMo = ivMo;
    this.ivPlay = ivPlay;
    this.llEat = llEat;
    this.llMo = llMo;
    this.llPlay = llPlay;
    this.llProgress = llProgress;
    this.progressHao = progressHao;
    this.reTitle = reTitle;
    this.tvCatType = tvCatType;
    this.tvCurrentNum = tvCurrentNum;
    this.tvEat = tvEat;
    this.tvLabel = tvLabel;
    this.tvLabelGet = tvLabelGet;
    this.tvMo = tvMo;
    this.tvMsgShow = tvMsgShow;
    this.tvPlay = tvPlay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied as LayoutParams until the caller
    // adds the view with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the layout root itself. parent is still used to
    // build matching LayoutParams.
    View root = inflater.inflate(R.layout.ui_cat_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCatDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup leaves id holding the missing view's id and breaks out past the return.
    // Only the first missing view in this order is reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewFinder.findView(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) ViewFinder.findView(id, rootView);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivEat;
      ImageView ivEat = (ImageView) ViewFinder.findView(id, rootView);
      if (ivEat == null) {
        break missingId;
      }

      id = R.id.ivGif;
      ImageView ivGif = (ImageView) ViewFinder.findView(id, rootView);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ivMo;
      ImageView ivMo = (ImageView) ViewFinder.findView(id, rootView);
      if (ivMo == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) ViewFinder.findView(id, rootView);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.llEat;
      LinearLayout llEat = (LinearLayout) ViewFinder.findView(id, rootView);
      if (llEat == null) {
        break missingId;
      }

      id = R.id.llMo;
      LinearLayout llMo = (LinearLayout) ViewFinder.findView(id, rootView);
      if (llMo == null) {
        break missingId;
      }

      id = R.id.llPlay;
      LinearLayout llPlay = (LinearLayout) ViewFinder.findView(id, rootView);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = (LinearLayout) ViewFinder.findView(id, rootView);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progressHao;
      // The view under progressHao must be a ProgressBar or a subclass. Otherwise the cast throws
      // ClassCastException rather than reporting a missing view.
      ProgressBar progressHao = (ProgressBar) ViewFinder.findView(id, rootView);
      if (progressHao == null) {
        break missingId;
      }

      id = R.id.reTitle;
      RelativeLayout reTitle = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.tvCatType;
      TextView tvCatType = (TextView) ViewFinder.findView(id, rootView);
      if (tvCatType == null) {
        break missingId;
      }

      id = R.id.tvCurrentNum;
      TextView tvCurrentNum = (TextView) ViewFinder.findView(id, rootView);
      if (tvCurrentNum == null) {
        break missingId;
      }

      id = R.id.tvEat;
      TextView tvEat = (TextView) ViewFinder.findView(id, rootView);
      if (tvEat == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewFinder.findView(id, rootView);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelGet;
      TextView tvLabelGet = (TextView) ViewFinder.findView(id, rootView);
      if (tvLabelGet == null) {
        break missingId;
      }

      id = R.id.tvMo;
      TextView tvMo = (TextView) ViewFinder.findView(id, rootView);
      if (tvMo == null) {
        break missingId;
      }

      id = R.id.tvMsgShow;
      TextView tvMsgShow = (TextView) ViewFinder.findView(id, rootView);
      if (tvMsgShow == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      TextView tvPlay = (TextView) ViewFinder.findView(id, rootView);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout. Any other root type throws ClassCastException here
      // after every child was found.
      return new UiCatDetailBinding((RelativeLayout) rootView, ivBack, ivBackground, ivEat, ivGif,
          ivMo, ivPlay, llEat, llMo, llPlay, llProgress, progressHao, reTitle, tvCatType,
          tvCurrentNum, tvEat, tvLabel, tvLabelGet, tvMo, tvMsgShow, tvPlay, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
