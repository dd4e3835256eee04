/*
 * Binds a layout whose root is a single TextView. bind does no child lookup: the root itself
 * serves as both the root and tvLabelName, so both fields refer to one view.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renratia.app.R;


public final class AdapterSelectLabelItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabelName;

  private AdapterSelectLabelItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because the view is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.adapter_select_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectLabelItemBinding bind(@NonNull View rootView) {
    // There are no child ids to check here, so the only failure guarded is a null root, reported
    // with the text "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a TextView throws ClassCastException here.
    TextView tvLabelName = (TextView) rootView;

    return new AdapterSelectLabelItemBinding((TextView) rootView, tvLabelName);
  }
}
