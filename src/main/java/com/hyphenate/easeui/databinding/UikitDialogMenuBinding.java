/*
 * Holds typed references to the children of the uikit_dialog_menu layout: a cancel TextView, a top
 * LinearLayout, a divider View and a RecyclerView, all under a LinearLayout root. Both inflate
 * overloads end in bind. bind checks each child in a fixed order and either builds the holder or
 * throws, so a constructed instance never has a null field.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ba.h_2;

import com.hyphenate.easeui.R;

import r4.a_2;

public final class UikitDialogMenuBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout llMenuTop;

  @NonNull
  public final View menuDivider;

  @NonNull
  public final RecyclerView rvDialogList;

  private UikitDialogMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout llMenuTop, @NonNull View menuDivider,
      @NonNull RecyclerView rvDialogList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llMenuTop = llMenuTop;
    this.menuDivider = menuDivider;
    this.rvDialogList = rvDialogList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params, and the
    // explicit addView below does the attaching, so both paths hand bind the layout's own root.
    View root = inflater.inflate(R.layout.uikit_dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitDialogMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this labeled block with id still set to the child just
    // looked for, which skips the return.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) h_2.h(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_menu_top;
      LinearLayout llMenuTop = (LinearLayout) h_2.h(id, rootView);
      if (llMenuTop == null) {
        break missingId;
      }

      id = R.id.menu_divider;
      View menuDivider = h_2.h(id, rootView);
      if (menuDivider == null) {
        break missingId;
      }

      id = R.id.rv_dialog_list;
      RecyclerView rvDialogList = (RecyclerView) h_2.h(id, rootView);
      if (rvDialogList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new UikitDialogMenuBinding((LinearLayout) rootView, btnCancel, llMenuTop, menuDivider,
          rvDialogList);
    }
    // For example, if btn_cancel is found but ll_menu_top is not, id holds R.id.ll_menu_top and
    // the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
