/*
 * Binds the uikit_dialog_message_forward layout: a LinearLayout root holding a ChatUIKitTitleBar,
 * a TabLayout and a ViewPager2. inflate creates the view tree and passes it to bind. bind checks
 * title_bar, tl_forward and vp_forward in that order and returns a holder only when all three
 * results are non-null.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import ba.h_2;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import r4.a_2;

public final class UikitDialogMessageForwardBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatUIKitTitleBar titleBar;

  @NonNull
  public final TabLayout tlForward;

  @NonNull
  public final ViewPager2 vpForward;

  private UikitDialogMessageForwardBinding(@NonNull LinearLayout rootView,
      @NonNull ChatUIKitTitleBar titleBar, @NonNull TabLayout tlForward,
      @NonNull ViewPager2 vpForward) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tlForward = tlForward;
    this.vpForward = vpForward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitDialogMessageForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitDialogMessageForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_dialog_message_forward, parent, false);
    // Attaching happens after inflating rather than through the inflater, because an inflater that
    // attaches returns the parent, while bind needs the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitDialogMessageForwardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The title bar is checked first, so a layout lacking both the title bar and the tabs reports
    // only title_bar.
    missingId: {
      id = R.id.title_bar;
      ChatUIKitTitleBar titleBar = (ChatUIKitTitleBar) h_2.h(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tl_forward;
      TabLayout tlForward = (TabLayout) h_2.h(id, rootView);
      if (tlForward == null) {
        break missingId;
      }

      id = R.id.vp_forward;
      ViewPager2 vpForward = (ViewPager2) h_2.h(id, rootView);
      if (vpForward == null) {
        break missingId;
      }

      return new UikitDialogMessageForwardBinding((LinearLayout) rootView, titleBar, tlForward,
          vpForward);
    }
    // Only reached through a break; getResourceName turns the saved int id back into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
