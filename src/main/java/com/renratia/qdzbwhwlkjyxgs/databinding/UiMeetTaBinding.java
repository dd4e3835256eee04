/*
 * Binds the ui_meet_ta tree, whose root is a RelativeLayout, to typed fields for its back icon,
 * title icon, list, bottom text and a spacer view. Both inflate overloads end in bind, which finds
 * each child by id and throws a NullPointerException naming the first one missing.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renratia.app.R;


public final class UiMeetTaBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivTitleIcon;

  public final RecyclerView recyclerView;

  public final TextView tvBottom;

  /**
   * Typed as plain View, so bind accepts any widget under this id without a cast.
   */
  public final View viewHeight;

  private UiMeetTaBinding(RelativeLayout rootView, ImageView ivBack,
      ImageView ivTitleIcon, RecyclerView recyclerView,
      TextView tvBottom, View viewHeight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTitleIcon = ivTitleIcon;
    this.recyclerView = recyclerView;
    this.tvBottom = tvBottom;
    this.viewHeight = viewHeight;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent for layout params; the caller adds getRoot() to a
   * container.
   */
  public static UiMeetTaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView after inflation, so parent must be non-null whenever
   * attachToParent is true.
   */
  public static UiMeetTaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_meet_ta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in declaration order, so when several are missing the earliest in that
   * order is the one reported. The root cast throws ClassCastException if the layout root is not a
   * RelativeLayout.
   */
  public static UiMeetTaBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      ImageView ivTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      return new UiMeetTaBinding((RelativeLayout) rootView, ivBack, ivTitleIcon, recyclerView,
          tvBottom, viewHeight);
    }
    // For example, with recyclerView absent, ivBack and ivTitleIcon pass, the break follows, and
    // id still holds R.id.recyclerView for this name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
