/*
 * Binds the activity_edit_name layout to a ConstraintLayout root and four child views held in
 * final fields: a TextView, a nested ConstraintLayout, an EditText and another TextView. inflate
 * hands its result to bind. bind finds the four ids in order and either constructs the binding or
 * throws, naming the first id that is missing.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


import com.renratia.app.R;

public final class ActivityEditNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCount;

  private ActivityEditNameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave,
      @NonNull ConstraintLayout clInput, @NonNull EditText etName, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clInput = clInput;
    this.etName = etName;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params but is never the returned view. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so it always names the latest search. If clInput is absent,
    // the block exits with id equal to R.id.clInput, and etName and tvCount are never looked up.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clInput;
      ConstraintLayout clInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all four children are found, so a wrong
      // root type throws ClassCastException here.
      return new ActivityEditNameBinding((ConstraintLayout) rootView, btnSave, clInput, etName,
          tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
