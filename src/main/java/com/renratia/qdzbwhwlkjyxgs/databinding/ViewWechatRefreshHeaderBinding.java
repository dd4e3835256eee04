/*
 * Binds the ui_vip_centry sibling layout view_wechat_refresh_header, a FrameLayout root holding
 * headerContent, ivRefresh and tvRefreshStatus. inflate loads the layout without attaching it,
 * optionally adds it to the parent, and then calls bind. bind resolves the three children in order
 * and either returns a binding with every field set or throws on the first one that is absent.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


import com.renratia.app.R;

public final class ViewWechatRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout headerContent;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvRefreshStatus;

  private ViewWechatRefreshHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout headerContent, @NonNull ImageView ivRefresh,
      @NonNull TextView tvRefreshStatus) {
    this.rootView = rootView;
    this.headerContent = headerContent;
    this.ivRefresh = ivRefresh;
    this.tvRefreshStatus = tvRefreshStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWechatRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWechatRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the FrameLayout root; with a parent supplied,
    // its layout params are still applied.
    View root = inflater.inflate(R.layout.view_wechat_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWechatRefreshHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the failed lookup. For example, a missing ivRefresh means
    // headerContent was found and tvRefreshStatus was never checked.
    missingId: {
      id = R.id.headerContent;
      LinearLayout headerContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tvRefreshStatus;
      TextView tvRefreshStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshStatus == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException at this cast.
      return new ViewWechatRefreshHeaderBinding((FrameLayout) rootView, headerContent, ivRefresh,
          tvRefreshStatus);
    }
    // The message ends with the full resource name of the missing child, which getResourceName
    // resolves from the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
