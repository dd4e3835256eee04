/*
 * Binds one swipeable conversation-list row by inflating adapter_plot_conversation_list_item,
 * finding ten child views by id and keeping them as final fields next to the SwipeMenuLayout root.
 * Both inflate overloads end in bind, and bind can also wrap a row view that was inflated
 * elsewhere. Lookups run in a fixed order. The first id that is not found stops construction with
 * a NullPointerException that names that id.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


import com.renratia.app.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class AdapterPlotConversationListItemBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot. It is typed as SwipeMenuLayout so callers can reach
   * the swipe-menu API without a cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGone;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSticky;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AdapterPlotConversationListItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull ImageView ivAvatar, @NonNull TextView tvDelete,
      @NonNull TextView tvGone, @NonNull TextView tvMessage, @NonNull TextView tvNickname,
      @NonNull TextView tvSticky, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivAvatar = ivAvatar;
    this.tvDelete = tvDelete;
    this.tvGone = tvGone;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
    this.tvSticky = tvSticky;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlotConversationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the layout root's layout_ attributes into
    // LayoutParams, so list rows should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlotConversationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching LayoutParams, but attachment is
    // false. The inflater therefore returns the row root itself rather than the parent, and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.adapter_plot_conversation_list_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlotConversationListItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // was not found.
    int id;
    // The labeled block gives every missing view one shared exit. Code after the block runs only
    // when some break fires.
    missingId: {
      id = R.id.contentView;
      // findChildViewById searches below rootView, not rootView itself. A view with this id but of
      // another type fails the cast with ClassCastException.
      ConstraintLayout contentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvGone;
      TextView tvGone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGone == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSticky;
      TextView tvSticky = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSticky == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      TextView tvUnreadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a SwipeMenuLayout. Any other root type
      // throws ClassCastException here, even after all children were found.
      return new AdapterPlotConversationListItemBinding((SwipeMenuLayout) rootView, contentView,
          ivAvatar, tvDelete, tvGone, tvMessage, tvNickname, tvSticky, tvTime, tvTitle,
          tvUnreadCount);
    }
    // getResourceName turns the int id into its full package:id/name form. For example, a missing
    // tvTime is reported as ...:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
