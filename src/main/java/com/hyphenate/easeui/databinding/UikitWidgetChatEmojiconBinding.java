/*
 * Binds the emoji panel layout to its indicator, pager and scroll tab bar widgets under a
 * LinearLayout root that also serves as the face container. inflate builds the tree from
 * uikit_widget_chat_emojicon and calls bind. bind checks indicator_view, takes the root as
 * llFaceContainer, then checks pager_view and tab_bar. The first lookup that returns null stops
 * the checks and is reported by resource name in a NullPointerException.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitEmojiScrollTabBar;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitEmojiconIndicatorView;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitEmojiconPagerView;

import androidx.viewbinding.ViewBinding;

public final class UikitWidgetChatEmojiconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatUIKitEmojiconIndicatorView indicatorView;

  /**
   * Holds the root view itself, so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llFaceContainer;

  @NonNull
  public final ChatUIKitEmojiconPagerView pagerView;

  @NonNull
  public final ChatUIKitEmojiScrollTabBar tabBar;

  private UikitWidgetChatEmojiconBinding(@NonNull LinearLayout rootView,
      @NonNull ChatUIKitEmojiconIndicatorView indicatorView,
      @NonNull LinearLayout llFaceContainer, @NonNull ChatUIKitEmojiconPagerView pagerView,
      @NonNull ChatUIKitEmojiScrollTabBar tabBar) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.llFaceContainer = llFaceContainer;
    this.pagerView = pagerView;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetChatEmojiconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitWidgetChatEmojiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_widget_chat_emojicon, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitWidgetChatEmojiconBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    // Lookups run in declaration order. A missing pager_view after a found indicator_view leaves
    // id at R.id.pager_view, and tab_bar is then not searched.
    missingId: {
      id = R.id.indicator_view;
      ChatUIKitEmojiconIndicatorView indicatorView =
          (ChatUIKitEmojiconIndicatorView) ViewFinder.find(id, rootView);
      if (indicatorView == null) {
        break missingId;
      }

      // Taken from the root rather than searched by ID, so it never causes a missing-view error.
      // This line runs only after indicator_view is found, and a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llFaceContainer = (LinearLayout) rootView;

      id = R.id.pager_view;
      ChatUIKitEmojiconPagerView pagerView =
          (ChatUIKitEmojiconPagerView) ViewFinder.find(id, rootView);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      ChatUIKitEmojiScrollTabBar tabBar = (ChatUIKitEmojiScrollTabBar) ViewFinder.find(id, rootView);
      if (tabBar == null) {
        break missingId;
      }

      // Reached only when indicator_view, pager_view and tab_bar were all found.
      return new UikitWidgetChatEmojiconBinding((LinearLayout) rootView, indicatorView,
          llFaceContainer, pagerView, tabBar);
    }
    // At this point id names the one view that was absent, since each break follows the assignment
    // of its own ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
