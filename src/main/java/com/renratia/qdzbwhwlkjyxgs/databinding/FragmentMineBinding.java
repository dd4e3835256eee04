/*
 * Binds the fragment_mine layout: a RelativeLayout root holding twenty-six required child views.
 * Among them are a SmartRefreshLayout, a TabLayout, a ViewPager2, and many TextView and ImageView
 * children. Either inflate overload produces the root and hands it to bind. bind resolves the
 * children one at a time, in the order of the constructor parameters, and stops at the first id it
 * cannot find. The private constructor only stores references, so all checking lives in bind.
 * Every public field is final and non-null once an instance exists.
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
import androidx.viewpager2.widget.ViewPager2;


import com.google.android.material.tabs.TabLayout;
import com.renratia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the found view to LinearLayout. Changing this view's class in the layout therefore
   * needs a matching change to this field, the constructor and the cast in bind.
   */
  @NonNull
  public final LinearLayout clEdit;

  @NonNull
  public final LinearLayout clGold;

  @NonNull
  public final LinearLayout clRecharge;

  @NonNull
  public final ImageView ivCreateVirtual;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRechargeBtn;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llNick;

  /**
   * Found by id as a descendant of the root, so it is a separate object from rootView, not the
   * root itself.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * tabLayout and viewPager are both required; bind fails before construction if either is absent.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvFansLabel;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowLabel;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvLikeLabel;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvUid;

  /**
   * Typed as plain View, so bind takes the lookup result without a cast and any view class with
   * this id satisfies it.
   */
  @NonNull
  public final View viewHeight;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order must match the argument order in bind's final call. Many parameters share a
   * type, so a swapped pair would still compile and silently put the wrong view in a field.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout clEdit,
      @NonNull LinearLayout clGold, @NonNull LinearLayout clRecharge,
      @NonNull ImageView ivCreateVirtual, @NonNull ImageView ivHead,
      @NonNull ImageView ivRechargeBtn, @NonNull ImageView ivSet, @NonNull ImageView ivTask,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow, @NonNull LinearLayout llNick,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TabLayout tabLayout, @NonNull TextView tvBio,
      @NonNull TextView tvDiamondNum, @NonNull TextView tvFansLabel, @NonNull TextView tvFansNum,
      @NonNull TextView tvFollowLabel, @NonNull TextView tvFollowNum, @NonNull TextView tvGoldNum,
      @NonNull TextView tvLikeLabel, @NonNull TextView tvLikeNum, @NonNull TextView tvNick,
      @NonNull TextView tvUid, @NonNull View viewHeight, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clEdit = clEdit;
    this.clGold = clGold;
    this.clRecharge = clRecharge;
    this.ivCreateVirtual = ivCreateVirtual;
    this.ivHead = ivHead;
    this.ivRechargeBtn = ivRechargeBtn;
    this.ivSet = ivSet;
    this.ivTask = ivTask;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llNick = llNick;
    this.smartRefresh = smartRefresh;
    this.tabLayout = tabLayout;
    this.tvBio = tvBio;
    this.tvDiamondNum = tvDiamondNum;
    this.tvFansLabel = tvFansLabel;
    this.tvFansNum = tvFansNum;
    this.tvFollowLabel = tvFollowLabel;
    this.tvFollowNum = tvFollowNum;
    this.tvGoldNum = tvGoldNum;
    this.tvLikeLabel = tvLikeLabel;
    this.tvLikeNum = tvLikeNum;
    this.tvNick = tvNick;
    this.tvUid = tvUid;
    this.viewHeight = viewHeight;
    this.viewPager = viewPager;
  }

  /**
   * Returns the RelativeLayout root, narrowing the View type declared by ViewBinding so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout root. With attachToRoot true,
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Checks run in declaration order, so only the first missing view is reported even when
    // several are absent. Example: with both tvNick and viewPager missing, the first 22 lookups
    // succeed, the 23rd breaks with id set to R.id.tvNick, and viewPager is never searched.
    missingId: {
      id = R.id.clEdit;
      // Each found view is cast to its field type. A view that has this id but a different class
      // throws ClassCastException instead of the missing-view error.
      LinearLayout clEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.clGold;
      LinearLayout clGold = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGold == null) {
        break missingId;
      }

      id = R.id.clRecharge;
      LinearLayout clRecharge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRecharge == null) {
        break missingId;
      }

      id = R.id.ivCreateVirtual;
      ImageView ivCreateVirtual = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCreateVirtual == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivRechargeBtn;
      ImageView ivRechargeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeBtn == null) {
        break missingId;
      }

      id = R.id.ivSet;
      ImageView ivSet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.ivTask;
      ImageView ivTask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.llFans;
      LinearLayout llFans = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llNick;
      LinearLayout llNick = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      // Fetched by id like any other child, so the refresh layout must sit inside the root rather
      // than be the root.
      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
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

      id = R.id.tvDiamondNum;
      TextView tvDiamondNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tvFansLabel;
      TextView tvFansLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFansLabel == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFollowLabel;
      TextView tvFollowLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowLabel == null) {
        break missingId;
      }

      id = R.id.tvFollowNum;
      TextView tvFollowNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tvGoldNum;
      TextView tvGoldNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tvLikeLabel;
      TextView tvLikeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeLabel == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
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

      // No cast here, so only absence can fail this step.
      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // Last of the 26 lookups; reaching the return below means every one was found.
      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a RelativeLayout.
      return new FragmentMineBinding((RelativeLayout) rootView, clEdit, clGold, clRecharge,
          ivCreateVirtual, ivHead, ivRechargeBtn, ivSet, ivTask, llFans, llFollow, llNick,
          smartRefresh, tabLayout, tvBio, tvDiamondNum, tvFansLabel, tvFansNum, tvFollowLabel,
          tvFollowNum, tvGoldNum, tvLikeLabel, tvLikeNum, tvNick, tvUid, viewHeight, viewPager);
    }
    // Runs only after a break. getResourceName turns the int id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
