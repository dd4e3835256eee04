/*
 * Binds the group detail edit layout: a ChatUIKitTitleBar, three RelativeLayout containers, three
 * EditText fields and three TextViews, named for name, description and attribute. inflate creates
 * the tree from uikit_layout_group_detail_edit and delegates to bind. bind resolves ten children
 * by id, reuses the root as rootLayout, and passes the ten children, rootLayout and the root to
 * the private constructor. The first child it cannot find aborts with a NullPointerException
 * naming that id, so callers never receive a binding with a null field.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

public final class UikitLayoutGroupDetailEditBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout editAttributeLayout;

  @NonNull
  public final RelativeLayout editDescribeLayout;

  @NonNull
  public final RelativeLayout editNameLayout;

  @NonNull
  public final EditText etAttribute;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView inputAttributeCount;

  @NonNull
  public final TextView inputDescribeCount;

  @NonNull
  public final TextView inputNameCount;

  /**
   * Alias of the root view, assigned in bind without an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ChatUIKitTitleBar titleBar;

  private UikitLayoutGroupDetailEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout editAttributeLayout, @NonNull RelativeLayout editDescribeLayout,
      @NonNull RelativeLayout editNameLayout, @NonNull EditText etAttribute,
      @NonNull EditText etDescribe, @NonNull EditText etName, @NonNull TextView inputAttributeCount,
      @NonNull TextView inputDescribeCount, @NonNull TextView inputNameCount,
      @NonNull ConstraintLayout rootLayout, @NonNull ChatUIKitTitleBar titleBar) {
    this.rootView = rootView;
    this.editAttributeLayout = editAttributeLayout;
    this.editDescribeLayout = editDescribeLayout;
    this.editNameLayout = editNameLayout;
    this.etAttribute = etAttribute;
    this.etDescribe = etDescribe;
    this.etName = etName;
    this.inputAttributeCount = inputAttributeCount;
    this.inputDescribeCount = inputDescribeCount;
    this.inputNameCount = inputNameCount;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutGroupDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutGroupDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root so bind can cast it. Attaching,
    // when asked for, is done separately below.
    View root = inflater.inflate(R.layout.uikit_layout_group_detail_edit, parent, false);
    // A true value with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutGroupDetailEditBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it pointing at the view that
    // returned null.
    missingId: {
      id = R.id.edit_attribute_layout;
      RelativeLayout editAttributeLayout = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (editAttributeLayout == null) {
        break missingId;
      }

      id = R.id.edit_describe_layout;
      RelativeLayout editDescribeLayout = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (editDescribeLayout == null) {
        break missingId;
      }

      id = R.id.edit_name_layout;
      RelativeLayout editNameLayout = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (editNameLayout == null) {
        break missingId;
      }

      id = R.id.et_attribute;
      EditText etAttribute = (EditText) ViewFinder.findView(id, rootView);
      if (etAttribute == null) {
        break missingId;
      }

      id = R.id.et_describe;
      EditText etDescribe = (EditText) ViewFinder.findView(id, rootView);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) ViewFinder.findView(id, rootView);
      if (etName == null) {
        break missingId;
      }

      id = R.id.input_attribute_count;
      TextView inputAttributeCount = (TextView) ViewFinder.findView(id, rootView);
      if (inputAttributeCount == null) {
        break missingId;
      }

      id = R.id.input_describe_count;
      TextView inputDescribeCount = (TextView) ViewFinder.findView(id, rootView);
      if (inputDescribeCount == null) {
        break missingId;
      }

      id = R.id.input_name_count;
      TextView inputNameCount = (TextView) ViewFinder.findView(id, rootView);
      if (inputNameCount == null) {
        break missingId;
      }

      // This field is taken straight from the root. It has no id and no null check, and the cast
      // fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      ChatUIKitTitleBar titleBar = (ChatUIKitTitleBar) ViewFinder.findView(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rootLayout, so both fields refer to one view.
      return new UikitLayoutGroupDetailEditBinding((ConstraintLayout) rootView, editAttributeLayout,
          editDescribeLayout, editNameLayout, etAttribute, etDescribe, etName, inputAttributeCount,
          inputDescribeCount, inputNameCount, rootLayout, titleBar);
    }
    // Example: if title_bar is missing, the nine earlier lookups and the root alias all succeed,
    // id is then R.id.title_bar, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
