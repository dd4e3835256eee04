/*
 * Binds adapter_create_card_item, a layout that is a single TextView, so bind needs no id lookup
 * and exposes the root again as tvContent.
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

public final class AdapterCreateCardItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private AdapterCreateCardItemBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCreateCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreateCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below so that bind
    // receives the inflated TextView.
    View root = inflater.inflate(R.layout.adapter_create_card_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCreateCardItemBinding bind(@NonNull View rootView) {
    // The explicit check matters because a null root would pass the cast and leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent is the root itself; a root that is not a TextView throws ClassCastException here.
    TextView tvContent = (TextView) rootView;

    return new AdapterCreateCardItemBinding((TextView) rootView, tvContent);
  }
}
