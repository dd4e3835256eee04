/*
 * Binds the dialog_input_contact_phone layout: a LinearLayout root, one EditText etContent and two
 * TextViews, tvCommit and tvNext. Both inflate overloads inflate that layout and pass its root to
 * bind. bind resolves the three children by id in order and builds the holder, or throws naming
 * the first id not found.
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


import com.renratia.app.R;


public final class DialogInputContactPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNext;

  private DialogInputContactPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull TextView tvCommit, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCommit = tvCommit;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputContactPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputContactPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_contact_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputContactPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, so breaking out of the block carries
      // that id to the error message below. A missing tvNext, for instance, yields a message
      // naming tvNext.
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

      // Casting rootView assumes the layout's top view is a LinearLayout.
      return new DialogInputContactPhoneBinding((LinearLayout) rootView, etContent, tvCommit,
          tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
