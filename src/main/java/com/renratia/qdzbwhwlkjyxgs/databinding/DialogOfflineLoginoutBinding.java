/*
 * Binds the dialog_offline_loginout layout, a LinearLayout root with the three text views
 * tvConfirm, tvContent and tvTitle, to final fields. Both inflate methods end in bind, which
 * builds the instance only after all three lookups succeed and otherwise throws a
 * NullPointerException naming the missing view.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.renratia.app.R;


public final class DialogOfflineLoginoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvConfirm;

  public final TextView tvContent;

  public final TextView tvTitle;

  private DialogOfflineLoginoutBinding(LinearLayout rootView,
      TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogOfflineLoginoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogOfflineLoginoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params without attaching; the root is
    // added to the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_offline_loginout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogOfflineLoginoutBinding bind(View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Checked in the order tvConfirm, tvContent, tvTitle; whichever is missing first is the one
      // named in the thrown message.
      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three children were found; the root is cast to LinearLayout, which throws a
      // ClassCastException for any other root type.
      return new DialogOfflineLoginoutBinding((LinearLayout) rootView, tvConfirm, tvContent,
          tvTitle);
    }
    // id was set just before the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
