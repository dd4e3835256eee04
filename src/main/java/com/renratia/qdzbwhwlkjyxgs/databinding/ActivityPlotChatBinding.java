/*
 * Keeps typed references to the views of the activity_plot_chat layout, so callers need no lookups
 * by ID. Both inflate overloads build the layout's view tree and pass its root to bind. bind looks
 * up the eight required children and stops at the first missing one with a NullPointerException
 * that names its ID. Otherwise it stores them and the root in final fields. The binding holds no
 * other state, and getRoot returns the view that bind received.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.renratia.app.R;


public final class ActivityPlotChatBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flContainer;

  public final ImageView ivBack;

  public final ImageView ivChatSet;

  public final ImageView ivIcon;

  public final TextView tvPlotPattern;

  public final TextView tvTitle;

  public final TextView tvTitleSec;

  public final View viewHeight;

  private ActivityPlotChatBinding(LinearLayout rootView, FrameLayout flContainer,
      ImageView ivBack, ImageView ivChatSet, ImageView ivIcon,
      TextView tvPlotPattern, TextView tvTitle, TextView tvTitleSec,
      View viewHeight) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivChatSet = ivChatSet;
    this.ivIcon = ivIcon;
    this.tvPlotPattern = tvPlotPattern;
    this.tvTitle = tvTitle;
    this.tvTitleSec = tvTitleSec;
    this.viewHeight = viewHeight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPlotChatBinding inflate(LayoutInflater inflater) {
    // A null parent gives the inflated root no layout parameters from any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityPlotChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent instead of
    // the new root, and bind would then search the wrong view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_plot_chat, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPlotChatBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.flContainer;
      // The cast is unchecked: a view with this ID but another type throws ClassCastException
      // rather than taking the missing-view path.
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChatSet;
      ImageView ivChatSet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChatSet == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvPlotPattern;
      TextView tvPlotPattern = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlotPattern == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleSec;
      TextView tvTitleSec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSec == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      // There is no cast here, so a view of any type with this ID is accepted.
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityPlotChatBinding((LinearLayout) rootView, flContainer, ivBack, ivChatSet,
          ivIcon, tvPlotPattern, tvTitle, tvTitleSec, viewHeight);
    }
    // id still holds the lookup that failed. For example, if flContainer is found but ivBack is
    // not, the break leaves id at R.id.ivBack, and the message carries that resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
