/*
 * Binds the layout resource uikit_fragment_thread_create, whose root is a ConstraintLayout, to
 * four typed child fields. Both inflate overloads inflate the layout and then delegate to bind.
 * bind resolves the children one at a time and either returns a fully populated instance or throws
 * for the first child it cannot find.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitInputMenu;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import androidx.viewbinding.ViewBinding;

public final class UikitFragmentThreadCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View chatHeaderDivider;

  @NonNull
  public final ChatUIKitInputMenu layoutMenu;

  @NonNull
  public final RecyclerView rvTopicMsg;

  @NonNull
  public final ChatUIKitTitleBar titleBar;

  /**
   * Reached only from bind, after each child has passed its null check.
   */
  private UikitFragmentThreadCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View chatHeaderDivider, @NonNull ChatUIKitInputMenu layoutMenu,
      @NonNull RecyclerView rvTopicMsg, @NonNull ChatUIKitTitleBar titleBar) {
    this.rootView = rootView;
    this.chatHeaderDivider = chatHeaderDivider;
    this.layoutMenu = layoutMenu;
    this.rvTopicMsg = rvTopicMsg;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitFragmentThreadCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentThreadCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and leaves attaching to addView, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.uikit_fragment_thread_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitFragmentThreadCreateBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // A failed lookup jumps past the return to the code after this block, with id still set to the
    // ID that was not found.
    missingId: {
      id = R.id.chat_header_divider;
      View chatHeaderDivider = ViewFinder.findView(id, rootView);
      if (chatHeaderDivider == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      ChatUIKitInputMenu layoutMenu = (ChatUIKitInputMenu) ViewFinder.findView(id, rootView);
      if (layoutMenu == null) {
        break missingId;
      }

      // The ID keeps its mixed-case name rv_topicMsg, and the resource name in the error message
      // shows it the same way.
      id = R.id.rv_topicMsg;
      RecyclerView rvTopicMsg = (RecyclerView) ViewFinder.findView(id, rootView);
      if (rvTopicMsg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ChatUIKitTitleBar titleBar = (ChatUIKitTitleBar) ViewFinder.findView(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is some other view
      // type.
      return new UikitFragmentThreadCreateBinding((ConstraintLayout) rootView, chatHeaderDivider,
          layoutMenu, rvTopicMsg, titleBar);
    }
    // Converts the int ID into its readable resource name before building the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
