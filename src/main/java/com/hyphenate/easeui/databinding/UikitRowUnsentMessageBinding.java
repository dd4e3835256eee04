/*
 * Binds the unsent-message row layout to its bubble, text_content and timestamp views under a
 * LinearLayout root. inflate creates the view tree from uikit_row_unsent_message and hands the
 * root to bind. bind searches the three IDs in order and builds the binding only when all are
 * found; otherwise it throws NullPointerException with the first absent resource name.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.hyphenate.easeui.R;

import androidx.viewbinding.ViewBinding;

public final class UikitRowUnsentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView timestamp;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private UikitRowUnsentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull TextView textContent,
      @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.textContent = textContent;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowUnsentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowUnsentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. Attaching happens separately, so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.uikit_row_unsent_message, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowUnsentMessageBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    // If bubble and text_content are found but timestamp is not, id ends as R.id.timestamp and the
    // message reports that name.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = (ConstraintLayout) ViewFinder.find(id, rootView);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = (TextView) ViewFinder.find(id, rootView);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewFinder.find(id, rootView);
      if (timestamp == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views; the cast requires a
      // LinearLayout root.
      return new UikitRowUnsentMessageBinding((LinearLayout) rootView, bubble, textContent,
          timestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
