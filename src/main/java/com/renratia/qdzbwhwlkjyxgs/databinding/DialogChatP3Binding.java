/*
 * Binds the dialog_chat_p3 layout with the same field set as DialogChatP2Binding: a LinearLayout
 * root, the llCommit container and the TextViews tvContent, tvNext, tvPhone and tvPhoneContent.
 * inflate produces the view tree and bind resolves the five children by id in that order. A
 * binding is built only when every child is present; otherwise bind throws NullPointerException
 * naming the first missing one.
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


public final class DialogChatP3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child of the root, looked up by id like the four TextViews.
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

  private DialogChatP3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCommit,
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
  public static DialogChatP3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatP3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource here, dialog_chat_p3, is what sets this binding apart from
    // DialogChatP2Binding. The parent is used for layout params only, and attaching is left to
    // addView.
    View root = inflater.inflate(R.layout.dialog_chat_p3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatP3Binding bind(@NonNull View rootView) {
    // On break, id holds the id of the view that was not found.
    int id;
    // Five checks in field order; for example, a layout missing only tvPhoneContent passes four
    // checks and breaks with id set to R.id.tvPhoneContent.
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

      return new DialogChatP3Binding((LinearLayout) rootView, llCommit, tvContent, tvNext, tvPhone,
          tvPhoneContent);
    }
    // Converts the int id from the break into its resource name so the exception identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
