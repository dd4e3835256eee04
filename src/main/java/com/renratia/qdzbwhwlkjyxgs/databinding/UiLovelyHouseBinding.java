/*
 * Ties one inflated R.layout.ui_lovely_house tree to a binding object whose root is a
 * RelativeLayout. Twenty-three child views are exposed as final fields, among them a
 * HorizontalScrollView, fourteen ImageViews and six plain Views. The inflate overloads produce the
 * tree and pass it to bind. bind resolves each ID in turn and either returns a binding through the
 * private constructor or throws with the name of the first unresolved ID. Each call creates an
 * independent tree and binding.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.renratia.app.R;


public final class UiLovelyHouseBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; a layout whose top element
   * is another class causes ClassCastException in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final HorizontalScrollView hScrollview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCatStatus;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivDiary;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLeftMove;

  @NonNull
  public final ImageView ivLookCat;

  @NonNull
  public final ImageView ivLovely;

  @NonNull
  public final ImageView ivOutdoor;

  @NonNull
  public final ImageView ivRightMove;

  @NonNull
  public final ImageView ivTaStatus;

  @NonNull
  public final ImageView ivWaitGet;

  @NonNull
  public final RelativeLayout reGetCat;

  @NonNull
  public final RelativeLayout reNickname;

  @NonNull
  public final TextView tvCatNickname;

  @NonNull
  public final View viewHeight;

  @NonNull
  public final View viewRedCat;

  @NonNull
  public final View viewRedCircle;

  @NonNull
  public final View viewRedDiary;

  @NonNull
  public final View viewRedOutDoor;

  @NonNull
  public final View viewRedStatus;

  /**
   * Private, so instances exist only through bind, which passes the constructor non-null views for
   * all twenty-three child fields.
   */
  private UiLovelyHouseBinding(@NonNull RelativeLayout rootView,
                               @NonNull RelativeLayout contentContainer,
                               @NonNull HorizontalScrollView hScrollview, @NonNull ImageView ivBack,
                               @NonNull ImageView ivCatStatus, @NonNull ImageView ivCircle,
                               @NonNull ImageView ivDiary, @NonNull ImageView ivHead,
                               @NonNull ImageView ivLeftMove, @NonNull ImageView ivLookCat,
                               @NonNull ImageView ivLovely, @NonNull ImageView ivOutdoor,
                               @NonNull ImageView ivRightMove, @NonNull ImageView ivTaStatus,
                               @NonNull ImageView ivWaitGet, @NonNull RelativeLayout reGetCat,
                               @NonNull RelativeLayout reNickname, @NonNull TextView tvCatNickname,
                               @NonNull View viewHeight, @NonNull View viewRedCat,
                               @NonNull View viewRedCircle, @NonNull View viewRedDiary,
                               @NonNull View viewRedOutDoor, @NonNull View viewRedStatus) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.hScrollview = hScrollview;
    this.ivBack = ivBack;
    this.ivCatStatus = ivCatStatus;
    this.ivCircle = ivCircle;
    this.ivDiary = ivDiary;
    this.ivHead = ivHead;
    this.ivLeftMove = ivLeftMove;
    this.ivLookCat = ivLookCat;
    this.ivLovely = ivLovely;
    this.ivOutdoor = ivOutdoor;
    this.ivRightMove = ivRightMove;
    this.ivTaStatus = ivTaStatus;
    this.ivWaitGet = ivWaitGet;
    this.reGetCat = reGetCat;
    this.reNickname = reNickname;
    this.tvCatNickname = tvCatNickname;
    this.viewHeight = viewHeight;
    this.viewRedCat = viewRedCat;
    this.viewRedCircle = viewRedCircle;
    this.viewRedDiary = viewRedDiary;
    this.viewRedOutDoor = viewRedOutDoor;
    this.viewRedStatus = viewRedStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object bind received as its root, not a copy, so changes made through
    // it show up in the displayed tree.
    return rootView;
  }

  @NonNull
  public static UiLovelyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The caller must attach getRoot()
    // before it is shown, and the root starts without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLovelyHouseBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the root is added to parent at most once, by the
    // explicit addView below. That call requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ui_lovely_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLovelyHouseBinding bind(@NonNull View rootView) {
    // Assigned the ID of each lookup just before it runs. When a lookup comes back null, the break
    // leaves this holding exactly that ID for the error message after the block.
    int id;
    missingId: {
      id = R.id.contentContainer;
      RelativeLayout contentContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.hScrollview;
      // Each cast, like this one to HorizontalScrollView, throws ClassCastException if the view
      // found under this ID is of an incompatible class. That is a separate failure from the
      // missing-ID path, which only handles null.
      HorizontalScrollView hScrollview = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hScrollview == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCatStatus;
      ImageView ivCatStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCatStatus == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      ImageView ivCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivDiary;
      ImageView ivDiary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiary == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLeftMove;
      ImageView ivLeftMove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftMove == null) {
        break missingId;
      }

      id = R.id.ivLookCat;
      ImageView ivLookCat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLookCat == null) {
        break missingId;
      }

      id = R.id.ivLovely;
      ImageView ivLovely = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLovely == null) {
        break missingId;
      }

      id = R.id.ivOutdoor;
      ImageView ivOutdoor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOutdoor == null) {
        break missingId;
      }

      id = R.id.ivRightMove;
      ImageView ivRightMove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightMove == null) {
        break missingId;
      }

      id = R.id.ivTaStatus;
      ImageView ivTaStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTaStatus == null) {
        break missingId;
      }

      id = R.id.ivWaitGet;
      ImageView ivWaitGet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWaitGet == null) {
        break missingId;
      }

      id = R.id.reGetCat;
      RelativeLayout reGetCat = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reGetCat == null) {
        break missingId;
      }

      id = R.id.reNickname;
      RelativeLayout reNickname = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reNickname == null) {
        break missingId;
      }

      id = R.id.tvCatNickname;
      TextView tvCatNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCatNickname == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      // From here on the six lookups keep the plain View type, so they check only that the ID
      // exists and accept any view class.
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.viewRedCat;
      View viewRedCat = ViewBindings.findChildViewById(rootView, id);
      if (viewRedCat == null) {
        break missingId;
      }

      id = R.id.viewRedCircle;
      View viewRedCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewRedCircle == null) {
        break missingId;
      }

      id = R.id.viewRedDiary;
      View viewRedDiary = ViewBindings.findChildViewById(rootView, id);
      if (viewRedDiary == null) {
        break missingId;
      }

      id = R.id.viewRedOutDoor;
      View viewRedOutDoor = ViewBindings.findChildViewById(rootView, id);
      if (viewRedOutDoor == null) {
        break missingId;
      }

      id = R.id.viewRedStatus;
      View viewRedStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewRedStatus == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned non-null. The root is cast only here,
      // so a root of the wrong class is noticed only once every child ID has been found.
      return new UiLovelyHouseBinding((RelativeLayout) rootView, contentContainer, hScrollview,
          ivBack, ivCatStatus, ivCircle, ivDiary, ivHead, ivLeftMove, ivLookCat, ivLovely,
          ivOutdoor, ivRightMove, ivTaStatus, ivWaitGet, reGetCat, reNickname, tvCatNickname,
          viewHeight, viewRedCat, viewRedCircle, viewRedDiary, viewRedOutDoor, viewRedStatus);
    }
    // Only a break reaches this point, so id holds the first failing ID in lookup order. For
    // example, if ivHead and ivLovely are both missing, ivHead is checked first and its full
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
