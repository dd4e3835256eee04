/*
 * Gives typed access to the uikit_dialog_message_reactions layout, a LinearLayout holding a
 * TabLayout and a ViewPager2. Callers either inflate it or bind an existing view, then use
 * tlReactions and vpReactions directly. getRoot returns the same root that was passed to bind.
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

import r4.a_2;

public final class UikitDialogMessageReactionsBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlReactions;

  @NonNull
  public final ViewPager2 vpReactions;

  private UikitDialogMessageReactionsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlReactions, @NonNull ViewPager2 vpReactions) {
    this.rootView = rootView;
    this.tlReactions = tlReactions;
    this.vpReactions = vpReactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitDialogMessageReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitDialogMessageReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while still returning the inflated root itself.
    View root = inflater.inflate(R.layout.uikit_dialog_message_reactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitDialogMessageReactionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The tabs are checked before the pager; the order only decides which id is reported when
      // both are missing.
      id = R.id.tl_reactions;
      TabLayout tlReactions = (TabLayout) h_2.h(id, rootView);
      if (tlReactions == null) {
        break missingId;
      }

      id = R.id.vp_reactions;
      ViewPager2 vpReactions = (ViewPager2) h_2.h(id, rootView);
      if (vpReactions == null) {
        break missingId;
      }

      // Reached only when both results were non-null, and the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new UikitDialogMessageReactionsBinding((LinearLayout) rootView, tlReactions,
          vpReactions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
