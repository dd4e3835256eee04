/*
 * Binds the fragment_new_mine layout, whose root is a SmartRefreshLayout, to one final field per
 * required view: an AppBarLayout, a TabLayout, a ViewPager2, several ImageViews, TextViews and
 * layouts, and a plain View. Both inflate overloads end in bind, which looks the views up one by
 * one in a fixed order. It builds the binding through the private constructor only when every
 * lookup succeeds. The first ID not found stops the search and is reported by resource name in a
 * NullPointerException, so a caller gets either a binding with no null fields or no binding at
 * all.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renratia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class FragmentNewMineBinding implements ViewBinding {
  /**
   * Holds the same object as smartRefresh, because bind passes rootView for both.
   */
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

  /**
   * Not looked up by ID. bind takes it from the root itself, so it can never be the view reported
   * as missing.
   */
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

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewHeight;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to build one. Most neighbouring parameters share a type, so
   * the call at the end of bind must keep this order; a swapped pair would still compile.
   */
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

  /**
   * Narrows the ViewBinding return type to SmartRefreshLayout, the type bind requires the root to
   * have.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below instead. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMineBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // If a view is found under this ID but is not an AppBarLayout, the cast throws
      // ClassCastException here rather than going to the missing-view message.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clSet;
      ConstraintLayout clSet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSet == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCreateVirtual;
      ImageView ivCreateVirtual = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCreateVirtual == null) {
        break missingId;
      }

      id = R.id.ivSet;
      ImageView ivSet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      ImageView ivVipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ivVipLevel;
      ImageView ivVipLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.ivVipStatus;
      ImageView ivVipStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llTa;
      LinearLayout llTa = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTa == null) {
        break missingId;
      }

      id = R.id.reVipOpen;
      RelativeLayout reVipOpen = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reVipOpen == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step has no id and no null check. A root of
      // any other type throws ClassCastException here, after the first eleven lookups have already
      // succeeded.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvBio;
      TextView tvBio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFansText;
      TextView tvFansText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFansText == null) {
        break missingId;
      }

      id = R.id.tvFollowNum;
      TextView tvFollowNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tvFollowText;
      TextView tvFollowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowText == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvUid;
      TextView tvUid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tvVipStatus;
      TextView tvVipStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      // Fetched as a plain View with no cast, so only its absence can make this step fail.
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the last lookup, so a missing viewPager is reported only after all twenty-three
      // earlier views were found.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found their view. rootView is in effect passed
      // twice, once here and once as smartRefresh.
      return new FragmentNewMineBinding((SmartRefreshLayout) rootView, appBarLayout, clSet, ivAvatar,
          ivCreateVirtual, ivSet, ivVipIcon, ivVipLevel, ivVipStatus, llEdit, llTa, reVipOpen,
          smartRefresh, tabLayout, tvBio, tvDiamond, tvFansNum, tvFansText, tvFollowNum,
          tvFollowText, tvGold, tvNick, tvUid, tvVipStatus, viewHeight, viewPager);
    }
    // Example: if tvGold is absent, id still holds R.id.tvGold and tvNick through viewPager are
    // never searched. The message then ends with the package:type/entry name that getResourceName
    // builds from that int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
