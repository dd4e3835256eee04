/*
 * Binds the fifteen child views of the activity_diary_main layout, including a ConstraintLayout, a
 * RecyclerView and a SmartRefreshLayout, to non-null typed fields. Either inflate overload builds
 * the layout without attaching it, adds it to a parent only on request, then calls bind, which
 * also works on a tree inflated elsewhere. bind resolves each id in field order and casts the
 * result to its declared class. It throws a NullPointerException naming the first id it cannot
 * find, and the root itself must be a RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


public final class ActivityDiaryMainBinding implements ViewBinding {
  /**
   * Private; getRoot returns it already typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * A RelativeLayout found by id below the root, separate from rootView even though it has the
   * same class.
   */
  @NonNull
  public final RelativeLayout reBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as the concrete SmartRefreshLayout class, so the cast in bind fails if the layout
   * declares another view class under this id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitleThree;

  @NonNull
  public final View viewHeight;

  private ActivityDiaryMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivLook, @NonNull ImageView ivNoData, @NonNull ImageView ivTitleIcon,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout reBottom,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvCardNum, @NonNull TextView tvDiamond, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitleThree, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivLook = ivLook;
    this.ivNoData = ivNoData;
    this.ivTitleIcon = ivTitleIcon;
    this.llTitle = llTitle;
    this.reBottom = reBottom;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvCardNum = tvCardNum;
    this.tvDiamond = tvDiamond;
    this.tvSubTitle = tvSubTitle;
    this.tvTitleThree = tvTitleThree;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; with true the inflater would
    // return the parent, which bind would then try to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_diary_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clHeader;
      // findChildViewById looks among rootView's descendants; a view of the wrong class found here
      // throws ClassCastException instead of taking the break path.
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLook;
      ImageView ivLook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      ImageView ivTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.reBottom;
      RelativeLayout reBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvCardNum;
      TextView tvCardNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleThree;
      TextView tvTitleThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      // viewHeight is plain View, the one lookup in this method with no cast.
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // Built only after all fifteen lookups succeed, so every field of the result is non-null.
      return new ActivityDiaryMainBinding((RelativeLayout) rootView, clHeader, ivBack, ivBg, ivLook,
          ivNoData, ivTitleIcon, llTitle, reBottom, recyclerView, smartRefresh, tvCardNum, tvDiamond,
          tvSubTitle, tvTitleThree, viewHeight);
    }
    // The break leaves id at the first failed lookup, and getResourceName gives its full name; a
    // missing smartRefresh is reported as a name ending in id/smartRefresh, and later ids such as
    // tvDiamond are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
