/*
 * Collects the views of the dialog_set_teen_password layout, which has a ConstraintLayout root.
 * Its children are the EditText etRealInput, the LinearLayout llCodeContainer, four TextViews
 * tvCode1 to tvCode4 and a title TextView. Inflation goes through the three-argument inflate into
 * bind, which checks the seven children in declaration order and builds the binding only when all
 * are found. The binding wires no listener or text between the EditText and the four code
 * TextViews; it only exposes them.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class DialogSetTeenPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRealInput;

  @NonNull
  public final LinearLayout llCodeContainer;

  /**
   * tvCode1 through tvCode4 are separate required fields, so removing or renaming any one of the
   * four IDs in the layout makes bind throw.
   */
  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvTitle;

  private DialogSetTeenPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRealInput, @NonNull LinearLayout llCodeContainer,
      @NonNull TextView tvCode1, @NonNull TextView tvCode2, @NonNull TextView tvCode3,
      @NonNull TextView tvCode4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etRealInput = etRealInput;
    this.llCodeContainer = llCodeContainer;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetTeenPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which is only valid because attachToParent is passed as false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetTeenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false even when the caller asked for attachment, so
    // the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_set_teen_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetTeenPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // When more than one child is absent, only the first is reported, in the order etRealInput,
    // llCodeContainer, tvCode1 to tvCode4, tvTitle.
    missingId: {
      id = R.id.etRealInput;
      EditText etRealInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etRealInput == null) {
        break missingId;
      }

      id = R.id.llCodeContainer;
      LinearLayout llCodeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCodeContainer == null) {
        break missingId;
      }

      // Each tvCode lookup uses its own ID; a missing tvCode1 stops the checks before tvCode2 to
      // tvCode4 are looked up.
      id = R.id.tvCode1;
      TextView tvCode1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tvCode2;
      TextView tvCode2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tvCode3;
      TextView tvCode3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tvCode4;
      TextView tvCode4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven children are non-null at this point; the unchecked root cast still requires a
      // ConstraintLayout.
      return new DialogSetTeenPasswordBinding((ConstraintLayout) rootView, etRealInput,
          llCodeContainer, tvCode1, tvCode2, tvCode3, tvCode4, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tvCode3 yields a message ending in :id/tvCode3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
