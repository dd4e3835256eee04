/*
 * Binds a LinearLayout-rooted layout to fourteen children: five ImageViews, a LinearLayout, a
 * RelativeLayout, six TextViews and one plain View. inflate creates the hierarchy and calls bind,
 * which resolves each child by id in a fixed sequence and builds the holder only if none is
 * missing. On the first absent id, bind stops and throws a NullPointerException naming it, so no
 * partially filled binding is ever returned. The root stays reachable through getRoot.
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


import com.renratia.app.R;


/**
 * All fifteen references are final and set once in the constructor. The public fields can
 * therefore be read directly with no null checks.
 */
public final class AdapterTaStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivItemBig;

  @NonNull
  public final ImageView ivLeftOne;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout reHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvStatusContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleLabel;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View viewCircle;

  /**
   * The parameter order here must match the argument order in bind's final return, or views of the
   * same type would land in the wrong fields. For example, swapping tvMonth and tvWeek would still
   * compile, since both are TextViews.
   */
  private AdapterTaStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivItemBig, @NonNull ImageView ivLeftOne, @NonNull ImageView ivNew,
      @NonNull ImageView ivStar, @NonNull LinearLayout llTime, @NonNull RelativeLayout reHead,
      @NonNull TextView tvContent, @NonNull TextView tvMonth, @NonNull TextView tvStatusContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitleLabel, @NonNull TextView tvWeek,
      @NonNull View viewCircle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivItemBig = ivItemBig;
    this.ivLeftOne = ivLeftOne;
    this.ivNew = ivNew;
    this.ivStar = ivStar;
    this.llTime = llTime;
    this.reHead = reHead;
    this.tvContent = tvContent;
    this.tvMonth = tvMonth;
    this.tvStatusContent = tvStatusContent;
    this.tvTime = tvTime;
    this.tvTitleLabel = tvTitleLabel;
    this.tvWeek = tvWeek;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTaStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. Passing a non-null parent with attachToParent true
    // adds it afterwards, so the binding still wraps the inflated view, not the container.
    View root = inflater.inflate(R.layout.adapter_ta_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaStatusBinding bind(@NonNull View rootView) {

    int id;
    // id holds the current lookup's id. Breaking out at any of the fourteen checks leaves it
    // pointing at the view that was not found.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivItemBig;
      ImageView ivItemBig = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemBig == null) {
        break missingId;
      }

      id = R.id.ivLeftOne;
      ImageView ivLeftOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftOne == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.reHead;
      // reHead must be a RelativeLayout; a different view type with this id throws
      // ClassCastException.
      RelativeLayout reHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reHead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvStatusContent;
      TextView tvStatusContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleLabel;
      TextView tvTitleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      // viewCircle is kept as a plain View with no cast, so any view type under this id is
      // accepted.
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // This is the only normal exit from bind, reached after all fourteen lookups return
      // non-null. The root must also be a LinearLayout for the cast to succeed.
      return new AdapterTaStatusBinding((LinearLayout) rootView, ivArrow, ivItemBig, ivLeftOne,
          ivNew, ivStar, llTime, reHead, tvContent, tvMonth, tvStatusContent, tvTime, tvTitleLabel,
          tvWeek, viewCircle);
    }
    // Reached only through a break. The message reports the resource name of the first missing
    // child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
