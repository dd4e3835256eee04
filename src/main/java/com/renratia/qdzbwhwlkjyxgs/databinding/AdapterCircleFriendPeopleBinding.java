/*
 * Binds adapter_circle_friend_people, a layout made of a single TextView, so bind casts the root
 * and stores it both as the root and as tvName without any lookup.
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

public final class AdapterCircleFriendPeopleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private AdapterCircleFriendPeopleBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCircleFriendPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCircleFriendPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens on the next step so that bind gets
    // the inflated TextView.
    View root = inflater.inflate(R.layout.adapter_circle_friend_people, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCircleFriendPeopleBinding bind(@NonNull View rootView) {
    // Needed because casting null would not fail and the binding would otherwise hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvName is the root itself, so writes through either reference change the same view.
    TextView tvName = (TextView) rootView;

    return new AdapterCircleFriendPeopleBinding((TextView) rootView, tvName);
  }
}
