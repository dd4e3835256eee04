/*
 * Gives typed access to the create-group layout: after R.layout.uikit_activity_create_group_layout
 * is inflated, bind looks up a FrameLayout container, two text views and a back icon by id and
 * keeps them in final fields. An instance exists only when all four lookups succeed, so callers
 * can use the fields without null checks.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;

public final class UikitActivityCreateGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the FrameLayout found under R.id.fragment, a container view rather than a fragment
   * instance.
   */
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView groupMemberCount;

  @NonNull
  public final TextView groupSheetTitle;

  @NonNull
  public final AppCompatImageView iconBack;

  private UikitActivityCreateGroupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragment, @NonNull TextView groupMemberCount,
      @NonNull TextView groupSheetTitle, @NonNull AppCompatImageView iconBack) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.groupMemberCount = groupMemberCount;
    this.groupSheetTitle = groupSheetTitle;
    this.iconBack = iconBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitActivityCreateGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityCreateGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root rather than the parent, which
    // bind needs because it casts that view to ConstraintLayout.
    View root = inflater.inflate(R.layout.uikit_activity_create_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitActivityCreateGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fragment, group_member_count, group_sheet_title, icon_back, and the
    // first null ends the block with id still set to that view's id. For example, a layout lacking
    // only icon_back gives a message naming icon_back after the other three were found.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = (FrameLayout) ViewFinder.findChildView(id, rootView);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.group_member_count;
      TextView groupMemberCount = (TextView) ViewFinder.findChildView(id, rootView);
      if (groupMemberCount == null) {
        break missingId;
      }

      id = R.id.group_sheet_title;
      TextView groupSheetTitle = (TextView) ViewFinder.findChildView(id, rootView);
      if (groupSheetTitle == null) {
        break missingId;
      }

      id = R.id.icon_back;
      AppCompatImageView iconBack = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (iconBack == null) {
        break missingId;
      }

      return new UikitActivityCreateGroupLayoutBinding((ConstraintLayout) rootView, fragment,
          groupMemberCount, groupSheetTitle, iconBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
