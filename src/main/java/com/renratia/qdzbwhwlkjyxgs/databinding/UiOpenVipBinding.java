/*
 * Binds the ui_open_vip tree, rooted at a RelativeLayout, to typed fields for a ConstraintLayout
 * toolbar, three images, a list, three text views and a spacer view. Each inflate overload
 * inflates the layout detached, optionally attaches it with addView, and passes it to bind. bind
 * finds each child by id in declaration order, throws a NullPointerException naming the first
 * missing one, and otherwise returns a holder whose fields are fixed for its lifetime.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renratia.app.R;


public final class UiOpenVipBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The cast in bind requires the view under clToolbar to be a ConstraintLayout or a subclass.
   */
  public final ConstraintLayout clToolbar;

  public final ImageView ivBack;

  public final ImageView ivHead;

  public final ImageView ivStatus;

  public final RecyclerView recyclerView;

  public final TextView tvConfirm;

  public final TextView tvTitle;

  public final TextView tvUrl;

  /**
   * Typed as plain View, so any widget under viewHeight passes bind without a cast.
   */
  public final View viewHeight;

  private UiOpenVipBinding(RelativeLayout rootView,
      ConstraintLayout clToolbar, ImageView ivBack, ImageView ivHead,
      ImageView ivStatus, RecyclerView recyclerView, TextView tvConfirm,
      TextView tvTitle, TextView tvUrl, View viewHeight) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivStatus = ivStatus;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
    this.viewHeight = viewHeight;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the result is detached and the caller must add getRoot() itself.
   */
  public static UiOpenVipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, then adds the root to parent only when attachToParent
   * is true. In that case parent must be non-null, or addView throws NullPointerException.
   */
  public static UiOpenVipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the wrong type fails its cast with ClassCastException rather than reaching the
   * missing-id path.
   */
  public static UiOpenVipBinding bind(View rootView) {
    // Set before each lookup, so after a break it names the view that came back null.
    int id;
    missingId: {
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

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine children have been found.
      return new UiOpenVipBinding((RelativeLayout) rootView, clToolbar, ivBack, ivHead, ivStatus,
          recyclerView, tvConfirm, tvTitle, tvUrl, viewHeight);
    }
    // For example, if tvUrl is missing, the seven lookups before it succeed, id still equals
    // R.id.tvUrl, and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
