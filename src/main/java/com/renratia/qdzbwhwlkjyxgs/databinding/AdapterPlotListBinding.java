/*
 * Binds one plot-list item by inflating adapter_plot_list under a LinearLayout root and resolving
 * thirteen descendant views by id into public final fields. Both inflate overloads delegate to
 * bind, and bind can also wrap any view inflated from the same layout. Views are looked up one at
 * a time in declaration order. The first absent id jumps out of the labeled block, and the method
 * throws a NullPointerException carrying that id's resource name, so a partly filled binding is
 * never built.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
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
import androidx.viewbinding.ViewBinding;


import com.google.android.material.imageview.ShapeableImageView;
import com.renratia.app.R;

public final class AdapterPlotListBinding implements ViewBinding {
  /**
   * The root is a LinearLayout. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLike;

  /**
   * Typed as ShapeableImageView, so the view with id ivPhoto must be that class or a subclass, or
   * the cast in bind fails.
   */
  @NonNull
  public final ShapeableImageView ivPhoto;

  /**
   * Found by id below the root, so this is a descendant view and not the object returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rePhoto;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after all thirteen lookups have returned non-null views.
   */
  private AdapterPlotListBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBottom,
      @NonNull ImageView ivHead, @NonNull ImageView ivLeft, @NonNull ImageView ivLike,
      @NonNull ShapeableImageView ivPhoto, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rePhoto, @NonNull TextView tvContent,
      @NonNull TextView tvLikeCount, @NonNull TextView tvNick, @NonNull TextView tvPeople,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivHead = ivHead;
    this.ivLeft = ivLeft;
    this.ivLike = ivLike;
    this.ivPhoto = ivPhoto;
    this.llParent = llParent;
    this.llRight = llRight;
    this.rePhoto = rePhoto;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvNick = tvNick;
    this.tvPeople = tvPeople;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout_ attributes then get no
    // parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater. With false, inflate returns
    // the item root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.adapter_plot_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlotListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    // Lookups stop at the first failure. If both ivLike and tvTitle were absent, only ivLike would
    // be reported, because it is checked earlier.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      // A view with this id of a different class throws ClassCastException rather than the
      // NullPointerException used for absent ids.
      ShapeableImageView ivPhoto = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rePhoto;
      RelativeLayout rePhoto = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rePhoto == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvPeople;
      TextView tvPeople = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose top element is another type throws
      // ClassCastException at this point.
      return new AdapterPlotListBinding((LinearLayout) rootView, clBottom, ivHead, ivLeft, ivLike,
          ivPhoto, llParent, llRight, rePhoto, tvContent, tvLikeCount, tvNick, tvPeople, tvTitle);
    }
    // Converts the numeric id to its package:id/name form so the exception message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
