/*
 * Binds the vertical menu item layout: a ConstraintLayout root with an image, a nested
 * ConstraintLayout found by ID image_layout, and a text view. inflate creates the tree and calls
 * bind, which resolves the three children in the order image, image_layout, text and stores them
 * with the root.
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

public final class UikitChatMenuItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView image;

  public final ConstraintLayout imageLayout;

  public final TextView text;

  private UikitChatMenuItemBinding(ConstraintLayout rootView,
      AppCompatImageView image, ConstraintLayout imageLayout,
      TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.imageLayout = imageLayout;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UikitChatMenuItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitChatMenuItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the separate addView below keeps the item root,
    // not parent, as what bind receives.
    View root = inflater.inflate(R.layout.uikit_chat_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitChatMenuItemBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order image, image_layout, text. If both image and text are missing, id
    // is left at R.id.image and only image is named in the message.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewFinder.findView(id, rootView);
      if (text == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the three children are passed to the private
      // constructor in the order of its parameters.
      return new UikitChatMenuItemBinding((ConstraintLayout) rootView, image, imageLayout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
