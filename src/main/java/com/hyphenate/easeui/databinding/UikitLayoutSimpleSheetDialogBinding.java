/*
 * Binds the uikit_layout_simple_sheet_dialog tree: a cancel text, a title image and title text, a
 * divider line and a RecyclerView list under a ConstraintLayout root. inflate builds the tree and
 * always defers to bind. bind looks up the five children in a fixed order, throws on the first
 * absent one, and otherwise builds the binding through the private constructor. The ids mix camel
 * case names such as ivSheetTitle and rlSheetList with plain ones such as cancel and line, and
 * each lookup depends on that exact id existing in the layout.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ba.ViewFinder;

import com.hyphenate.easeui.R;

import r4.a_2;

public final class UikitLayoutSimpleSheetDialogBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatImageView ivSheetTitle;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rlSheetList;

  @NonNull
  public final TextView tvTitle;

  private UikitLayoutSimpleSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull AppCompatImageView ivSheetTitle, @NonNull View line,
      @NonNull RecyclerView rlSheetList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivSheetTitle = ivSheetTitle;
    this.line = line;
    this.rlSheetList = rlSheetList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutSimpleSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; its root's layout_ attributes are dropped because no parent was
    // supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutSimpleSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_layout_simple_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutSimpleSheetDialogBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run cancel, ivSheetTitle, line, rlSheetList, tvTitle; for a tree missing only
    // tvTitle, four lookups succeed before the block breaks with id equal to R.id.tvTitle.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ivSheetTitle;
      AppCompatImageView ivSheetTitle =
          (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSheetTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewFinder.findChildViewById(id, rootView);
      if (line == null) {
        break missingId;
      }

      id = R.id.rlSheetList;
      RecyclerView rlSheetList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rlSheetList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new UikitLayoutSimpleSheetDialogBinding((ConstraintLayout) rootView, cancel,
          ivSheetTitle, line, rlSheetList, tvTitle);
    }
    // The readable resource name lets the exception say which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
