/*
 * Binds the adapter_chat_inspiration_reply layout: an image view, a text view and a plain View
 * under a RelativeLayout root. inflate creates the tree and delegates to bind. bind looks up
 * ivEdit, tvContent and vLine in that order and throws a NullPointerException naming the first
 * missing id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.renratia.app.R;


public final class AdapterChatInspirationReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvContent;

  /**
   * This field is typed as a plain View, so any widget class that carries this id satisfies the
   * lookup.
   */
  @NonNull
  public final View vLine;

  private AdapterChatInspirationReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEdit, @NonNull TextView tvContent, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.tvContent = tvContent;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatInspirationReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatInspirationReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_chat_inspiration_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatInspirationReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Because the target type is View, this lookup cannot fail on type; only an absent id makes
      // it break out.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded, so no field of the binding is
      // null.
      return new AdapterChatInspirationReplyBinding((RelativeLayout) rootView, ivEdit, tvContent,
          vLine);
    }
    // id still holds whichever of the three ids was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
