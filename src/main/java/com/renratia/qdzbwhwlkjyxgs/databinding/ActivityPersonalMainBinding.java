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

import r4.ViewBinding;

/**
 * Binding for activity_personal_main, rooted at a RelativeLayout. All nineteen child views are
 * required, and a single absent one makes bind throw.
 */
public final class ActivityPersonalMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCare;

  @NonNull
  public final ImageView ivMoreIcon;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final LinearLayout llTa;

  /**
   * llTitle is typed ConstraintLayout, and bind casts to that type. Changing the layout element's
   * type means changing this field and that cast together.
   */
  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansText;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFollowText;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTitleMiddle;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final View viewHeight;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPersonalMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivCare, @NonNull ImageView ivMoreIcon, @NonNull ImageView ivVipLevel,
      @NonNull LinearLayout llTa, @NonNull ConstraintLayout llTitle, @NonNull TabLayout tabLayout,
      @NonNull TextView tvBio, @NonNull TextView tvFansNum, @NonNull TextView tvFansText,
      @NonNull TextView tvFollowNum, @NonNull TextView tvFollowText, @NonNull TextView tvNick,
      @NonNull TextView tvTitleMiddle, @NonNull TextView tvUid, @NonNull View viewHeight,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCare = ivCare;
    this.ivMoreIcon = ivMoreIcon;
    this.ivVipLevel = ivVipLevel;
    this.llTa = llTa;
    this.llTitle = llTitle;
    this.tabLayout = tabLayout;
    this.tvBio = tvBio;
    this.tvFansNum = tvFansNum;
    this.tvFansText = tvFansText;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowText = tvFollowText;
    this.tvNick = tvNick;
    this.tvTitleMiddle = tvTitleMiddle;
    this.tvUid = tvUid;
    this.viewHeight = viewHeight;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root, so its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent, and bind's root cast would act on
    // the parent. It stays false, and attaching is done by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup. After a break it holds the first absent id in this
    // order, which is the one the exception below names.
    missingId: {
      id = R.id.appBarLayout;
      // Each cast assumes the declared widget type. A different type under the id throws
      // ClassCastException, not the missing-view exception.
      AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.find(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewFinder.find(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewFinder.find(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCare;
      ImageView ivCare = (ImageView) ViewFinder.find(id, rootView);
      if (ivCare == null) {
        break missingId;
      }

      id = R.id.ivMoreIcon;
      ImageView ivMoreIcon = (ImageView) ViewFinder.find(id, rootView);
      if (ivMoreIcon == null) {
        break missingId;
      }

      id = R.id.ivVipLevel;
      ImageView ivVipLevel = (ImageView) ViewFinder.find(id, rootView);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.llTa;
      LinearLayout llTa = (LinearLayout) ViewFinder.find(id, rootView);
      if (llTa == null) {
        break missingId;
      }

      id = R.id.llTitle;
      ConstraintLayout llTitle = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewFinder.find(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvBio;
      TextView tvBio = (TextView) ViewFinder.find(id, rootView);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = (TextView) ViewFinder.find(id, rootView);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFansText;
      TextView tvFansText = (TextView) ViewFinder.find(id, rootView);
      if (tvFansText == null) {
        break missingId;
      }

      id = R.id.tvFollowNum;
      TextView tvFollowNum = (TextView) ViewFinder.find(id, rootView);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tvFollowText;
      TextView tvFollowText = (TextView) ViewFinder.find(id, rootView);
      if (tvFollowText == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = (TextView) ViewFinder.find(id, rootView);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvTitleMiddle;
      TextView tvTitleMiddle = (TextView) ViewFinder.find(id, rootView);
      if (tvTitleMiddle == null) {
        break missingId;
      }

      id = R.id.tvUid;
      TextView tvUid = (TextView) ViewFinder.find(id, rootView);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewFinder.find(id, rootView);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.find(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root cast still requires a
      // RelativeLayout.
      return new ActivityPersonalMainBinding((RelativeLayout) rootView, appBarLayout, ivAvatar,
          ivBack, ivCare, ivMoreIcon, ivVipLevel, llTa, llTitle, tabLayout, tvBio, tvFansNum,
          tvFansText, tvFollowNum, tvFollowText, tvNick, tvTitleMiddle, tvUid, viewHeight,
          viewPager);
    }
    // getResourceName yields the "package:type/entry" form, e.g. "<package>:id/viewPager". An id
    // the resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
