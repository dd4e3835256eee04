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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.app.R;

/**
 * Holds one reference to every view that bind requires from the ui_appointment_first_mu layout,
 * plus the root. An instance exists only after every lookup in bind has succeeded, so no field is
 * ever null and callers need no null checks.
 */
public final class UiAppointmentFirstMuBinding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RePangGuangzhe;

  @NonNull
  public final ImageView ivAnimalHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBigIcon;

  @NonNull
  public final ImageView ivBottomLeftClick;

  @NonNull
  public final ImageView ivBottomRightClick;

  @NonNull
  public final ImageView ivHeadDiyimuSel;

  @NonNull
  public final ImageView ivHeadDiyimuSel2;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLoading2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBrower;

  @NonNull
  public final LinearLayout llFirstMu;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llLoading2;

  @NonNull
  public final LinearLayout llSencondMu;

  @NonNull
  public final LinearLayout llThirdMu;

  @NonNull
  public final RelativeLayout reAnimalView;

  @NonNull
  public final RecyclerView recyclerViewAnimal;

  @NonNull
  public final RecyclerView recyclerViewBrowerRecord;

  @NonNull
  public final RecyclerView recyclerViewInner;

  @NonNull
  public final RecyclerView recyclerViewInnerErmu;

  @NonNull
  public final RecyclerView recyclerViewMemno;

  @NonNull
  public final RecyclerView recyclerViewOptions;

  @NonNull
  public final RecyclerView recyclerViewOptions2;

  @NonNull
  public final RecyclerView recyclerViewPang;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAnimalTieTie;

  @NonNull
  public final TextView tvAnimalTitle;

  @NonNull
  public final TextView tvAnimalTitleTwo;

  @NonNull
  public final TextView tvDiyimu;

  @NonNull
  public final TextView tvDiyimuContent;

  @NonNull
  public final TextView tvDiyimuSelTitle;

  @NonNull
  public final TextView tvDiyimuSelTitle2;

  @NonNull
  public final TextView tvDiyimuSelTitleTwo;

  @NonNull
  public final TextView tvDiyimuSelTitleTwo2;

  @NonNull
  public final TextView tvDiyimuTitle;

  @NonNull
  public final TextView tvDiyimuTitleTwo;

  @NonNull
  public final TextView tvErMuLabel;

  @NonNull
  public final TextView tvErMuStoryContinue;

  @NonNull
  public final TextView tvErMuTitle;

  @NonNull
  public final TextView tvErmuContent;

  @NonNull
  public final TextView tvLoading2;

  @NonNull
  public final TextView tvLoadingOne;

  @NonNull
  public final TextView tvSanMuLabel;

  @NonNull
  public final TextView tvSanMuStoryContinue;

  @NonNull
  public final TextView tvSanMuTitle;

  @NonNull
  public final TextView tvSanmuContent;

  @NonNull
  public final TextView tvTopTitleOne;

  @NonNull
  public final TextView tvTopTitleTwo;

  @NonNull
  public final View viewHeight;

  /**
   * Private so that bind is the only way to build an instance. Keep the parameter order identical
   * to the call at the end of bind.
   */
  private UiAppointmentFirstMuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RePangGuangzhe, @NonNull ImageView ivAnimalHead,
      @NonNull ImageView ivBack, @NonNull ImageView ivBigIcon, @NonNull ImageView ivBottomLeftClick,
      @NonNull ImageView ivBottomRightClick, @NonNull ImageView ivHeadDiyimuSel,
      @NonNull ImageView ivHeadDiyimuSel2, @NonNull ImageView ivLoading,
      @NonNull ImageView ivLoading2, @NonNull LinearLayout llBottom, @NonNull LinearLayout llBrower,
      @NonNull LinearLayout llFirstMu, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llLoading2, @NonNull LinearLayout llSencondMu,
      @NonNull LinearLayout llThirdMu, @NonNull RelativeLayout reAnimalView,
      @NonNull RecyclerView recyclerViewAnimal, @NonNull RecyclerView recyclerViewBrowerRecord,
      @NonNull RecyclerView recyclerViewInner, @NonNull RecyclerView recyclerViewInnerErmu,
      @NonNull RecyclerView recyclerViewMemno, @NonNull RecyclerView recyclerViewOptions,
      @NonNull RecyclerView recyclerViewOptions2, @NonNull RecyclerView recyclerViewPang,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAnimalTieTie,
      @NonNull TextView tvAnimalTitle, @NonNull TextView tvAnimalTitleTwo,
      @NonNull TextView tvDiyimu, @NonNull TextView tvDiyimuContent,
      @NonNull TextView tvDiyimuSelTitle, @NonNull TextView tvDiyimuSelTitle2,
      @NonNull TextView tvDiyimuSelTitleTwo, @NonNull TextView tvDiyimuSelTitleTwo2,
      @NonNull TextView tvDiyimuTitle, @NonNull TextView tvDiyimuTitleTwo,
      @NonNull TextView tvErMuLabel, @NonNull TextView tvErMuStoryContinue,
      @NonNull TextView tvErMuTitle, @NonNull TextView tvErmuContent, @NonNull TextView tvLoading2,
      @NonNull TextView tvLoadingOne, @NonNull TextView tvSanMuLabel,
      @NonNull TextView tvSanMuStoryContinue, @NonNull TextView tvSanMuTitle,
      @NonNull TextView tvSanmuContent, @NonNull TextView tvTopTitleOne,
      @NonNull TextView tvTopTitleTwo, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.RePangGuangzhe = RePangGuangzhe;
    this.ivAnimalHead = ivAnimalHead;
    this.ivBack = ivBack;
    this.ivBigIcon = ivBigIcon;
    this.ivBottomLeftClick = ivBottomLeftClick;
    this.ivBottomRightClick = ivBottomRightClick;
    this.ivHeadDiyimuSel = ivHeadDiyimuSel;
    this.ivHeadDiyimuSel2 = ivHeadDiyimuSel2;
    this.ivLoading = ivLoading;
    this.ivLoading2 = ivLoading2;
    this.llBottom = llBottom;
    this.llBrower = llBrower;
    this.llFirstMu = llFirstMu;
    this.llLoading = llLoading;
    this.llLoading2 = llLoading2;
    this.llSencondMu = llSencondMu;
    this.llThirdMu = llThirdMu;
    this.reAnimalView = reAnimalView;
    this.recyclerViewAnimal = recyclerViewAnimal;
    this.recyclerViewBrowerRecord = recyclerViewBrowerRecord;
    this.recyclerViewInner = recyclerViewInner;
    this.recyclerViewInnerErmu = recyclerViewInnerErmu;
    this.recyclerViewMemno = recyclerViewMemno;
    this.recyclerViewOptions = recyclerViewOptions;
    this.recyclerViewOptions2 = recyclerViewOptions2;
    this.recyclerViewPang = recyclerViewPang;
    this.scrollView = scrollView;
    this.tvAnimalTieTie = tvAnimalTieTie;
    this.tvAnimalTitle = tvAnimalTitle;
    this.tvAnimalTitleTwo = tvAnimalTitleTwo;
    this.tvDiyimu = tvDiyimu;
    this.tvDiyimuContent = tvDiyimuContent;
    this.tvDiyimuSelTitle = tvDiyimuSelTitle;
    this.tvDiyimuSelTitle2 = tvDiyimuSelTitle2;
    this.tvDiyimuSelTitleTwo = tvDiyimuSelTitleTwo;
    this.tvDiyimuSelTitleTwo2 = tvDiyimuSelTitleTwo2;
    this.tvDiyimuTitle = tvDiyimuTitle;
    this.tvDiyimuTitleTwo = tvDiyimuTitleTwo;
    this.tvErMuLabel = tvErMuLabel;
    this.tvErMuStoryContinue = tvErMuStoryContinue;
    this.tvErMuTitle = tvErMuTitle;
    this.tvErmuContent = tvErmuContent;
    this.tvLoading2 = tvLoading2;
    this.tvLoadingOne = tvLoadingOne;
    this.tvSanMuLabel = tvSanMuLabel;
    this.tvSanMuStoryContinue = tvSanMuStoryContinue;
    this.tvSanMuTitle = tvSanMuTitle;
    this.tvSanmuContent = tvSanmuContent;
    this.tvTopTitleOne = tvTopTitleOne;
    this.tvTopTitleTwo = tvTopTitleTwo;
    this.viewHeight = viewHeight;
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
  public static UiAppointmentFirstMuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static UiAppointmentFirstMuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_appointment_first_mu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view tree. rootView must be the layout's LinearLayout root.
   */
  @NonNull
  public static UiAppointmentFirstMuBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.RePangGuangzhe;
      RelativeLayout RePangGuangzhe = ViewBindings.findChildViewById(rootView, id);
      if (RePangGuangzhe == null) {
        break missingId;
      }

      id = R.id.ivAnimalHead;
      ImageView ivAnimalHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimalHead == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBigIcon;
      ImageView ivBigIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBigIcon == null) {
        break missingId;
      }

      id = R.id.ivBottomLeftClick;
      ImageView ivBottomLeftClick = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLeftClick == null) {
        break missingId;
      }

      id = R.id.ivBottomRightClick;
      ImageView ivBottomRightClick = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRightClick == null) {
        break missingId;
      }

      id = R.id.ivHeadDiyimuSel;
      ImageView ivHeadDiyimuSel = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadDiyimuSel == null) {
        break missingId;
      }

      id = R.id.ivHeadDiyimuSel2;
      ImageView ivHeadDiyimuSel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadDiyimuSel2 == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivLoading2;
      ImageView ivLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading2 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBrower;
      LinearLayout llBrower = ViewBindings.findChildViewById(rootView, id);
      if (llBrower == null) {
        break missingId;
      }

      id = R.id.llFirstMu;
      LinearLayout llFirstMu = ViewBindings.findChildViewById(rootView, id);
      if (llFirstMu == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llLoading2;
      LinearLayout llLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (llLoading2 == null) {
        break missingId;
      }

      id = R.id.llSencondMu;
      LinearLayout llSencondMu = ViewBindings.findChildViewById(rootView, id);
      if (llSencondMu == null) {
        break missingId;
      }

      id = R.id.llThirdMu;
      LinearLayout llThirdMu = ViewBindings.findChildViewById(rootView, id);
      if (llThirdMu == null) {
        break missingId;
      }

      id = R.id.reAnimalView;
      RelativeLayout reAnimalView = ViewBindings.findChildViewById(rootView, id);
      if (reAnimalView == null) {
        break missingId;
      }

      id = R.id.recyclerViewAnimal;
      RecyclerView recyclerViewAnimal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnimal == null) {
        break missingId;
      }

      id = R.id.recyclerViewBrowerRecord;
      RecyclerView recyclerViewBrowerRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBrowerRecord == null) {
        break missingId;
      }

      id = R.id.recyclerViewInner;
      RecyclerView recyclerViewInner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInner == null) {
        break missingId;
      }

      id = R.id.recyclerViewInnerErmu;
      RecyclerView recyclerViewInnerErmu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInnerErmu == null) {
        break missingId;
      }

      id = R.id.recyclerViewMemno;
      RecyclerView recyclerViewMemno = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMemno == null) {
        break missingId;
      }

      id = R.id.recyclerViewOptions;
      RecyclerView recyclerViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions == null) {
        break missingId;
      }

      id = R.id.recyclerViewOptions2;
      RecyclerView recyclerViewOptions2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptions2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewPang;
      RecyclerView recyclerViewPang = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPang == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAnimalTieTie;
      TextView tvAnimalTieTie = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalTieTie == null) {
        break missingId;
      }

      id = R.id.tvAnimalTitle;
      TextView tvAnimalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalTitle == null) {
        break missingId;
      }

      id = R.id.tvAnimalTitleTwo;
      TextView tvAnimalTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalTitleTwo == null) {
        break missingId;
      }

      id = R.id.tvDiyimu;
      TextView tvDiyimu = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyimu == null) {
        break missingId;
      }

      id = R.id.tvDiyimuContent;
      TextView tvDiyimuContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyimuContent == null) {
        break missingId;
      }

      id = R.id.tvDiyimuSelTitle;
      TextView tvDiyimuSelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyimuSelTitle == null) {
        break missingId;
      }

      id = R.id.tvDiyimuSelTitle2;
      TextView tvDiyimuSelTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyimuSelTitle2 == null) {
        break missingId;
      }

      id = R.id.tvDiyimuSelTitleTwo;
      TextView tvDiyimuSelTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyimuSelTitleTwo == null) {
        break missingId;
      }

      id = R.id.tvDiyimuSelTitleTwo2;
      TextView tvDiyimuSelTitleTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyimuSelTitleTwo2 == null) {
        break missingId;
      }

      id = R.id.tvDiyimuTitle;
      TextView tvDiyimuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyimuTitle == null) {
        break missingId;
      }

      id = R.id.tvDiyimuTitleTwo;
      TextView tvDiyimuTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyimuTitleTwo == null) {
        break missingId;
      }

      id = R.id.tvErMuLabel;
      TextView tvErMuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvErMuLabel == null) {
        break missingId;
      }

      id = R.id.tvErMuStoryContinue;
      TextView tvErMuStoryContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvErMuStoryContinue == null) {
        break missingId;
      }

      id = R.id.tvErMuTitle;
      TextView tvErMuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErMuTitle == null) {
        break missingId;
      }

      id = R.id.tvErmuContent;
      TextView tvErmuContent = ViewBindings.findChildViewById(rootView, id);
      if (tvErmuContent == null) {
        break missingId;
      }

      id = R.id.tvLoading2;
      TextView tvLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading2 == null) {
        break missingId;
      }

      id = R.id.tvLoadingOne;
      TextView tvLoadingOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingOne == null) {
        break missingId;
      }

      id = R.id.tvSanMuLabel;
      TextView tvSanMuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSanMuLabel == null) {
        break missingId;
      }

      id = R.id.tvSanMuStoryContinue;
      TextView tvSanMuStoryContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvSanMuStoryContinue == null) {
        break missingId;
      }

      id = R.id.tvSanMuTitle;
      TextView tvSanMuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSanMuTitle == null) {
        break missingId;
      }

      id = R.id.tvSanmuContent;
      TextView tvSanmuContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSanmuContent == null) {
        break missingId;
      }

      id = R.id.tvTopTitleOne;
      TextView tvTopTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitleOne == null) {
        break missingId;
      }

      id = R.id.tvTopTitleTwo;
      TextView tvTopTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitleTwo == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      return new UiAppointmentFirstMuBinding((LinearLayout) rootView, RePangGuangzhe, ivAnimalHead,
          ivBack, ivBigIcon, ivBottomLeftClick, ivBottomRightClick, ivHeadDiyimuSel,
          ivHeadDiyimuSel2, ivLoading, ivLoading2, llBottom, llBrower, llFirstMu, llLoading,
          llLoading2, llSencondMu, llThirdMu, reAnimalView, recyclerViewAnimal,
          recyclerViewBrowerRecord, recyclerViewInner, recyclerViewInnerErmu, recyclerViewMemno,
          recyclerViewOptions, recyclerViewOptions2, recyclerViewPang, scrollView, tvAnimalTieTie,
          tvAnimalTitle, tvAnimalTitleTwo, tvDiyimu, tvDiyimuContent, tvDiyimuSelTitle,
          tvDiyimuSelTitle2, tvDiyimuSelTitleTwo, tvDiyimuSelTitleTwo2, tvDiyimuTitle,
          tvDiyimuTitleTwo, tvErMuLabel, tvErMuStoryContinue, tvErMuTitle, tvErmuContent,
          tvLoading2, tvLoadingOne, tvSanMuLabel, tvSanMuStoryContinue, tvSanMuTitle,
          tvSanmuContent, tvTopTitleOne, tvTopTitleTwo, viewHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
