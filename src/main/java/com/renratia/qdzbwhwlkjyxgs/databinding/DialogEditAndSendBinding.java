/*
 * Binds the dialog_edit_and_send layout, whose root is a ConstraintLayout holding an inner
 * ConstraintLayout, an EditText, an ImageView and four TextViews. inflate builds the tree from the
 * layout and passes its root to bind; bind resolves the seven children by id in the order the
 * fields are declared and creates the binding only if every one is found. Because the fields are
 * final and checked non-null, calling code can read etContent or tvCount directly without null
 * checks, while the first missing id stops binding with a NullPointerException naming it.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


/**
 * Unlike the LinearLayout-rooted dialog bindings, this one expects a ConstraintLayout as the
 * layout's root.
 */
public final class DialogEditAndSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private DialogEditAndSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull EditText etContent,
      @NonNull ImageView ivTitleIcon, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.etContent = etContent;
    this.ivTitleIcon = ivTitleIcon;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static DialogEditAndSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which leaves the root without container layout params and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditAndSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that the parent only supplies layout params during
    // inflation.
    View root = inflater.inflate(R.layout.dialog_edit_and_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditAndSendBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // The checks go clInput, etContent, ivTitleIcon, tvCancel, tvConfirm, tvCount, tvTitle; if
    // both etContent and tvCount are missing, the error reports etContent because it is checked
    // first.
    missingId: {
      id = R.id.clInput;
      ConstraintLayout clInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.etContent;
      // The cast requires the view with this id to be an EditText or a subclass of it.
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      ImageView ivTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout for this
      // cast to hold.
      return new DialogEditAndSendBinding((ConstraintLayout) rootView, clInput, etContent,
          ivTitleIcon, tvCancel, tvConfirm, tvCount, tvTitle);
    }
    // id holds the view that failed, and getResourceName turns it into the readable resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
