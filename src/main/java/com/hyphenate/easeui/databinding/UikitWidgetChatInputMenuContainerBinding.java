/*
 * Binds the views of the uikit_widget_chat_input_menu_container layout to typed fields. inflate
 * builds the view tree from that layout and hands its root to bind. bind checks that each required
 * child is present and builds the holder, or throws an exception naming the first absent ID. The
 * root LinearLayout is kept privately for getRoot and is also exposed as chatMenuContainer, so
 * both refer to the same object.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ba.h_2;

import com.hyphenate.easeui.R;

import r4.a_2;

public final class UikitWidgetChatInputMenuContainerBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatMenuContainer;

  @NonNull
  public final FrameLayout extendMenuContainer;

  @NonNull
  public final FrameLayout primaryMenuContainer;

  @NonNull
  public final FrameLayout topExtendMenuContainer;

  private UikitWidgetChatInputMenuContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatMenuContainer, @NonNull FrameLayout extendMenuContainer,
      @NonNull FrameLayout primaryMenuContainer, @NonNull FrameLayout topExtendMenuContainer) {
    this.rootView = rootView;
    this.chatMenuContainer = chatMenuContainer;
    this.extendMenuContainer = extendMenuContainer;
    this.primaryMenuContainer = primaryMenuContainer;
    this.topExtendMenuContainer = topExtendMenuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetChatInputMenuContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned tree is detached and has no layout parameters from a
    // parent; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitWidgetChatInputMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, while the parent can still supply layout parameters. The view is then added by
    // hand only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_widget_chat_input_menu_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitWidgetChatInputMenuContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource ID in id before it runs. A break out of this block therefore
    // leaves id holding the first missing view, which the code after the block turns into a
    // resource name for the exception message.
    missingId: {
      LinearLayout chatMenuContainer = (LinearLayout) rootView;

      id = R.id.extend_menu_container;
      FrameLayout extendMenuContainer = (FrameLayout) h_2.h(id, rootView);
      if (extendMenuContainer == null) {
        break missingId;
      }

      id = R.id.primary_menu_container;
      FrameLayout primaryMenuContainer = (FrameLayout) h_2.h(id, rootView);
      if (primaryMenuContainer == null) {
        break missingId;
      }

      id = R.id.top_extend_menu_container;
      FrameLayout topExtendMenuContainer = (FrameLayout) h_2.h(id, rootView);
      if (topExtendMenuContainer == null) {
        break missingId;
      }

      return new UikitWidgetChatInputMenuContainerBinding((LinearLayout) rootView,
          chatMenuContainer, extendMenuContainer, primaryMenuContainer, topExtendMenuContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
