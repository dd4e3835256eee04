/*
 * Binds the ui_cat_detail layout: a RelativeLayout root with twenty-one required children, namely
 * image views, LinearLayout groups, one ProgressBar, a RelativeLayout title row and text views.
 * Either inflate overload creates the tree and passes its root to bind. bind finds every child by
 * id and casts it to its field type, and only then builds the binding, so all public fields are
 * final and non-null. The first child that cannot be found stops bind with a NullPointerException
 * carrying that child's resource name, while a child of the wrong class fails its cast instead.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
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


import com.renratia.app.R;

/**
 * Holds only references and keeps no listeners or state of its own, so two bindings made by bind
 * on the same root refer to the same view objects.
 */
public final class UiCatDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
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

  /**
   * Typed as the platform ProgressBar; bind throws ClassCastException if the layout declares
   * another class under this id.
   */
  @NonNull
  public final ProgressBar progressHao;

  /**
   * A RelativeLayout child that is distinct from the root, even though the root is also a
   * RelativeLayout; the root comes from bind's argument and this child comes from an id lookup.
   */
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
   * Private so that instances come only from bind, after all twenty-one lookups have succeeded;
   * the constructor stores references without checks.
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
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.ui_cat_detail, parent, false);
    // attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCatDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block gives one failure exit: any null lookup breaks out with id naming it, and
    // only a complete set reaches the constructor call.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivEat;
      ImageView ivEat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEat == null) {
        break missingId;
      }

      id = R.id.ivGif;
      ImageView ivGif = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ivMo;
      ImageView ivMo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMo == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.llEat;
      LinearLayout llEat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEat == null) {
        break missingId;
      }

      id = R.id.llMo;
      LinearLayout llMo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMo == null) {
        break missingId;
      }

      id = R.id.llPlay;
      LinearLayout llPlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      // Lookups run in field order and are independent of each other, so the order only decides
      // which id is reported when several are absent. For example, with both progressHao and
      // tvTitle missing, progressHao is named.
      id = R.id.progressHao;
      ProgressBar progressHao = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressHao == null) {
        break missingId;
      }

      id = R.id.reTitle;
      RelativeLayout reTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reTitle == null) {
        break missingId;
      }

      id = R.id.tvCatType;
      TextView tvCatType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCatType == null) {
        break missingId;
      }

      id = R.id.tvCurrentNum;
      TextView tvCurrentNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNum == null) {
        break missingId;
      }

      id = R.id.tvEat;
      TextView tvEat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEat == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelGet;
      TextView tvLabelGet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGet == null) {
        break missingId;
      }

      id = R.id.tvMo;
      TextView tvMo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMo == null) {
        break missingId;
      }

      id = R.id.tvMsgShow;
      TextView tvMsgShow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgShow == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      TextView tvPlay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after every child check, so a layout that is missing children reports
      // the missing id before any root-type mismatch.
      return new UiCatDetailBinding((RelativeLayout) rootView, ivBack, ivBackground, ivEat, ivGif,
          ivMo, ivPlay, llEat, llMo, llPlay, llProgress, progressHao, reTitle, tvCatType,
          tvCurrentNum, tvEat, tvLabel, tvLabelGet, tvMo, tvMsgShow, tvPlay, tvTitle);
    }
    // For example, if tvMsgShow is absent, eighteen lookups succeed, id holds R.id.tvMsgShow, and
    // getResourceName yields its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception replaces a null result, so callers can rely on bind's @NonNull return without
    // checking it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
