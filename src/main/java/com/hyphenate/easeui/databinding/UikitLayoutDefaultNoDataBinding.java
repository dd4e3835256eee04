/*
 * Binds the empty-state layout, a ConstraintLayout root with one ChatUIKitImageView. inflate
 * creates the tree, and bind resolves that image by id or throws a NullPointerException naming the
 * missing id.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitLayoutDefaultNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatUIKitImageView ivNoData;

  private UikitLayoutDefaultNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUIKitImageView ivNoData) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutDefaultNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutDefaultNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the layout root itself is returned. The parent, if given, serves only for layout
    // params.
    View root = inflater.inflate(R.layout.uikit_layout_default_no_data, parent, false);
    // A true value needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutDefaultNoDataBinding bind(@NonNull View rootView) {
    // There is only one child, so there is no labeled block, and the null check throws directly
    // with this id.
    int id = R.id.iv_no_data;
    ChatUIKitImageView ivNoData = (ChatUIKitImageView) ViewFinder.findView(id, rootView);
    if (ivNoData == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
    // otherwise.
    return new UikitLayoutDefaultNoDataBinding((ConstraintLayout) rootView, ivNoData);
  }
}
