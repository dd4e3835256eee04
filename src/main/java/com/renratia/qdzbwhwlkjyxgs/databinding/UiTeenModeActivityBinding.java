/*
 * Wraps the inflated ui_teen_mode_activity layout in an object exposing its required child views
 * as non-null fields. It follows the same inflate-then-bind path as the other binding: bind checks
 * each id in order and throws with the name of the first one missing. One field, reParent, is not
 * looked up at all. It is the root view itself cast to LinearLayout, so it cannot be missing.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.renratia.app.R;


public final class UiTeenModeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMine;

  /**
   * Refers to the same object as rootView. bind assigns both from the view passed in, so this
   * field and getRoot return one instance.
   */
  @NonNull
  public final LinearLayout reParent;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  private UiTeenModeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivHome, @NonNull ImageView ivMine,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llHome, @NonNull LinearLayout llMine,
      @NonNull LinearLayout reParent, @NonNull TextView tvHome, @NonNull TextView tvMine) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.llBottom = llBottom;
    this.llHome = llHome;
    this.llMine = llMine;
    this.reParent = reParent;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTeenModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The inflater receives parent only for
   * layout parameters, and the actual attach is a separate addView call.
   */
  @NonNull
  public static UiTeenModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_teen_mode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTeenModeActivityBinding bind(@NonNull View view) {
    // id holds the last looked-up view id, so a missing one can be reported.
    int id;
    // Every null lookup breaks to the error code below, with id still holding the failing id. Only
    // the return inside this block produces a binding.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMine;
      ImageView ivMine = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llMine;
      LinearLayout llMine = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llMine == null) {
        break missingId;
      }

      // No lookup or null check is done here. The root itself becomes reParent, and id keeps the
      // value from the llMine lookup until tvHome sets it again.
      LinearLayout reParent = (LinearLayout) view;

      id = R.id.tvHome;
      TextView tvHome = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvMine == null) {
        break missingId;
      }

      // The root is cast twice to LinearLayout, once for rootView and once already for reParent. A
      // root of any other type would already have failed at the reParent cast.
      return new UiTeenModeActivityBinding((LinearLayout) view, frameLayout, ivHome, ivMine,
          llBottom, llHome, llMine, reParent, tvHome, tvMine);
    }
    // Turns the first missing id into its resource name for the exception message, so a layout
    // lacking, say, tvHome reports that name rather than a bare number.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
