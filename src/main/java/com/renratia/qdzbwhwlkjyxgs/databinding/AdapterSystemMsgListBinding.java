/*
 * Binds a LinearLayout-rooted layout to a RoundImageView and five TextViews. inflate creates the
 * tree and passes its root to bind, which finds each child by id in a fixed order. bind builds the
 * holder only when all six exist and otherwise throws a NullPointerException with the resource
 * name of the first one missing. The fields are final and set once in the private constructor.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.renratia.app.R;
import com.renratia.qdzbwhwlkjyxgs.custom_view.RoundImageView;


public final class AdapterSystemMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTimeBottom;

  @NonNull
  public final TextView tvTimeRight;

  @NonNull
  public final TextView tvTitle;

  private AdapterSystemMsgListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivIcon, @NonNull TextView tvContent, @NonNull TextView tvDetail,
      @NonNull TextView tvTimeBottom, @NonNull TextView tvTimeRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvTimeBottom = tvTimeBottom;
    this.tvTimeRight = tvTimeRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSystemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSystemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. addView runs only when attachToParent is true, and it
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_system_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSystemMsgListBinding bind(@NonNull View rootView) {

    int id;
    // The lookup order runs ivIcon, tvContent, tvDetail, tvTimeBottom, tvTimeRight, tvTitle. If
    // several are absent, the earliest in this order is the one reported.
    missingId: {
      id = R.id.ivIcon;
      // The view with this id must be a RoundImageView; any other type throws ClassCastException
      // rather than the missing-view error.
      RoundImageView ivIcon = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTimeBottom;
      TextView tvTimeBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBottom == null) {
        break missingId;
      }

      id = R.id.tvTimeRight;
      TextView tvTimeRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must also be a LinearLayout, or this
      // cast fails.
      return new AdapterSystemMsgListBinding((LinearLayout) rootView, ivIcon, tvContent, tvDetail,
          tvTimeBottom, tvTimeRight, tvTitle);
    }
    // The id is converted to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
