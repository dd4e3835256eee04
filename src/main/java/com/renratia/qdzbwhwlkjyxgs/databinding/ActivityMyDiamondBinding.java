/*
 * Binds the activity_my_diamond layout to fourteen typed view references under a RelativeLayout
 * root. Callers get an instance from inflate, which builds the tree, attaches it to a parent only
 * if asked, and then calls bind, or they call bind directly on an existing tree. bind looks up
 * each ID among the root's descendants in a fixed order and builds the instance only when all of
 * them are found, so no field is ever null afterwards.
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


/**
 * Implementing ViewBinding lets shared code take the root through getRoot without knowing this
 * layout's fields.
 */
public final class ActivityMyDiamondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the resource ID cb_agree, so in the layout file this view is named with the
   * underscore form, not the field's camel-case name.
   */
  @NonNull
  public final ImageView cbAgree;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Bound from the ID tv_agreement, another place where the field name is the camel-case form of
   * an underscored ID.
   */
  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConsumeDetail;

  @NonNull
  public final TextView tvNewUser;

  @NonNull
  public final TextView tvRechargeDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so bind applies no cast and any view class with this ID fits.
   */
  @NonNull
  public final View viewHeight;

  /**
   * Private, so instances only come from bind, after all fourteen views were checked for null. The
   * argument order must match the call in bind, because several neighbouring parameters share a
   * type and a swap would compile unnoticed.
   */
  private ActivityMyDiamondBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cbAgree,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack, @NonNull LinearLayout llText,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvAgreement, @NonNull TextView tvBalance, @NonNull TextView tvConfirm,
      @NonNull TextView tvConsumeDetail, @NonNull TextView tvNewUser,
      @NonNull TextView tvRechargeDetail, @NonNull TextView tvTitle, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.llText = llText;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvAgreement = tvAgreement;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvConsumeDetail = tvConsumeDetail;
    this.tvNewUser = tvNewUser;
    this.tvRechargeDetail = tvRechargeDetail;
    this.tvTitle = tvTitle;
    this.viewHeight = viewHeight;
  }

  /**
   * Narrows the return type to RelativeLayout for callers that need its layout API.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without a parent for LayoutParams; the caller attaches it.
   */
  @NonNull
  public static ActivityMyDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, so parent only supplies LayoutParams, then adds the root manually
   * when attachToParent is true; that path needs a non-null parent.
   */
  @NonNull
  public static ActivityMyDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under an expected ID but of a different class fails its cast with
   * ClassCastException, and a root that is not a RelativeLayout fails only at the final
   * constructor call.
   */
  @NonNull
  public static ActivityMyDiamondBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any break leaves the block with id set to the ID that was just searched, which the code
    // after the block reports.
    missingId: {
      // The first missing ID in this order is the one reported; for example, if cb_agree and
      // tvTitle are both missing, only cb_agree is named and the later lookups never run.
      id = R.id.cb_agree;
      ImageView cbAgree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout llText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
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

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvConsumeDetail;
      TextView tvConsumeDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeDetail == null) {
        break missingId;
      }

      id = R.id.tvNewUser;
      TextView tvNewUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewUser == null) {
        break missingId;
      }

      id = R.id.tvRechargeDetail;
      TextView tvRechargeDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, matching the constructor's non-null
      // contract.
      return new ActivityMyDiamondBinding((RelativeLayout) rootView, cbAgree, clToolbar, ivBack,
          llText, recyclerView, smartRefresh, tvAgreement, tvBalance, tvConfirm, tvConsumeDetail,
          tvNewUser, tvRechargeDetail, tvTitle, viewHeight);
    }
    // id is assigned before every break, so this resolves the failing ID into a package:type/name
    // string for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
