/*
 * Binds the dialog_birthday_select layout: a LinearLayout root holding a DateWheelLayout date
 * picker and the TextViews tvCancel and tvSave. inflate builds the layout and passes its root to
 * bind, which requires all three children by id before it constructs the binding. getRoot exposes
 * that root for the dialog.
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


import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.renratia.app.R;


public final class DialogBirthdaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateWheelLayout dateWl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  private DialogBirthdaySelectBinding(@NonNull LinearLayout rootView,
      @NonNull DateWheelLayout dateWl, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.dateWl = dateWl;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthdaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays detached; this is the same
    // as calling the three-argument overload with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater, so bind runs on the same
    // root view whether or not it is attached.
    View root = inflater.inflate(R.layout.dialog_birthday_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthdaySelectBinding bind(@NonNull View rootView) {
    // On break, id holds the id of the view that was not found.
    int id;
    // If the date wheel is absent, the block exits at the first check with id equal to
    // R.id.dateWl, and the two TextViews are never looked up. The cast of rootView to LinearLayout
    // runs only after all three lookups succeed.
    missingId: {
      id = R.id.dateWl;
      DateWheelLayout dateWl = (DateWheelLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateWl == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new DialogBirthdaySelectBinding((LinearLayout) rootView, dateWl, tvCancel, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
