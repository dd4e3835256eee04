/*
 * Binds a contact detail item: a LinearLayout root with a bubble container, an icon and a title.
 * inflate builds layout_contact_detail_item and calls bind, attaching to the parent only when
 * asked. bind finds the three children in order and throws a NullPointerException naming the first
 * one missing. Its constructor is private, so a binding exists only after every child was found.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import ba.h_2;

import com.hyphenate.easeui.R;

import r4.a_2;

public final class LayoutContactDetailItemBinding implements a_2 {
  private final LinearLayout rootView;

  /**
   * itemBubble is a separate LinearLayout found inside the root, not the root itself.
   */
  public final LinearLayout itemBubble;

  public final AppCompatImageView itemIcon;

  public final TextView itemTitle;

  private LayoutContactDetailItemBinding(LinearLayout rootView,
      LinearLayout itemBubble, AppCompatImageView itemIcon,
      TextView itemTitle) {
    this.rootView = rootView;
    this.itemBubble = itemBubble;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutContactDetailItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutContactDetailItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is this item's own view. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_contact_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutContactDetailItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // After a break, id still holds the resource id of the child whose lookup returned null.
      id = R.id.item_bubble;
      LinearLayout itemBubble = (LinearLayout) h_2.h(id, rootView);
      if (itemBubble == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      AppCompatImageView itemIcon = (AppCompatImageView) h_2.h(id, rootView);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = (TextView) h_2.h(id, rootView);
      if (itemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new LayoutContactDetailItemBinding((LinearLayout) rootView, itemBubble, itemIcon,
          itemTitle);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
