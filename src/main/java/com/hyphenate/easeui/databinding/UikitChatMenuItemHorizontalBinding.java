/*
 * Binds the horizontal menu item layout. inflate builds the tree, and bind finds a divider kept as
 * a plain View, an image and a text view under a ConstraintLayout root. Lookup stops at the first
 * missing child and reports it, so no binding is returned with null fields.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;

public final class UikitChatMenuItemHorizontalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind takes the lookup result without a cast and any view class with
   * this ID is accepted.
   */
  public final View divider;

  public final AppCompatImageView image;

  public final TextView text;

  private UikitChatMenuItemHorizontalBinding(ConstraintLayout rootView,
      View divider, AppCompatImageView image, TextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UikitChatMenuItemHorizontalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitChatMenuItemHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_chat_menu_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitChatMenuItemHorizontalBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The order here is divider, image, text, so a layout lacking both the divider and the text is
    // reported as missing divider.
    missingId: {
      id = R.id.divider;
      View divider = ViewFinder.findView(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewFinder.findView(id, rootView);
      if (text == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; another root type throws ClassCastException even after all
      // three lookups have succeeded.
      return new UikitChatMenuItemHorizontalBinding((ConstraintLayout) rootView, divider, image,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
