/*
 * Wraps the views of the ui_get_cat layout so callers reach them through typed final fields
 * instead of repeated id lookups. A caller either calls inflate, which inflates the layout and
 * passes its root to bind, or calls bind directly on a tree already inflated from that layout.
 * bind resolves thirteen child ids in a fixed order and builds the binding only when every one is
 * found; otherwise it throws, naming the first id that was absent. An instance keeps no state
 * beyond these references, so it mirrors exactly one inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


/**
 * getRoot returns the RelativeLayout the tree was bound from, and every public field is final and
 * assigned once in the constructor.
 */
public final class UiGetCatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCushion;

  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final ImageView ivGetEar;

  @NonNull
  public final ImageView ivGetFoot;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final RelativeLayout reInput;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View viewHeight;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private UiGetCatBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clTitle,
      @NonNull EditText etContent, @NonNull ImageView ivBack, @NonNull ImageView ivCushion,
      @NonNull ImageView ivGet, @NonNull ImageView ivGetEar, @NonNull ImageView ivGetFoot,
      @NonNull ImageView ivGif, @NonNull RelativeLayout reInput, @NonNull TextView tvCount,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivCushion = ivCushion;
    this.ivGet = ivGet;
    this.ivGetEar = ivGetEar;
    this.ivGetFoot = ivGetFoot;
    this.ivGif = ivGif;
    this.reInput = reInput;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiGetCatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiGetCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, because with true the inflater would
    // return the parent instead of the layout root; the parent still supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.ui_get_cat, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiGetCatBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, leaving id set to
    // the lookup that failed; for example, if ivGet is absent, id equals R.id.ivGet when control
    // reaches the throw below.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCushion;
      ImageView ivCushion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCushion == null) {
        break missingId;
      }

      id = R.id.ivGet;
      ImageView ivGet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
        break missingId;
      }

      id = R.id.ivGetEar;
      ImageView ivGetEar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGetEar == null) {
        break missingId;
      }

      id = R.id.ivGetFoot;
      ImageView ivGetFoot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGetFoot == null) {
        break missingId;
      }

      id = R.id.ivGif;
      ImageView ivGif = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.reInput;
      RelativeLayout reInput = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reInput == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a RelativeLayout, even when
      // every child was found.
      return new UiGetCatBinding((RelativeLayout) rootView, clTitle, etContent, ivBack, ivCushion,
          ivGet, ivGetEar, ivGetFoot, ivGif, reInput, tvCount, tvTitle, tvTitle2, viewHeight);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
