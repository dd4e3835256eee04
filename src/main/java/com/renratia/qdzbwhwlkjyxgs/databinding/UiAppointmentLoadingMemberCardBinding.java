package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renratia.app.R;
import com.renratia.qdzbwhwlkjyxgs.custom_view.AppointmentLoadingProgressView;

/**
 * Holds one reference to every view that bind requires from the ui_appointment_loading_member_card
 * layout, plus the root. An instance exists only after every lookup in bind has succeeded, so no
 * field is ever null and callers need no null checks.
 */
public final class UiAppointmentLoadingMemberCardBinding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppointmentLoadingProgressView loadingProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * Private so that bind is the only way to build an instance. Keep the parameter order identical
   * to the call at the end of bind.
   */
  private UiAppointmentLoadingMemberCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull AppointmentLoadingProgressView loadingProgress,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.loadingProgress = loadingProgress;
    this.tvTitle = tvTitle;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static UiAppointmentLoadingMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static UiAppointmentLoadingMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_appointment_loading_member_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view tree. rootView must be the layout's LinearLayout root.
   */
  @NonNull
  public static UiAppointmentLoadingMemberCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      AppointmentLoadingProgressView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      return new UiAppointmentLoadingMemberCardBinding((LinearLayout) rootView, ivIcon,
          loadingProgress, tvTitle, tvTitleTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
