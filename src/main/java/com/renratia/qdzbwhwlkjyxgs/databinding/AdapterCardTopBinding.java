/*
 * Exposes the image view and three text views of the adapter_card_top layout through a binding
 * rooted at a ConstraintLayout. inflate creates the views and delegates to bind. bind finds
 * ivText, tvCount, tvLabel and tvText in that order and constructs the binding only when all four
 * exist. Otherwise it throws a NullPointerException naming the first id that was missing.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class AdapterCardTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvText;

  private AdapterCardTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivText,
      @NonNull TextView tvCount, @NonNull TextView tvLabel, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivText = ivText;
    this.tvCount = tvCount;
    this.tvLabel = tvLabel;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCardTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload reaches here with a null parent, so the root gets no parent
    // layout params and is never attached.
    View root = inflater.inflate(R.layout.adapter_card_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCardTopBinding bind(@NonNull View rootView) {
    // The check order matters only for the message. If both tvCount and tvText are absent, tvCount
    // is the one reported because its check runs first.
    int id;
    missingId: {
      id = R.id.ivText;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The constructor is private, so bind is the only place a binding is created. Every field is
      // therefore non-null by the time callers see it.
      return new AdapterCardTopBinding((ConstraintLayout) rootView, ivText, tvCount, tvLabel,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
