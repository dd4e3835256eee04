/*
 * Binds a bottom-sheet list item layout: a ConstraintLayout root holding an itemContent TextView
 * and a view_divider View. inflate creates the tree from uikit_simple_sheet_item and forwards the
 * root to bind. bind looks up both IDs in order and either returns the binding or throws
 * NullPointerException naming the first absent ID.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.hyphenate.easeui.R;

import androidx.viewbinding.ViewBinding;

public final class UikitSimpleSheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemContent;

  /**
   * Typed as plain View, so any widget with the view_divider ID satisfies the binding.
   */
  @NonNull
  public final View viewDivider;

  private UikitSimpleSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemContent, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitSimpleSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitSimpleSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_simple_sheet_item, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitSimpleSheetItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.itemContent;
      TextView itemContent = (TextView) ViewFinder.find(id, rootView);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // No cast is applied here, so this lookup cannot fail with ClassCastException; only a null
      // result counts as missing.
      View viewDivider = ViewFinder.find(id, rootView);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new UikitSimpleSheetItemBinding((ConstraintLayout) rootView, itemContent,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
