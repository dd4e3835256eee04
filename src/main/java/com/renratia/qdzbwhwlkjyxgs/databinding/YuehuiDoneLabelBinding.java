/*
 * Binds the yuehui_done_label layout, whose root is itself the only bound view. bind casts the
 * given root to TextView and stores that same object as both the root and tvLabel, so no child
 * lookup takes place.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renratia.app.R;

public final class YuehuiDoneLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private YuehuiDoneLabelBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static YuehuiDoneLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YuehuiDoneLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.yuehui_done_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YuehuiDoneLabelBinding bind(@NonNull View rootView) {
    // A runtime null check, since the @NonNull annotation is not enforced for callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvLabel is the root itself, not a child of it; a root that is not a TextView throws
    // ClassCastException here.
    TextView tvLabel = (TextView) rootView;

    return new YuehuiDoneLabelBinding((TextView) rootView, tvLabel);
  }
}
