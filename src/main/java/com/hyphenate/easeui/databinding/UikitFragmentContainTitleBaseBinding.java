/*
 * Binds the uikit_fragment_contain_title_base layout: a LinearLayout root holding a FrameLayout
 * container and a ChatUIKitTitleBar. inflate produces the tree and hands it to bind. bind checks
 * fl_container before title_bar and builds the holder only when both are present. If one is
 * absent, it throws with that child's resource name.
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
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import r4.a_2;

public final class UikitFragmentContainTitleBaseBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ChatUIKitTitleBar titleBar;

  private UikitFragmentContainTitleBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ChatUIKitTitleBar titleBar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitFragmentContainTitleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentContainTitleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; the following addView does
    // the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.uikit_fragment_contain_title_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitFragmentContainTitleBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The container is checked first, so a tree missing both views reports fl_container.
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) h_2.h(id, rootView);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ChatUIKitTitleBar titleBar = (ChatUIKitTitleBar) h_2.h(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException rather
      // than reaching the constructor.
      return new UikitFragmentContainTitleBaseBinding((LinearLayout) rootView, flContainer,
          titleBar);
    }
    // Only a break out of the block above leads here, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
