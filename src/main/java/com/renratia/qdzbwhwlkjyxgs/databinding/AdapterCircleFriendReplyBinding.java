/*
 * Binds adapter_circle_friend_reply, whose root is one TextView; bind stores that root under two
 * fields, so tvReplyContent and getRoot always refer to the same object.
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

public final class AdapterCircleFriendReplyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvReplyContent;

  private AdapterCircleFriendReplyBinding(@NonNull TextView rootView,
      @NonNull TextView tvReplyContent) {
    this.rootView = rootView;
    this.tvReplyContent = tvReplyContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCircleFriendReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCircleFriendReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because attaching would make LayoutInflater return the parent;
    // attachment is done below when requested.
    View root = inflater.inflate(R.layout.adapter_circle_friend_reply, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCircleFriendReplyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Without this check a null root would pass the cast below and yield a binding that holds
      // null.
      throw new NullPointerException("rootView");
    }

    // No child search is needed; a root of any class other than TextView fails here with
    // ClassCastException.
    TextView tvReplyContent = (TextView) rootView;

    return new AdapterCircleFriendReplyBinding((TextView) rootView, tvReplyContent);
  }
}
