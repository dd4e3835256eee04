package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.app.R;

/**
 * Holds one reference to every view that bind requires from the ui_appointment_curtain layout, plus
 * the root. An instance exists only after every lookup in bind has succeeded, so no field is ever
 * null and callers need no null checks.
 */
public final class UiAppointmentCurtainBinding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActionOne;

  @NonNull
  public final ImageView ivActionThree;

  @NonNull
  public final ImageView ivActionTwo;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFirstStatus;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLeftOne;

  @NonNull
  public final ImageView ivLeftThree;

  @NonNull
  public final ImageView ivLeftTwo;

  @NonNull
  public final ImageView ivSecondStatus;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final ImageView ivThirdStatus;

  @NonNull
  public final LinearLayout llDierMuSmallBg;

  @NonNull
  public final LinearLayout llDisanMuSmallBg;

  @NonNull
  public final LinearLayout llDiyimuSmallBg;

  @NonNull
  public final RelativeLayout reDierBigBg;

  @NonNull
  public final RelativeLayout reDisanBigBg;

  @NonNull
  public final RelativeLayout reDiyiBigBg;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvDierMu;

  @NonNull
  public final TextView tvDierMuTitle1;

  @NonNull
  public final TextView tvDierMuTitle2;

  @NonNull
  public final TextView tvDierMuTitle3;

  @NonNull
  public final TextView tvDisanMu;

  @NonNull
  public final TextView tvDisanMuTitle1;

  @NonNull
  public final TextView tvDisanMuTitle2;

  @NonNull
  public final TextView tvDisanMuTitle3;

  @NonNull
  public final TextView tvDiyiMu;

  @NonNull
  public final TextView tvDiyiMuTitle1;

  @NonNull
  public final TextView tvDiyiMuTitle2;

  @NonNull
  public final TextView tvDiyiMuTitle3;

  @NonNull
  public final TextView tvFirstTaskStatus;

  @NonNull
  public final TextView tvSecondTaskStatus;

  @NonNull
  public final TextView tvThirdTaskStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to build an instance. Keep the parameter order identical
   * to the call at the end of bind.
   */
  private UiAppointmentCurtainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActionOne, @NonNull ImageView ivActionThree,
      @NonNull ImageView ivActionTwo, @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2,
      @NonNull ImageView ivArrow3, @NonNull ImageView ivBack, @NonNull ImageView ivFirstStatus,
      @NonNull ImageView ivHead, @NonNull ImageView ivLeftOne, @NonNull ImageView ivLeftThree,
      @NonNull ImageView ivLeftTwo, @NonNull ImageView ivSecondStatus,
      @NonNull ImageView ivStartIcon, @NonNull ImageView ivThirdStatus,
      @NonNull LinearLayout llDierMuSmallBg, @NonNull LinearLayout llDisanMuSmallBg,
      @NonNull LinearLayout llDiyimuSmallBg, @NonNull RelativeLayout reDierBigBg,
      @NonNull RelativeLayout reDisanBigBg, @NonNull RelativeLayout reDiyiBigBg,
      @NonNull TextView tvAi, @NonNull TextView tvCardNum, @NonNull TextView tvDierMu,
      @NonNull TextView tvDierMuTitle1, @NonNull TextView tvDierMuTitle2,
      @NonNull TextView tvDierMuTitle3, @NonNull TextView tvDisanMu,
      @NonNull TextView tvDisanMuTitle1, @NonNull TextView tvDisanMuTitle2,
      @NonNull TextView tvDisanMuTitle3, @NonNull TextView tvDiyiMu,
      @NonNull TextView tvDiyiMuTitle1, @NonNull TextView tvDiyiMuTitle2,
      @NonNull TextView tvDiyiMuTitle3, @NonNull TextView tvFirstTaskStatus,
      @NonNull TextView tvSecondTaskStatus, @NonNull TextView tvThirdTaskStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivActionOne = ivActionOne;
    this.ivActionThree = ivActionThree;
    this.ivActionTwo = ivActionTwo;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivBack = ivBack;
    this.ivFirstStatus = ivFirstStatus;
    this.ivHead = ivHead;
    this.ivLeftOne = ivLeftOne;
    this.ivLeftThree = ivLeftThree;
    this.ivLeftTwo = ivLeftTwo;
    this.ivSecondStatus = ivSecondStatus;
    this.ivStartIcon = ivStartIcon;
    this.ivThirdStatus = ivThirdStatus;
    this.llDierMuSmallBg = llDierMuSmallBg;
    this.llDisanMuSmallBg = llDisanMuSmallBg;
    this.llDiyimuSmallBg = llDiyimuSmallBg;
    this.reDierBigBg = reDierBigBg;
    this.reDisanBigBg = reDisanBigBg;
    this.reDiyiBigBg = reDiyiBigBg;
    this.tvAi = tvAi;
    this.tvCardNum = tvCardNum;
    this.tvDierMu = tvDierMu;
    this.tvDierMuTitle1 = tvDierMuTitle1;
    this.tvDierMuTitle2 = tvDierMuTitle2;
    this.tvDierMuTitle3 = tvDierMuTitle3;
    this.tvDisanMu = tvDisanMu;
    this.tvDisanMuTitle1 = tvDisanMuTitle1;
    this.tvDisanMuTitle2 = tvDisanMuTitle2;
    this.tvDisanMuTitle3 = tvDisanMuTitle3;
    this.tvDiyiMu = tvDiyiMu;
    this.tvDiyiMuTitle1 = tvDiyiMuTitle1;
    this.tvDiyiMuTitle2 = tvDiyiMuTitle2;
    this.tvDiyiMuTitle3 = tvDiyiMuTitle3;
    this.tvFirstTaskStatus = tvFirstTaskStatus;
    this.tvSecondTaskStatus = tvSecondTaskStatus;
    this.tvThirdTaskStatus = tvThirdTaskStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static UiAppointmentCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static UiAppointmentCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_appointment_curtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view tree. rootView must be the layout's LinearLayout root.
   */
  @NonNull
  public static UiAppointmentCurtainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivActionOne;
      ImageView ivActionOne = ViewBindings.findChildViewById(rootView, id);
      if (ivActionOne == null) {
        break missingId;
      }

      id = R.id.ivActionThree;
      ImageView ivActionThree = ViewBindings.findChildViewById(rootView, id);
      if (ivActionThree == null) {
        break missingId;
      }

      id = R.id.ivActionTwo;
      ImageView ivActionTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivActionTwo == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivArrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFirstStatus;
      ImageView ivFirstStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstStatus == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLeftOne;
      ImageView ivLeftOne = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftOne == null) {
        break missingId;
      }

      id = R.id.ivLeftThree;
      ImageView ivLeftThree = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftThree == null) {
        break missingId;
      }

      id = R.id.ivLeftTwo;
      ImageView ivLeftTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTwo == null) {
        break missingId;
      }

      id = R.id.ivSecondStatus;
      ImageView ivSecondStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondStatus == null) {
        break missingId;
      }

      id = R.id.ivStartIcon;
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.ivThirdStatus;
      ImageView ivThirdStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdStatus == null) {
        break missingId;
      }

      id = R.id.llDierMuSmallBg;
      LinearLayout llDierMuSmallBg = ViewBindings.findChildViewById(rootView, id);
      if (llDierMuSmallBg == null) {
        break missingId;
      }

      id = R.id.llDisanMuSmallBg;
      LinearLayout llDisanMuSmallBg = ViewBindings.findChildViewById(rootView, id);
      if (llDisanMuSmallBg == null) {
        break missingId;
      }

      id = R.id.llDiyimuSmallBg;
      LinearLayout llDiyimuSmallBg = ViewBindings.findChildViewById(rootView, id);
      if (llDiyimuSmallBg == null) {
        break missingId;
      }

      id = R.id.reDierBigBg;
      RelativeLayout reDierBigBg = ViewBindings.findChildViewById(rootView, id);
      if (reDierBigBg == null) {
        break missingId;
      }

      id = R.id.reDisanBigBg;
      RelativeLayout reDisanBigBg = ViewBindings.findChildViewById(rootView, id);
      if (reDisanBigBg == null) {
        break missingId;
      }

      id = R.id.reDiyiBigBg;
      RelativeLayout reDiyiBigBg = ViewBindings.findChildViewById(rootView, id);
      if (reDiyiBigBg == null) {
        break missingId;
      }

      id = R.id.tvAi;
      TextView tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tvCardNum;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvDierMu;
      TextView tvDierMu = ViewBindings.findChildViewById(rootView, id);
      if (tvDierMu == null) {
        break missingId;
      }

      id = R.id.tvDierMuTitle1;
      TextView tvDierMuTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDierMuTitle1 == null) {
        break missingId;
      }

      id = R.id.tvDierMuTitle2;
      TextView tvDierMuTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDierMuTitle2 == null) {
        break missingId;
      }

      id = R.id.tvDierMuTitle3;
      TextView tvDierMuTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDierMuTitle3 == null) {
        break missingId;
      }

      id = R.id.tvDisanMu;
      TextView tvDisanMu = ViewBindings.findChildViewById(rootView, id);
      if (tvDisanMu == null) {
        break missingId;
      }

      id = R.id.tvDisanMuTitle1;
      TextView tvDisanMuTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDisanMuTitle1 == null) {
        break missingId;
      }

      id = R.id.tvDisanMuTitle2;
      TextView tvDisanMuTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDisanMuTitle2 == null) {
        break missingId;
      }

      id = R.id.tvDisanMuTitle3;
      TextView tvDisanMuTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDisanMuTitle3 == null) {
        break missingId;
      }

      id = R.id.tvDiyiMu;
      TextView tvDiyiMu = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyiMu == null) {
        break missingId;
      }

      id = R.id.tvDiyiMuTitle1;
      TextView tvDiyiMuTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyiMuTitle1 == null) {
        break missingId;
      }

      id = R.id.tvDiyiMuTitle2;
      TextView tvDiyiMuTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyiMuTitle2 == null) {
        break missingId;
      }

      id = R.id.tvDiyiMuTitle3;
      TextView tvDiyiMuTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyiMuTitle3 == null) {
        break missingId;
      }

      id = R.id.tvFirstTaskStatus;
      TextView tvFirstTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTaskStatus == null) {
        break missingId;
      }

      id = R.id.tvSecondTaskStatus;
      TextView tvSecondTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTaskStatus == null) {
        break missingId;
      }

      id = R.id.tvThirdTaskStatus;
      TextView tvThirdTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdTaskStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UiAppointmentCurtainBinding((LinearLayout) rootView, ivActionOne, ivActionThree,
          ivActionTwo, ivArrow1, ivArrow2, ivArrow3, ivBack, ivFirstStatus, ivHead, ivLeftOne,
          ivLeftThree, ivLeftTwo, ivSecondStatus, ivStartIcon, ivThirdStatus, llDierMuSmallBg,
          llDisanMuSmallBg, llDiyimuSmallBg, reDierBigBg, reDisanBigBg, reDiyiBigBg, tvAi,
          tvCardNum, tvDierMu, tvDierMuTitle1, tvDierMuTitle2, tvDierMuTitle3, tvDisanMu,
          tvDisanMuTitle1, tvDisanMuTitle2, tvDisanMuTitle3, tvDiyiMu, tvDiyiMuTitle1,
          tvDiyiMuTitle2, tvDiyiMuTitle3, tvFirstTaskStatus, tvSecondTaskStatus, tvThirdTaskStatus,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
