/*
 * Binds the uikit_layout_item_switch tree to final fields for its avatar, SwitchCompat toggle,
 * hint and title texts, and divider. Both inflate overloads end in bind. bind resolves the five
 * children in declaration order, throws on the first absent one, and otherwise passes them with
 * the root to the private constructor. Each binding refers only to the tree it was built from.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import ba.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import r4.a_2;

public final class UikitLayoutItemSwitchBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatUIKitImageView avatar;

  @NonNull
  public final SwitchCompat switchItem;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private UikitLayoutItemSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUIKitImageView avatar, @NonNull SwitchCompat switchItem, @NonNull TextView tvHint,
      @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.switchItem = switchItem;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root's layout_
    // attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_layout_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutItemSwitchBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The casts below assume each id maps to a view of the declared type; a view that exists under
    // the id but has another class raises ClassCastException instead of the missing-view
    // NullPointerException.
    missingId: {
      id = R.id.avatar;
      ChatUIKitImageView avatar = (ChatUIKitImageView) ViewFinder.findChildViewById(id, rootView);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.switch_item;
      SwitchCompat switchItem = (SwitchCompat) ViewFinder.findChildViewById(id, rootView);
      if (switchItem == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewFinder.findChildViewById(id, rootView);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level element to be a ConstraintLayout, the type
      // getRoot returns.
      return new UikitLayoutItemSwitchBinding((ConstraintLayout) rootView, avatar, switchItem,
          tvHint, tvTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
