/*
 * Wraps the views of the dialog_attention_wechat_confirm layout: a LinearLayout root and the
 * TextViews tvCancel, tvDone and tvReward. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind finds each child by id and calls the private
 * constructor only after all three are found, so a returned binding never has a null field.
 * getRoot hands the root to a caller to show or add to a parent.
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


public final class DialogAttentionWechatConfirmBinding implements ViewBinding {
  /**
   * Set once by the constructor; bind casts the view it receives to LinearLayout, so a layout with
   * any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvReward;

  private DialogAttentionWechatConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDone, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttentionWechatConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttentionWechatConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for its layout params, and false so it never attaches the view
    // itself; attaching is done here instead, and addView throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_attention_wechat_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttentionWechatConfirmBinding bind(@NonNull View rootView) {
    // On break, id holds the id of the view that was not found.
    int id;
    // Lookups run in field order and stop at the first miss: with tvCancel and tvDone present but
    // tvReward absent, the break leaves id at R.id.tvReward and the message carries that
    // resource's name. When all three exist, the return inside the block skips the throw.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      return new DialogAttentionWechatConfirmBinding((LinearLayout) rootView, tvCancel, tvDone,
          tvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
