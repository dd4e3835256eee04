/*
 * Binds the dialog_chat_voice_set layout, whose root is a ConstraintLayout rather than the
 * LinearLayout used by the other dialog bindings. It holds the ImageView ivDelete, the
 * RecyclerView rvVoiceTypes and the TextViews tvConfirm, tvName and tvTitle. inflate builds the
 * view tree and passes its root to bind, which requires all five children by id. getRoot returns
 * the root typed as ConstraintLayout.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;


/**
 * 语音配置
 */
public final class DialogChatVoiceSetBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind casts the incoming view to that type and getRoot returns it
   * without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvVoiceTypes;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private DialogChatVoiceSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RecyclerView rvVoiceTypes,
      @NonNull TextView tvConfirm, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rvVoiceTypes = rvVoiceTypes;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatVoiceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatVoiceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation: the inflater uses parent only for layout params, and
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chat_voice_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatVoiceSetBinding bind(@NonNull View rootView) {
    // On break, id holds the id of the view that was not found.
    int id;
    // Order is ivDelete, rvVoiceTypes, tvConfirm, tvName, tvTitle. If rvVoiceTypes is missing,
    // only ivDelete has been found when the break leaves id at R.id.rvVoiceTypes.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rvVoiceTypes;
      RecyclerView rvVoiceTypes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceTypes == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast to ConstraintLayout throws
      // ClassCastException if the layout's root is a different type.
      return new DialogChatVoiceSetBinding((ConstraintLayout) rootView, ivDelete, rvVoiceTypes,
          tvConfirm, tvName, tvTitle);
    }
    // getResourceName maps the id recorded at the break to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
