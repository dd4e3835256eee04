/*
 * Keeps typed references to the views of the activity_plot_chat_set layout: two ConstraintLayouts,
 * four ImageViews and two TextViews under a LinearLayout root. Inflating goes through bind, which
 * checks the children one at a time and either builds the binding or throws a NullPointerException
 * that names the first absent ID. Instances are created only inside bind, and each field is set
 * once in the constructor and never changes.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class ActivityPlotChatSetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout clChatBg;

  public final ConstraintLayout clChatBubble;

  public final ImageView ivArrow3;

  public final ImageView ivArrowBubble;

  public final ImageView ivBgIcon;

  public final ImageView ivBubbleIcon;

  public final TextView tvBgValue;

  public final TextView tvBubbleValue;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate; the
   * arguments are stored without checks because bind has already rejected nulls.
   */
  private ActivityPlotChatSetBinding(LinearLayout rootView,
      ConstraintLayout clChatBg, ConstraintLayout clChatBubble,
      ImageView ivArrow3, ImageView ivArrowBubble, ImageView ivBgIcon,
      ImageView ivBubbleIcon, TextView tvBgValue,
      TextView tvBubbleValue) {
    this.rootView = rootView;
    this.clChatBg = clChatBg;
    this.clChatBubble = clChatBubble;
    this.ivArrow3 = ivArrow3;
    this.ivArrowBubble = ivArrowBubble;
    this.ivBgIcon = ivBgIcon;
    this.ivBubbleIcon = ivBubbleIcon;
    this.tvBgValue = tvBgValue;
    this.tvBubbleValue = tvBubbleValue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPlotChatSetBinding inflate(LayoutInflater inflater) {
    // Shorthand for the detached case, with no container and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityPlotChatSetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; false keeps the return value as the
    // inflated root, which bind needs.
    View root = inflater.inflate(R.layout.activity_plot_chat_set, parent, false);
    if (attachToParent) {
      // Attaches only after inflating; passing true with a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPlotChatSetBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clChatBg;
      // Both ConstraintLayout lookups rely on an unchecked cast, so an ID that matches a different
      // view type throws ClassCastException, not the missing-view exception.
      ConstraintLayout clChatBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChatBg == null) {
        break missingId;
      }

      id = R.id.clChatBubble;
      // The order of the lookups only decides which ID is reported when several are absent; the
      // first absent one in this sequence wins.
      ConstraintLayout clChatBubble = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChatBubble == null) {
        break missingId;
      }

      id = R.id.ivArrow3;
      ImageView ivArrow3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.ivArrowBubble;
      ImageView ivArrowBubble = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBubble == null) {
        break missingId;
      }

      id = R.id.ivBgIcon;
      ImageView ivBgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgIcon == null) {
        break missingId;
      }

      id = R.id.ivBubbleIcon;
      ImageView ivBubbleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleIcon == null) {
        break missingId;
      }

      id = R.id.tvBgValue;
      TextView tvBgValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBgValue == null) {
        break missingId;
      }

      id = R.id.tvBubbleValue;
      TextView tvBubbleValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast only now, after all eight children have
      // been found.
      return new ActivityPlotChatSetBinding((LinearLayout) rootView, clChatBg, clChatBubble,
          ivArrow3, ivArrowBubble, ivBgIcon, ivBubbleIcon, tvBgValue, tvBubbleValue);
    }
    // Because id is reassigned before each lookup, it names the view whose check broke out of the
    // labeled block, such as R.id.tvBgValue when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
