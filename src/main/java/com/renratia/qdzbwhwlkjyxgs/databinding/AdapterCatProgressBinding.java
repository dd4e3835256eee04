/*
 * Holds references to the ten child views of the adapter_cat_progress layout: two image views,
 * three nested RelativeLayout sections and five text views under a RelativeLayout root. inflate
 * builds the tree and hands its root to bind. bind resolves every child id in a fixed order and
 * stops at the first miss. Because the sections are exposed as fields, callers can show, hide or
 * style a whole section at once.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.renratia.app.R;


public final class AdapterCatProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRightStatusIcon;

  /**
   * reBottom, reStatus and reTop are containers rather than leaf views, and they are looked up by
   * id like any other child.
   */
  @NonNull
  public final RelativeLayout reBottom;

  @NonNull
  public final RelativeLayout reStatus;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  private AdapterCatProgressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivRightStatusIcon, @NonNull RelativeLayout reBottom,
      @NonNull RelativeLayout reStatus, @NonNull RelativeLayout reTop, @NonNull TextView tvLabel,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivRightStatusIcon = ivRightStatusIcon;
    this.reBottom = reBottom;
    this.reStatus = reStatus;
    this.reTop = reTop;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCatProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCatProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed with attachToParent false still sizes the root through its layout params
    // without adding the root to it.
    View root = inflater.inflate(R.layout.adapter_cat_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCatProgressBinding bind(@NonNull View rootView) {
    // Even with ten lookups, the exception reports a single id: the first absent view in field
    // order. For example, if reStatus and tvLabel are both missing, id is R.id.reStatus when the
    // block breaks.
    int id;
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivRightStatusIcon;
      ImageView ivRightStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightStatusIcon == null) {
        break missingId;
      }

      id = R.id.reBottom;
      // findChildViewById searches beneath the root through each child's own findViewById, so a
      // nested RelativeLayout found here may sit at any depth, not only as a direct child.
      RelativeLayout reBottom = ViewBindings.findChildViewById(rootView, id);
      if (reBottom == null) {
        break missingId;
      }

      id = R.id.reStatus;
      RelativeLayout reStatus = ViewBindings.findChildViewById(rootView, id);
      if (reStatus == null) {
        break missingId;
      }

      id = R.id.reTop;
      RelativeLayout reTop = ViewBindings.findChildViewById(rootView, id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter list exactly. Several parameters
      // share a type, so a swap would still compile and would bind the wrong views.
      return new AdapterCatProgressBinding((RelativeLayout) rootView, ivHead, ivRightStatusIcon,
          reBottom, reStatus, reTop, tvLabel, tvTitle, tvTitle1, tvTitle3, tvTitle4);
    }
    // getResourceName lets the message show the id's resource name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
