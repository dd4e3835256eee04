/*
 * Binds the dialog_parent_phone layout, a LinearLayout root with the input field etContent and the
 * text views tvCommit and tvNext, to typed final fields. Both inflate methods end in bind, which
 * returns a binding only when all three children are found by id and otherwise throws a
 * NullPointerException naming the first missing one.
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


import com.renratia.app.R;


public final class DialogParentPhoneBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etContent;

  public final TextView tvCommit;

  public final TextView tvNext;

  private DialogParentPhoneBinding(LinearLayout rootView, EditText etContent,
      TextView tvCommit, TextView tvNext) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCommit = tvCommit;
    this.tvNext = tvNext;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogParentPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogParentPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the root is added to it below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_parent_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogParentPhoneBinding bind(View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // etContent is cast to EditText, so a view with this id of any other class fails with a
      // ClassCastException.
      id = R.id.etContent;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // All lookups succeeded; the root is cast to LinearLayout to match the rootView field.
      return new DialogParentPhoneBinding((LinearLayout) rootView, etContent, tvCommit, tvNext);
    }
    // id holds the id of the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
