/*
 * Binds a scrolling form layout to typed fields: two text inputs, several images including two
 * ShapeableImageViews, two RelativeLayout sections, a RecyclerView and eleven TextViews. The
 * NestedScrollView root doubles as the scrollView field. Each inflate call leads to bind, which
 * runs 22 id lookups in a fixed order and stops at the first missing one. bind then throws with
 * that view's resource name; otherwise it passes everything to the private constructor. Lookup
 * order decides which view is blamed when several are absent.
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


public final class ActivityHeartbeatMsgBinding implements ViewBinding {
  /**
   * Same object as the public scrollView field, since bind fills both from the one root view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etDouyin;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivDetail;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ShapeableImageView ivUploadOne;

  @NonNull
  public final ImageView ivUploadSmaple;

  @NonNull
  public final RelativeLayout reBanner;

  @NonNull
  public final RelativeLayout reProduct;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  /**
   * Not looked up by id; bind sets it to the root itself, so getRoot() and scrollView are the same
   * instance.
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

  @NonNull
  public final View viewHeight;

  /**
   * Arguments are positional, and eleven of them are TextViews. Swapping two in the call at the
   * end of bind still compiles but binds the wrong views, so keep this order and that call in
   * step.
   */
  private ActivityHeartbeatMsgBinding(@NonNull NestedScrollView rootView, @NonNull EditText etDouyin,
      @NonNull EditText etLink, @NonNull ImageView ivBack, @NonNull ShapeableImageView ivDetail,
      @NonNull ImageView ivLeftIcon, @NonNull ShapeableImageView ivUploadOne,
      @NonNull ImageView ivUploadSmaple, @NonNull RelativeLayout reBanner,
      @NonNull RelativeLayout reProduct, @NonNull RecyclerView recyclerViewProduct,
      @NonNull NestedScrollView scrollView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvCommitButton, @NonNull TextView tvPhotosNum,
      @NonNull TextView tvProductTitle, @NonNull TextView tvQueryRecord, @NonNull TextView tvTitle,
      @NonNull TextView tvUploadPhoto, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.etDouyin = etDouyin;
    this.etLink = etLink;
    this.ivBack = ivBack;
    this.ivDetail = ivDetail;
    this.ivLeftIcon = ivLeftIcon;
    this.ivUploadOne = ivUploadOne;
    this.ivUploadSmaple = ivUploadSmaple;
    this.reBanner = reBanner;
    this.reProduct = reProduct;
    this.recyclerViewProduct = recyclerViewProduct;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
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
    // Returns the same NestedScrollView held in scrollView.
    return rootView;
  }

  @NonNull
  public static ActivityHeartbeatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartbeatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the parent must be non-null whenever
    // attachToParent is true, or addView throws. Without a parent the inflater builds no layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_heartbeat_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartbeatMsgBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.etDouyin;
      EditText etDouyin = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDouyin == null) {
        break missingId;
      }

      id = R.id.etLink;
      EditText etLink = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      // ShapeableImageView comes from the Material library. The cast throws a ClassCastException
      // if the layout declares a plain ImageView under this id.
      ShapeableImageView ivDetail = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivUploadOne;
      ShapeableImageView ivUploadOne = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUploadOne == null) {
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

      id = R.id.recyclerViewProduct;
      RecyclerView recyclerViewProduct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      // The root is cast here in the middle of the lookups, not at the end. A root that is not a
      // NestedScrollView throws a ClassCastException before tv1 through viewHeight are checked,
      // and id is not changed by this step.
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

      // Typed as plain View, so any view kind under this id is accepted without a cast.
      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The root is passed twice, once as the binding
      // root and once as scrollView.
      return new ActivityHeartbeatMsgBinding((NestedScrollView) rootView, etDouyin, etLink, ivBack,
          ivDetail, ivLeftIcon, ivUploadOne, ivUploadSmaple, reBanner, reProduct, recyclerViewProduct,
          scrollView, tv1, tv2, tv3, tv4, tv5, tvCommitButton, tvPhotosNum, tvProductTitle,
          tvQueryRecord, tvTitle, tvUploadPhoto, viewHeight);
    }
    // Only the first missing view is named. For example, if etDouyin and etLink both exist but
    // ivBack does not, id holds R.id.ivBack and the message ends in id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
