/*
 * Wraps adapter_productor_normal_label, whose root is a single TextView. The root is exposed both
 * through getRoot and as tvTitle, so both names refer to one view.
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

public final class AdapterProductorNormalLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, not a separate child.
   */
  @NonNull
  public final TextView tvTitle;

  private AdapterProductorNormalLabelBinding(@NonNull TextView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductorNormalLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductorNormalLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the TextView root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.adapter_productor_normal_label, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductorNormalLabelBinding bind(@NonNull View rootView) {
    // A null rootView gives a NullPointerException with message rootView before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is done, because the root itself carries the tvTitle id. Any view that is
    // not a TextView throws ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new AdapterProductorNormalLabelBinding((TextView) rootView, tvTitle);
  }
}
