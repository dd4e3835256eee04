/*
 * Binds the views of the activity_my_chat_identity layout. inflate builds the view tree
 * unattached, optionally adds it to the parent, then passes it to bind. bind looks up each
 * required child by ID and wraps them, with the root, in one immutable holder. The root itself
 * must be a SmartRefreshLayout and also serves as the smartRefresh field, and a missing child ends
 * in a NullPointerException naming that resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renratia.qdzbwhwlkjyxgs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;



public final class ActivityMyChatIdentityBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvConfirm;

  private ActivityMyChatIdentityBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView ivAdd, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyChatIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyChatIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned view as the layout's own top
    // view; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_my_chat_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyChatIdentityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // ID that was not found: a missing tvConfirm leaves id = R.id.tvConfirm for the message.
    missingId: {
      id = R.id.ivAdd;
      TextView ivAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a layout whose top view is not a
      // SmartRefreshLayout fails with ClassCastException instead of the missing-view error.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityMyChatIdentityBinding((SmartRefreshLayout) rootView, ivAdd, recyclerView,
          smartRefresh, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
