/*
 * Binds six views of layout R.layout.uikit_row_sent_url_preview_layout to typed final fields,
 * among them a nested ConstraintLayout and three TextViews. inflate creates the root detached,
 * optionally adds it to parent, then hands it to bind, which looks up each id in a fixed order. A
 * binding is returned only when all six lookups succeed. Otherwise the resource name of the first
 * missing id goes into a NullPointerException.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import viewutil.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitRowSentUrlPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout describeLayout;

  @NonNull
  public final ChatUIKitImageView ivIcon;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final View vDivider;

  private UikitRowSentUrlPreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout describeLayout, @NonNull ChatUIKitImageView ivIcon,
      @NonNull TextView tvDescribe, @NonNull TextView tvTitle, @NonNull TextView tvUrl,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.describeLayout = describeLayout;
    this.ivIcon = ivIcon;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowSentUrlPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowSentUrlPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached; adding it only after inflation keeps the return
    // value the root rather than parent.
    View root = inflater.inflate(R.layout.uikit_row_sent_url_preview_layout, parent, false);
    // Requires a non-null parent; a null parent with true fails in addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowSentUrlPreviewLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports its resource name.
    int id;
    // Order matters only for error reporting: a root lacking both tv_title and tv_url reports
    // tv_title, since the break at the first miss leaves id on that value.
    missingId: {
      id = R.id.describe_layout;
      ConstraintLayout describeLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (describeLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ChatUIKitImageView ivIcon = (ChatUIKitImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Kept as a plain View, so no cast can fail for this id; only its absence stops the bind.
      View vDivider = ViewFinder.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      return new UikitRowSentUrlPreviewLayoutBinding((ConstraintLayout) rootView, describeLayout,
          ivIcon, tvDescribe, tvTitle, tvUrl, vDivider);
    }
    // getResourceName gives a name of the form package:type/entry, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
