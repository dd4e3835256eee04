/*
 * Gives typed access to the nine child views of one header row: a ConstraintLayout, a FrameLayout,
 * two ImageViews, a nested LinearLayout and four TextViews. Callers inflate the layout through
 * either overload or pass an existing view to bind; both inflate paths end in bind, which resolves
 * children by id in declaration order and either returns a holder with all final fields set or
 * throws NullPointerException for the first view it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class AdapterDiaryMainTopBinding implements ViewBinding {
  /**
   * The root is a LinearLayout separate from llHeadInfo, which is a descendant found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivHeadBig;

  @NonNull
  public final LinearLayout llHeadInfo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvZXRJ;

  private AdapterDiaryMainTopBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull FrameLayout flAvatar, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivHeadBig, @NonNull LinearLayout llHeadInfo, @NonNull TextView tvLabel,
      @NonNull TextView tvTitleTwo, @NonNull TextView tvUpdateTime, @NonNull TextView tvZXRJ) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivHeadBig = ivHeadBig;
    this.llHeadInfo = llHeadInfo;
    this.tvLabel = tvLabel;
    this.tvTitleTwo = tvTitleTwo;
    this.tvUpdateTime = tvUpdateTime;
    this.tvZXRJ = tvZXRJ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiaryMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiaryMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_diary_main_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiaryMainTopBinding bind(@NonNull View rootView) {
    // id holds the view id that was last looked up, for the error message
    int id;
    // The labeled block lets any miss jump straight to the error path with id still holding the
    // failing lookup; if clHead through llHeadInfo exist but tvLabel does not, the exception names
    // tvLabel and the last three views are not searched.
    missingId: {
      id = R.id.clHead;
      // Searches below rootView, never rootView itself, and returns null when nothing matches.
      ConstraintLayout clHead = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivHeadBig;
      ImageView ivHeadBig = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBig == null) {
        break missingId;
      }

      id = R.id.llHeadInfo;
      LinearLayout llHeadInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeadInfo == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      TextView tvTitleTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tvZXRJ;
      TextView tvZXRJ = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZXRJ == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, even when
      // all nine children were found.
      return new AdapterDiaryMainTopBinding((LinearLayout) rootView, clHead, flAvatar, ivAvatar,
          ivHeadBig, llHeadInfo, tvLabel, tvTitleTwo, tvUpdateTime, tvZXRJ);
    }
    // Reached only after a break, so id always holds the target of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
