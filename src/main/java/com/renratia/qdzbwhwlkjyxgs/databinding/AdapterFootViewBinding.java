/*
 * Binds the adapter_foot_view layout to typed fields: a LinearLayout root with an IOSLoadingView
 * and a TextView. inflate delegates to bind, which finds both children by id or throws naming the
 * first one that is absent.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.renratia.app.R;
import com.renratia.qdzbwhwlkjyxgs.custom_view.IOSLoadingView;

import androidx.viewbinding.ViewBinding;

public final class AdapterFootViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IOSLoadingView iOSLoadingView;

  @NonNull
  public final TextView tvStatus;

  private AdapterFootViewBinding(@NonNull LinearLayout rootView,
      @NonNull IOSLoadingView iOSLoadingView, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.iOSLoadingView = iOSLoadingView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_foot_view, parent, false);
    // Requires a non-null parent; the root is added after inflation rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFootViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // There are only two lookups. If iOSLoadingView is missing, tvStatus is not checked and the
    // message names iOSLoadingView.
    missingId: {
      id = R.id.iOSLoadingView;
      IOSLoadingView iOSLoadingView = (IOSLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (iOSLoadingView == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Both children were found; the cast requires the root to be a LinearLayout.
      return new AdapterFootViewBinding((LinearLayout) rootView, iOSLoadingView, tvStatus);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
