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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import ba.ViewFinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renratia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import r4.a_2;

/**
 * Holds the views of R.layout.fragment_new_mine. The root is a SmartRefreshLayout, and every field
 * is non-null once bind returns.
 */
public final class FragmentNewMineBinding implements a_2 {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clSet;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCreateVirtual;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llTa;

  @NonNull
  public final RelativeLayout reVipOpen;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansText;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFollowText;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final View viewHeight;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentNewMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clSet,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCreateVirtual, @NonNull ImageView ivSet,
      @NonNull ImageView ivVipIcon, @NonNull ImageView ivVipLevel, @NonNull ImageView ivVipStatus,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llTa,
      @NonNull RelativeLayout reVipOpen, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TabLayout tabLayout, @NonNull TextView tvBio, @NonNull TextView tvDiamond,
      @NonNull TextView tvFansNum, @NonNull TextView tvFansText, @NonNull TextView tvFollowNum,
      @NonNull TextView tvFollowText, @NonNull TextView tvGold, @NonNull TextView tvNick,
      @NonNull TextView tvUid, @NonNull TextView tvVipStatus, @NonNull View viewHeight,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clSet = clSet;
    this.ivAvatar = ivAvatar;
    this.ivCreateVirtual = ivCreateVirtual;
    this.ivSet = ivSet;
    this.ivVipIcon = ivVipIcon;
    this.ivVipLevel = ivVipLevel;
    this.ivVipStatus = ivVipStatus;
    this.llEdit = llEdit;
    this.llTa = llTa;
    this.reVipOpen = reVipOpen;
    this.smartRefresh = smartRefresh;
    this.tabLayout = tabLayout;
    this.tvBio = tvBio;
    this.tvDiamond = tvDiamond;
    this.tvFansNum = tvFansNum;
    this.tvFansText = tvFansText;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowText = tvFollowText;
    this.tvGold = tvGold;
    this.tvNick = tvNick;
    this.tvUid = tvUid;
    this.tvVipStatus = tvVipStatus;
    this.viewHeight = viewHeight;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes get no LayoutParams until the view is added
   * somewhere.
   */
  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so the inflater returns the root itself, not the parent, and bind
    // receives the SmartRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_new_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and names the first id whose lookup gives null in
   * the thrown exception. A view of the wrong type throws ClassCastException at its cast instead.
   */
  @NonNull
  public static FragmentNewMineBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // The checks run in field order, so when several views are missing only the earliest one is
    // reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildView(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clSet;
      ConstraintLayout clSet = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (clSet == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewFinder.findChildView(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCreateVirtual;
      ImageView ivCreateVirtual = (ImageView) ViewFinder.findChildView(id, rootView);
      if (ivCreateVirtual == null) {
        break missingId;
      }

      id = R.id.ivSet;
      ImageView ivSet = (ImageView) ViewFinder.findChildView(id, rootView);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      ImageView ivVipIcon = (ImageView) ViewFinder.findChildView(id, rootView);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ivVipLevel;
      ImageView ivVipLevel = (ImageView) ViewFinder.findChildView(id, rootView);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.ivVipStatus;
      ImageView ivVipStatus = (ImageView) ViewFinder.findChildView(id, rootView);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llTa;
      LinearLayout llTa = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (llTa == null) {
        break missingId;
      }

      id = R.id.reVipOpen;
      RelativeLayout reVipOpen = (RelativeLayout) ViewFinder.findChildView(id, rootView);
      if (reVipOpen == null) {
        break missingId;
      }

      // smartRefresh is the root itself, not a child lookup, so it has no id check. It and
      // getRoot() return the same object.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildView(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvBio;
      TextView tvBio = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFansText;
      TextView tvFansText = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvFansText == null) {
        break missingId;
      }

      id = R.id.tvFollowNum;
      TextView tvFollowNum = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tvFollowText;
      TextView tvFollowText = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvFollowText == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvUid;
      TextView tvUid = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tvVipStatus;
      TextView tvVipStatus = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvVipStatus == null) {
        break missingId;
      }

      // viewHeight is kept as a plain View, so any view type with this id is accepted.
      id = R.id.viewHeight;
      View viewHeight = ViewFinder.findChildView(id, rootView);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildView(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast twice, here and for smartRefresh above. A root of another type already
      // fails at the smartRefresh cast.
      return new FragmentNewMineBinding((SmartRefreshLayout) rootView, appBarLayout, clSet, ivAvatar,
          ivCreateVirtual, ivSet, ivVipIcon, ivVipLevel, ivVipStatus, llEdit, llTa, reVipOpen,
          smartRefresh, tabLayout, tvBio, tvDiamond, tvFansNum, tvFansText, tvFollowNum,
          tvFollowText, tvGold, tvNick, tvUid, tvVipStatus, viewHeight, viewPager);
    }
    // Reached only via break, so id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
