/*
 * Binds the voice indicator layout: inflate expands the resource and passes its LinearLayout root
 * to bind. bind resolves three descendants by id: a RelativeLayout container, a Lottie animation
 * view and a hint TextView. If any is absent, bind throws a NullPointerException naming the first
 * absent id; otherwise the binding holds final references to all four views.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


import com.airbnb.lottie.LottieAnimationView;
import com.renratia.app.R;

public final class LayoutVoiceIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout descendant found by id under the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout llVoiceIndicator;

  @NonNull
  public final LottieAnimationView lottieVoice;

  @NonNull
  public final TextView tvVoiceHint;

  private LayoutVoiceIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llVoiceIndicator, @NonNull LottieAnimationView lottieVoice,
      @NonNull TextView tvVoiceHint) {
    this.rootView = rootView;
    this.llVoiceIndicator = llVoiceIndicator;
    this.lottieVoice = lottieVoice;
    this.tvVoiceHint = tvVoiceHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when present, only supplies layout params; attaching is left to addView, which needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_voice_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceIndicatorBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it on the failing view; the container is
      // checked first, then the animation, then the hint, and only the first failure is reported.
      id = R.id.llVoiceIndicator;
      RelativeLayout llVoiceIndicator = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVoiceIndicator == null) {
        break missingId;
      }

      id = R.id.lottieVoice;
      // The cast expects a LottieAnimationView with this id; a different widget type throws
      // ClassCastException.
      LottieAnimationView lottieVoice = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieVoice == null) {
        break missingId;
      }

      id = R.id.tvVoiceHint;
      TextView tvVoiceHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceHint == null) {
        break missingId;
      }

      // The root cast comes only after all lookups succeed, so a missing child is reported even
      // when the root type is also wrong.
      return new LayoutVoiceIndicatorBinding((LinearLayout) rootView, llVoiceIndicator, lottieVoice,
          tvVoiceHint);
    }
    // Only reachable by break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
