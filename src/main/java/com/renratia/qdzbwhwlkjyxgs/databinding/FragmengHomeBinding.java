/*
 * Binds the fragmeng_home layout, whose root is a SmartRefreshLayout, to ten typed references,
 * among them an app bar, a banner, tabs, a ViewPager2 and a RecyclerView. inflate builds the tree
 * and calls bind. bind finds nine children by id and reuses the root itself for the smartRefresh
 * field. Any missing child aborts the whole bind with an exception naming it, so a returned
 * instance has every field set.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renratia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;


public final class FragmengHomeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final RecyclerView recyclerViewClassify;

  /**
   * This is the same object as the root returned by getRoot; both references point at one
   * SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewOffsetHelper;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmengHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner banner, @NonNull ImageView ivLabel,
      @NonNull ImageView ivSign, @NonNull RecyclerView recyclerViewClassify,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TabLayout tabLayout,
      @NonNull TextView tvSearch, @NonNull View viewOffsetHelper, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.ivLabel = ivLabel;
    this.ivSign = ivSign;
    this.recyclerViewClassify = recyclerViewClassify;
    this.smartRefresh = smartRefresh;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewOffsetHelper = viewOffsetHelper;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmengHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmengHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the SmartRefreshLayout root, not parent.
    // addView below attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragmeng_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmengHomeBinding bind(@NonNull View rootView) {
    // Lookups go in field order with id updated first, so a break reports the earliest missing
    // view. For example, with banner and tabLayout both absent, the message names banner.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.recyclerViewClassify;
      RecyclerView recyclerViewClassify = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClassify == null) {
        break missingId;
      }

      // smartRefresh is the root view itself, so it is cast instead of searched for and cannot
      // trigger the missing-id path.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The resource id is view_offset_helper while the field is viewOffsetHelper, and the
      // exception would show the resource name.
      id = R.id.view_offset_helper;
      // This is kept as a plain View with no cast, so any view type carrying this id satisfies the
      // lookup.
      View viewOffsetHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewOffsetHelper == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView is cast to SmartRefreshLayout a second time here, once for each parameter, and
      // both resolve to the same object.
      return new FragmengHomeBinding((SmartRefreshLayout) rootView, appBarLayout, banner, ivLabel,
          ivSign, recyclerViewClassify, smartRefresh, tabLayout, tvSearch, viewOffsetHelper,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
