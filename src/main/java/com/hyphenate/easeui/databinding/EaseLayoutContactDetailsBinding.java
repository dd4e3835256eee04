/*
 * Holds typed references to the root LinearLayoutCompat of the contact details layout and its
 * eleven required child views. Both inflate overloads build the view tree and pass its root to
 * bind. bind is the only path to an instance, because the constructor is private. bind looks each
 * child up by resource id in a fixed order and stops at the first null result, turning that id
 * into a resource name for a NullPointerException. Every field is final, so a binding keeps the
 * views it found for its whole life.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import ba.h_2;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitArrowItemView;
import com.hyphenate.easeui.widget.ChatUIKitCustomAvatarView;
import com.hyphenate.easeui.widget.ChatUIKitImageView;
import com.hyphenate.easeui.widget.ChatUIKitSwitchItemView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import r4.a_2;

public final class EaseLayoutContactDetailsBinding implements a_2 {
  /**
   * Private and reached only through getRoot, which narrows the declared return type to
   * LinearLayoutCompat.
   */
  private final LinearLayoutCompat rootView;

  public final ChatUIKitCustomAvatarView epPresence;

  public final LinearLayoutCompat functionLayout;

  public final GridView gvGridview;

  public final ChatUIKitImageView icNotice;

  public final ChatUIKitArrowItemView itemClear;

  public final ChatUIKitSwitchItemView switchItemBlack;

  public final ChatUIKitSwitchItemView switchItemDisturb;

  public final ChatUIKitTitleBar titleBar;

  public final TextView tvName;

  public final TextView tvNumber;

  public final TextView tvSignature;

  /**
   * Private, so every instance comes from bind, and only after all eleven lookups have returned
   * non-null views.
   */
  private EaseLayoutContactDetailsBinding(LinearLayoutCompat rootView,
      ChatUIKitCustomAvatarView epPresence, LinearLayoutCompat functionLayout,
      GridView gvGridview, ChatUIKitImageView icNotice,
      ChatUIKitArrowItemView itemClear, ChatUIKitSwitchItemView switchItemBlack,
      ChatUIKitSwitchItemView switchItemDisturb, ChatUIKitTitleBar titleBar,
      TextView tvName, TextView tvNumber, TextView tvSignature) {
    this.rootView = rootView;
    this.epPresence = epPresence;
    this.functionLayout = functionLayout;
    this.gvGridview = gvGridview;
    this.icNotice = icNotice;
    this.itemClear = itemClear;
    this.switchItemBlack = switchItemBlack;
    this.switchItemDisturb = switchItemDisturb;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSignature = tvSignature;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached.
   * The caller must add getRoot() to a hierarchy itself.
   */
  public static EaseLayoutContactDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EaseLayoutContactDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. A non-null parent is still used to build matching layout params for that root.
    View root = inflater.inflate(R.layout.ease_layout_contact_details, parent, false);
    // Attaching happens by hand after inflation. If attachToParent is true while parent is null,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EaseLayoutContactDetailsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id of the view
      // that was not found.
      id = R.id.ep_presence;
      ChatUIKitCustomAvatarView epPresence = (ChatUIKitCustomAvatarView) h_2.h(id, rootView);
      if (epPresence == null) {
        break missingId;
      }

      id = R.id.function_layout;
      LinearLayoutCompat functionLayout = (LinearLayoutCompat) h_2.h(id, rootView);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.gvGridview;
      GridView gvGridview = (GridView) h_2.h(id, rootView);
      if (gvGridview == null) {
        break missingId;
      }

      id = R.id.ic_notice;
      ChatUIKitImageView icNotice = (ChatUIKitImageView) h_2.h(id, rootView);
      if (icNotice == null) {
        break missingId;
      }

      id = R.id.item_clear;
      ChatUIKitArrowItemView itemClear = (ChatUIKitArrowItemView) h_2.h(id, rootView);
      if (itemClear == null) {
        break missingId;
      }

      id = R.id.switch_item_black;
      ChatUIKitSwitchItemView switchItemBlack = (ChatUIKitSwitchItemView) h_2.h(id, rootView);
      if (switchItemBlack == null) {
        break missingId;
      }

      id = R.id.switch_item_disturb;
      ChatUIKitSwitchItemView switchItemDisturb = (ChatUIKitSwitchItemView) h_2.h(id, rootView);
      if (switchItemDisturb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ChatUIKitTitleBar titleBar = (ChatUIKitTitleBar) h_2.h(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) h_2.h(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) h_2.h(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = (TextView) h_2.h(id, rootView);
      if (tvSignature == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the layout root to be a
      // LinearLayoutCompat, otherwise it throws ClassCastException.
      return new EaseLayoutContactDetailsBinding((LinearLayoutCompat) rootView, epPresence,
          functionLayout, gvGridview, icNotice, itemClear, switchItemBlack, switchItemDisturb,
          titleBar, tvName, tvNumber, tvSignature);
    }
    // getResourceName turns the integer id into its full resource name, so a missing tv_signature
    // shows up by that name in the message rather than as a bare number. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
