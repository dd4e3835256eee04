/*
 * Binds the dialog_open_vip_success layout, a RelativeLayout root holding the image ivHead and the
 * text views tvDiamond and tvVoiceNum, to typed final fields. Both inflate methods lead to bind,
 * which finds each child by id, throws on the first one missing, and otherwise returns a binding
 * whose getRoot gives back the RelativeLayout.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.renratia.app.R;


public final class DialogOpenVipSuccessBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivHead;

  public final TextView tvDiamond;

  public final TextView tvVoiceNum;

  private DialogOpenVipSuccessBinding(RelativeLayout rootView, ImageView ivHead,
      TextView tvDiamond, TextView tvVoiceNum) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvDiamond = tvDiamond;
    this.tvVoiceNum = tvVoiceNum;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogOpenVipSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogOpenVipSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is a separate step below, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_open_vip_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogOpenVipSuccessBinding bind(View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in the order ivHead, tvDiamond, tvVoiceNum, and each failure leaves id
      // pointing at the view that was not found.
      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvVoiceNum;
      TextView tvVoiceNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceNum == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a RelativeLayout fails this
      // cast.
      return new DialogOpenVipSuccessBinding((RelativeLayout) rootView, ivHead, tvDiamond,
          tvVoiceNum);
    }
    // Converts the missing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
