/*
 * Binds layout_base_title, a LinearLayout root holding a toolbar area and a content container, and
 * exposes its six children as typed fields. Both inflate overloads inflate without attaching,
 * optionally add the view to the parent, and call bind. bind resolves each child by id in a fixed
 * order and throws with the first missing id's resource name. Only when every lookup succeeds does
 * bind construct the binding, so every field is non-null.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


import com.renratia.app.R;

public final class LayoutBaseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * A FrameLayout, so code placing content into it should expect FrameLayout stacking rather than
   * linear arrangement.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so no cast constrains its class in the layout.
   */
  @NonNull
  public final View viewOffsetHelper;

  private LayoutBaseTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull FrameLayout flContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull TextView tvTitle,
      @NonNull View viewOffsetHelper) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.viewOffsetHelper = viewOffsetHelper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root reaches bind whether or not it is added to the parent
    // afterwards.
    View root = inflater.inflate(R.layout.layout_base_title, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The resource id is view_offset_helper while the field is viewOffsetHelper; renaming the id
      // in the layout requires changing this lookup.
      id = R.id.view_offset_helper;
      View viewOffsetHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewOffsetHelper == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root element in the layout makes this throw
      // ClassCastException.
      return new LayoutBaseTitleBinding((LinearLayout) rootView, clToolbar, flContent, ivBack,
          ivRight, tvTitle, viewOffsetHelper);
    }
    // id still holds the lookup that failed; for example, if ivRight is absent after clToolbar,
    // flContent and ivBack were found, the message names ivRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
