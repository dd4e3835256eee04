/*
 * Binds the layout adapter_group_member_kcb to typed fields: a ConstraintLayout root with a
 * LinearLayout, an EditText, an ImageView and two TextViews beneath it. inflate builds the view
 * tree, and bind resolves the five ids in declaration order, returning an instance only when none
 * is missing. The public final fields give callers direct access to these views for the binding's
 * lifetime.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


import com.renratia.app.R;

public final class AdapterGroupMemberKcbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clParent;

  @NonNull
  public final EditText etKCB;

  @NonNull
  public final ImageView ivChatSet;

  @NonNull
  public final TextView tvCountKCB;

  @NonNull
  public final TextView tvTitle;

  private AdapterGroupMemberKcbBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clParent, @NonNull EditText etKCB, @NonNull ImageView ivChatSet,
      @NonNull TextView tvCountKCB, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.etKCB = etKCB;
    this.ivChatSet = ivChatSet;
    this.tvCountKCB = tvCountKCB;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGroupMemberKcbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGroupMemberKcbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed regardless of attachToParent, so root is always the inflated
    // layout's top view and never parent. Parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.adapter_group_member_kcb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGroupMemberKcbBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception below.
    int id;
    missingId: {
      id = R.id.clParent;
      LinearLayout clParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.etKCB;
      // etKCB is the only EditText in this binding. The cast fails with ClassCastException if the
      // view with that id is a plain TextView.
      EditText etKCB = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etKCB == null) {
        break missingId;
      }

      id = R.id.ivChatSet;
      ImageView ivChatSet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChatSet == null) {
        break missingId;
      }

      id = R.id.tvCountKCB;
      TextView tvCountKCB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountKCB == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all five views were found. Casting rootView needs a ConstraintLayout
      // root, so a view of another class that happens to contain these ids fails here.
      return new AdapterGroupMemberKcbBinding((ConstraintLayout) rootView, clParent, etKCB, ivChatSet,
          tvCountKCB, tvTitle);
    }
    // Example: if only tvCountKCB is missing, the first three lookups pass, id holds
    // R.id.tvCountKCB, tvTitle is skipped, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
