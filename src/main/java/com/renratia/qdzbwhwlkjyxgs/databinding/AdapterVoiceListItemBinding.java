/*
 * Binds the adapter_voice_list_item layout, a ConstraintLayout root holding ivCheckBox,
 * ivVoiceIcon and tvVoiceName. The inflate overloads produce the tree, and bind resolves the three
 * children by ID. A returned instance therefore carries all three. A missing child ends in a
 * NullPointerException that carries its resource name.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterVoiceListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the found view to ImageView, so the layout must use that class or a subclass for
   * this ID.
   */
  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivVoiceIcon;

  @NonNull
  public final TextView tvVoiceName;

  private AdapterVoiceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckBox, @NonNull ImageView ivVoiceIcon, @NonNull TextView tvVoiceName) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.ivVoiceIcon = ivVoiceIcon;
    this.tvVoiceName = tvVoiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVoiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVoiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_voice_list_item, parent, false);
    // Calling with true and a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVoiceListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // The three lookups run in order. If only tvVoiceName is absent, the first two succeed, id
    // becomes R.id.tvVoiceName, and the break skips the constructor.
    missingId: {
      id = R.id.ivCheckBox;
      ImageView ivCheckBox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.ivVoiceIcon;
      ImageView ivVoiceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceIcon == null) {
        break missingId;
      }

      id = R.id.tvVoiceName;
      TextView tvVoiceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceName == null) {
        break missingId;
      }

      // ConstraintLayout cast on the root; a different root element class fails here.
      return new AdapterVoiceListItemBinding((ConstraintLayout) rootView, ivCheckBox, ivVoiceIcon,
          tvVoiceName);
    }
    // Turns the ID saved before the failed lookup into its entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
