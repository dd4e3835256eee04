/*
 * Binds the activity_personal_main layout to nineteen typed view references under a RelativeLayout
 * root, covering an AppBarLayout, a TabLayout, a ViewPager2 and the image and text views around
 * them. inflate creates the view tree, optionally adds it to a parent, and passes it to bind. bind
 * finds each ID among the root's descendants in a fixed order, stops at the first one that is
 * absent, and otherwise builds an instance whose final fields all point at live views. getRoot
 * returns that same root, typed as RelativeLayout.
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


/**
 * Implements ViewBinding, so code that only needs the root can use getRoot without knowing these
 * fields.
 */
public final class ActivityPersonalMainBinding implements ViewBinding {
  /**
   * Holds the view bind was given, after casting it to RelativeLayout; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and non-null, set once from bind's lookup of the ID with the same
   * name.
   */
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

  /**
   * The only plain View field; bind stores it without a cast, so the view under this ID may be of
   * any class.
   */
  @NonNull
  public final View viewHeight;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that bind, which null-checks every view first, is the only caller. Many parameters
   * share a type, such as the seven TextViews from tvBio to tvUid, so the order must match bind's
   * call exactly or views would be silently swapped.
   */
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

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so no cast is needed at call sites.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
   * the caller attaches the detached root.
   */
  @NonNull
  public static ActivityPersonalMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies LayoutParams, then calls addView
   * itself when attachToParent is true; that case requires a non-null parent.
   */
  @NonNull
  public static ActivityPersonalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws while the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * A view found under an expected ID but of another class throws ClassCastException at its cast,
   * and a root that is not a RelativeLayout throws only at the cast in the final constructor call,
   * after all nineteen lookups have succeeded.
   */
  @NonNull
  public static ActivityPersonalMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block funnels each failed lookup to the shared error code after it, with id
    // still set to the ID just searched.
    missingId: {
      // The order of these lookups decides which ID is reported. For instance, with ivCare and
      // viewPager both absent, the error names ivCare and the lookup for viewPager never runs.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = R.id.ivCare;
      ImageView ivCare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCare == null) {
        break missingId;
      }

      id = R.id.ivMoreIcon;
      ImageView ivMoreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoreIcon == null) {
        break missingId;
      }

      id = R.id.ivVipLevel;
      ImageView ivVipLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.llTa;
      LinearLayout llTa = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTa == null) {
        break missingId;
      }

      id = R.id.llTitle;
      ConstraintLayout llTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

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

      id = R.id.tvNick;
      TextView tvNick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvTitleMiddle;
      TextView tvTitleMiddle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMiddle == null) {
        break missingId;
      }

      id = R.id.tvUid;
      TextView tvUid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so all nineteen arguments are non-null as the
      // constructor requires.
      return new ActivityPersonalMainBinding((RelativeLayout) rootView, appBarLayout, ivAvatar,
          ivBack, ivCare, ivMoreIcon, ivVipLevel, llTa, llTitle, tabLayout, tvBio, tvFansNum,
          tvFansText, tvFollowNum, tvFollowText, tvNick, tvTitleMiddle, tvUid, viewHeight,
          viewPager);
    }
    // Since id is assigned before every break, getResourceName resolves the failing ID, and the
    // NullPointerException message reads "Missing required view with ID: " followed by that
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
