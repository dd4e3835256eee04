/*
 * Binds the group-member layout to typed fields: bind resolves eleven child views by id in a fixed
 * order and either builds an instance holding all of them or throws, naming the first one not
 * found. inflate is the usual entry point, producing the view tree and passing its root to bind;
 * getRoot then exposes that root for the caller to display.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;
import com.hyphenate.easeui.widget.ChatUIKitSearchView;
import com.hyphenate.easeui.widget.ChatUIKitSidebar;

public final class UikitActivityGroupMemberLayoutBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final TextView floatingHeader;

  /**
   * itemAdd, itemRemove, tvRightAdd and tvRightRemove are four separate lookups under different
   * ids, so the layout must define all four for binding to succeed.
   */
  @NonNull
  public final ChatUIKitImageView itemAdd;

  @NonNull
  public final ChatUIKitImageView itemRemove;

  @NonNull
  public final ChatUIKitSearchView searchBar;

  @NonNull
  public final ChatUIKitSidebar sideBarContact;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvRightAdd;

  @NonNull
  public final TextView tvRightRemove;

  @NonNull
  public final TextView tvTitle;

  private UikitActivityGroupMemberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull TextView floatingHeader,
      @NonNull ChatUIKitImageView itemAdd, @NonNull ChatUIKitImageView itemRemove,
      @NonNull ChatUIKitSearchView searchBar, @NonNull ChatUIKitSidebar sideBarContact,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvRightAdd, @NonNull TextView tvRightRemove, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.floatingHeader = floatingHeader;
    this.itemAdd = itemAdd;
    this.itemRemove = itemRemove;
    this.searchBar = searchBar;
    this.sideBarContact = sideBarContact;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.tvRightAdd = tvRightAdd;
    this.tvRightRemove = tvRightRemove;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitActivityGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller sets layout parameters or attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done once by addView below,
    // and a true attachToParent with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.uikit_activity_group_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitActivityGroupMemberLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the eleven lookups, so when a lookup returns null and the
    // block is left, id holds exactly the missing view's id. Lookup order decides which id is
    // reported when several are absent: a layout missing both search_bar and tv_title reports
    // search_bar, the fifth lookup, and tv_title, the eleventh, is never reached.
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = (FrameLayout) ViewFinder.findChildView(id, rootView);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.floating_header;
      TextView floatingHeader = (TextView) ViewFinder.findChildView(id, rootView);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.item_add;
      ChatUIKitImageView itemAdd = (ChatUIKitImageView) ViewFinder.findChildView(id, rootView);
      if (itemAdd == null) {
        break missingId;
      }

      id = R.id.item_remove;
      ChatUIKitImageView itemRemove = (ChatUIKitImageView) ViewFinder.findChildView(id, rootView);
      if (itemRemove == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ChatUIKitSearchView searchBar = (ChatUIKitSearchView) ViewFinder.findChildView(id, rootView);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.side_bar_contact;
      ChatUIKitSidebar sideBarContact = (ChatUIKitSidebar) ViewFinder.findChildView(id, rootView);
      if (sideBarContact == null) {
        break missingId;
      }

      id = R.id.title_back;
      AppCompatImageView titleBack = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = (RelativeLayout) ViewFinder.findChildView(id, rootView);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_right_add;
      TextView tvRightAdd = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvRightAdd == null) {
        break missingId;
      }

      id = R.id.tv_right_remove;
      TextView tvRightRemove = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvRightRemove == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views; the root cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new UikitActivityGroupMemberLayoutBinding((ConstraintLayout) rootView, flFragment,
          floatingHeader, itemAdd, itemRemove, searchBar, sideBarContact, titleBack, titleLayout,
          tvRightAdd, tvRightRemove, tvTitle);
    }
    // getResourceName converts the int id into its resource name, so the message shows the
    // layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
