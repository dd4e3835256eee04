/*
 * Binds the dialog_payment_select layout, a ConstraintLayout root, to nine typed child views:
 * three images, three LinearLayout rows and three text views. Callers get an instance from one of
 * the inflate methods or from bind on an already inflated view; each path ends in bind. bind looks
 * up the children one by one and builds the binding only if every lookup returns a view, throwing
 * a NullPointerException named after the first missing id otherwise. The fields are final and set
 * once in the private constructor, so a binding always refers to one view tree.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class DialogPaymentSelectBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot; bind casts the passed view to ConstraintLayout,
   * so another root type fails with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivAlipaySel;

  public final ImageView ivClose;

  public final ImageView ivWechatSel;

  public final LinearLayout llAlipay;

  public final LinearLayout llPrice;

  public final LinearLayout llWechat;

  public final TextView tvGoodsName;

  public final TextView tvPayConfirm;

  public final TextView tvPrice;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked for
   * null.
   */
  private DialogPaymentSelectBinding(ConstraintLayout rootView,
      ImageView ivAlipaySel, ImageView ivClose, ImageView ivWechatSel,
      LinearLayout llAlipay, LinearLayout llPrice, LinearLayout llWechat,
      TextView tvGoodsName, TextView tvPayConfirm, TextView tvPrice) {
    this.rootView = rootView;
    this.ivAlipaySel = ivAlipaySel;
    this.ivClose = ivClose;
    this.ivWechatSel = ivWechatSel;
    this.llAlipay = llAlipay;
    this.llPrice = llPrice;
    this.llWechat = llWechat;
    this.tvGoodsName = tvGoodsName;
    this.tvPayConfirm = tvPayConfirm;
    this.tvPrice = tvPrice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogPaymentSelectBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static DialogPaymentSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is done below
    // when requested, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_payment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPaymentSelectBinding bind(View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // The lookup order is ivAlipaySel, ivClose, ivWechatSel, llAlipay, llPrice, llWechat,
      // tvGoodsName, tvPayConfirm, tvPrice. id is reassigned before each lookup, so an early exit
      // leaves it at the view that was not found.
      id = R.id.ivAlipaySel;
      ImageView ivAlipaySel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlipaySel == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivWechatSel;
      ImageView ivWechatSel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWechatSel == null) {
        break missingId;
      }

      id = R.id.llAlipay;
      // The three rows are cast to LinearLayout, so a view with one of these ids but another
      // layout class fails with a ClassCastException.
      LinearLayout llAlipay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llWechat;
      LinearLayout llWechat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvPayConfirm;
      TextView tvPayConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayConfirm == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded.
      return new DialogPaymentSelectBinding((ConstraintLayout) rootView, ivAlipaySel, ivClose,
          ivWechatSel, llAlipay, llPrice, llWechat, tvGoodsName, tvPayConfirm, tvPrice);
    }
    // The missing id becomes a resource name of the form package:id/entry. If both tvGoodsName and
    // tvPrice are absent, only tvGoodsName is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
