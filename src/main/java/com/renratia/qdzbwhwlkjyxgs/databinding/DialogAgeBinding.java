/*
 * Wraps the dialog_age layout: inflate builds the view tree from that layout, and bind looks up
 * two TextView children and stores them, with the root LinearLayout, in final fields. Both inflate
 * overloads end in bind, so every instance has passed the same lookup and all its fields are
 * non-null.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.renratia.app.R;


public final class DialogAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv18Above;

  @NonNull
  public final TextView tv18Below;

  private DialogAgeBinding(@NonNull LinearLayout rootView, @NonNull TextView tv18Above,
      @NonNull TextView tv18Below) {
    this.rootView = rootView;
    this.tv18Above = tv18Above;
    this.tv18Below = tv18Below;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the inflater uses parent only for layout params;
    // the addView below does the attaching, and it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv18Above;
      TextView tv18Above = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv18Above == null) {
        break missingId;
      }

      id = R.id.tv18Below;
      TextView tv18Below = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv18Below == null) {
        break missingId;
      }

      return new DialogAgeBinding((LinearLayout) rootView, tv18Above, tv18Below);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
