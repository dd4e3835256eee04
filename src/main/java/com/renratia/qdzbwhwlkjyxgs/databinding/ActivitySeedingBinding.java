/*
 * Binds the views of the activity_seeding layout, whose root is a NestedScrollView, to typed final
 * fields: two EditTexts, several image views, two RecyclerViews, two RelativeLayouts, many
 * TextViews and one plain View. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id in declaration order and throws NullPointerException naming
 * the first one absent. The scrollView field is not looked up at all: it is the root itself, so
 * scrollView and getRoot() return the same object. Beyond these view references the class keeps no
 * state.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.imageview.ShapeableImageView;
import com.renratia.app.R;


/**
 * Only bind can create instances, because the constructor is private, so all 24 public fields are
 * non-null on any instance.
 */
public final class ActivitySeedingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as ShapeableImageView, so the cast in bind fails with ClassCastException if the layout
   * holds a plain ImageView under this id.
   */
  @NonNull
  public final ShapeableImageView ivDetail;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivUploadSmaple;

  @NonNull
  public final RelativeLayout reBanner;

  @NonNull
  public final RelativeLayout reProduct;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  /**
   * This is the same object as rootView, not a child of it; bind fills it by casting the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvCommitButton;

  @NonNull
  public final TextView tvPhotosNum;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvQueryRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadPhoto;

  /**
   * Declared as a plain View, so bind accepts any view type under this id without a cast.
   */
  @NonNull
  public final View viewHeight;

  private ActivitySeedingBinding(@NonNull NestedScrollView rootView, @NonNull EditText etLink,
      @NonNull EditText etWechat, @NonNull ImageView ivBack, @NonNull ShapeableImageView ivDetail,
      @NonNull ImageView ivLeftIcon, @NonNull ImageView ivUploadSmaple,
      @NonNull RelativeLayout reBanner, @NonNull RelativeLayout reProduct,
      @NonNull RecyclerView recyclerImages, @NonNull RecyclerView recyclerViewProduct,
      @NonNull NestedScrollView scrollView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tvCommitButton, @NonNull TextView tvPhotosNum,
      @NonNull TextView tvProductTitle, @NonNull TextView tvQueryRecord, @NonNull TextView tvTitle,
      @NonNull TextView tvUploadPhoto, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.etLink = etLink;
    this.etWechat = etWechat;
    this.ivBack = ivBack;
    this.ivDetail = ivDetail;
    this.ivLeftIcon = ivLeftIcon;
    this.ivUploadSmaple = ivUploadSmaple;
    this.reBanner = reBanner;
    this.reProduct = reProduct;
    this.recyclerImages = recyclerImages;
    this.recyclerViewProduct = recyclerViewProduct;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvCommitButton = tvCommitButton;
    this.tvPhotosNum = tvPhotosNum;
    this.tvProductTitle = tvProductTitle;
    this.tvQueryRecord = tvQueryRecord;
    this.tvTitle = tvTitle;
    this.tvUploadPhoto = tvUploadPhoto;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView as the scrollView field.
    return rootView;
  }

  @NonNull
  public static ActivitySeedingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply a container's layout params, and the root stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. With attachToRoot true, the inflater would
    // return the parent instead of the NestedScrollView, and the casts in bind would then fail.
    // The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_seeding, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeedingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error below.
    int id;
    missingId: {
      // The lookups stop at the first miss in this order. If etLink and tvTitle were both absent,
      // the exception would name etLink only.
      id = R.id.etLink;
      EditText etLink = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.etWechat;
      EditText etWechat = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ShapeableImageView ivDetail = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivUploadSmaple;
      ImageView ivUploadSmaple = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUploadSmaple == null) {
        break missingId;
      }

      id = R.id.reBanner;
      RelativeLayout reBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reBanner == null) {
        break missingId;
      }

      id = R.id.reProduct;
      RelativeLayout reProduct = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reProduct == null) {
        break missingId;
      }

      id = R.id.recyclerImages;
      RecyclerView recyclerImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerImages == null) {
        break missingId;
      }

      id = R.id.recyclerViewProduct;
      RecyclerView recyclerViewProduct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      // The root fills scrollView by a cast instead of a lookup, because findChildViewById
      // searches only below rootView. If the root is not a NestedScrollView, this cast throws
      // ClassCastException here, before the checks for tv1 through viewHeight run.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvCommitButton;
      TextView tvCommitButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommitButton == null) {
        break missingId;
      }

      id = R.id.tvPhotosNum;
      TextView tvPhotosNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhotosNum == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvQueryRecord;
      TextView tvQueryRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQueryRecord == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadPhoto;
      TextView tvUploadPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhoto == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded for
      // scrollView.
      return new ActivitySeedingBinding((NestedScrollView) rootView, etLink, etWechat, ivBack,
          ivDetail, ivLeftIcon, ivUploadSmaple, reBanner, reProduct, recyclerImages,
          recyclerViewProduct, scrollView, tv1, tv2, tv3, tv4, tv5, tv6, tvCommitButton,
          tvPhotosNum, tvProductTitle, tvQueryRecord, tvTitle, tvUploadPhoto, viewHeight);
    }
    // Reached only through a break, with id still holding the id of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
