/*
 * Binds the activity_edit_chat_remark layout: a ConstraintLayout root with six required child
 * views, among them an EditText and a nested ConstraintLayout, each held in a final public field.
 * The inflate overloads inflate the layout and hand its root to bind. bind resolves the six ids in
 * a fixed order and calls the private constructor only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class ActivityEditChatRemarkBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvRecover;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, so every argument has already been checked non-null; the constructor
   * stores the references and does nothing else.
   */
  private ActivityEditChatRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSave, @NonNull ConstraintLayout clInput, @NonNull EditText etName,
      @NonNull TextView tvCount, @NonNull TextView tvRecover, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clInput = clInput;
    this.etName = etName;
    this.tvCount = tvCount;
    this.tvRecover = tvRecover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditChatRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent layout params and is not
    // added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditChatRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_chat_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditChatRemarkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The order decides the error message. btnSave is checked first and tvTitle last, so if both
    // clInput and tvTitle are missing, the message names clInput.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clInput;
      // If a view has this id but is of another class, the cast throws ClassCastException, not the
      // missing-view error.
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

      id = R.id.tvRecover;
      TextView tvRecover = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityEditChatRemarkBinding((ConstraintLayout) rootView, btnSave, clInput,
          etName, tvCount, tvRecover, tvTitle);
    }
    // Reached only through a break, when id holds the absent view's id; its resource name is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
