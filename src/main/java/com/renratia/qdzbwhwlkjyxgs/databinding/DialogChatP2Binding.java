/*
 * Binds the dialog_chat_p2 layout: a LinearLayout root containing the LinearLayout llCommit and
 * the TextViews tvContent, tvNext, tvPhone and tvPhoneContent. Both inflate overloads create the
 * view tree and pass the root to bind. bind looks up the five children by id and constructs the
 * binding only after all are found. A missing child ends in NullPointerException with its resource
 * name.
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


public final class DialogChatP2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llCommit is a child LinearLayout found by id; it is distinct from rootView, which is returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout llCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneContent;

  private DialogChatP2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCommit,
      @NonNull TextView tvContent, @NonNull TextView tvNext, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneContent) {
    this.rootView = rootView;
    this.llCommit = llCommit;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvPhoneContent = tvPhoneContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatP2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching, so the root is not given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatP2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below does it instead, and throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_chat_p2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatP2Binding bind(@NonNull View rootView) {
    // On break, id holds the id of the view that was not found.
    int id;
    // Lookups stop at the first null: if tvNext is absent, llCommit and tvContent have been found,
    // id is R.id.tvNext, and tvPhone and tvPhoneContent are never searched.
    missingId: {
      id = R.id.llCommit;
      LinearLayout llCommit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCommit == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneContent;
      TextView tvPhoneContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneContent == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogChatP2Binding((LinearLayout) rootView, llCommit, tvContent, tvNext, tvPhone,
          tvPhoneContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
