/*
 * Binds the views of the activity_seeding_video_player layout, rooted at a FrameLayout, to typed
 * final fields: a VideoView, two ImageButtons, a ProgressBar, the TextView tvRetry and the
 * LinearLayout errorContainer. Inflating builds the tree and hands its root to bind. bind finds
 * each child by id in a fixed order and throws NullPointerException naming the first one absent.
 * An instance holds only these references and returns the FrameLayout from getRoot.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.renratia.app.R;


/**
 * The constructor is private and bind calls it only after every lookup succeeds, so each field is
 * non-null.
 */
public final class ActivitySeedingVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout errorContainer;

  /**
   * Typed as ImageButton rather than the ImageView the other layouts use for ivBack, so a plain
   * ImageView under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageButton ivPlayPause;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final VideoView videoView;

  private ActivitySeedingVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout errorContainer, @NonNull ImageButton ivBack,
      @NonNull ImageButton ivPlayPause, @NonNull ProgressBar progressBar,
      @NonNull TextView tvRetry, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.ivBack = ivBack;
    this.ivPlayPause = ivPlayPause;
    this.progressBar = progressBar;
    this.tvRetry = tvRetry;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeedingVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeedingVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the FrameLayout itself and not the parent.
    // Attaching, when asked for, happens afterwards.
    View root = inflater.inflate(R.layout.activity_seeding_video_player, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeedingVideoPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error below.
    int id;
    missingId: {
      // If both progressBar and videoView are absent, only progressBar is named, because it is
      // checked first.
      id = R.id.errorContainer;
      LinearLayout errorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageButton ivPlayPause = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout, after all six
      // lookups have passed.
      return new ActivitySeedingVideoPlayerBinding((FrameLayout) rootView, errorContainer, ivBack,
          ivPlayPause, progressBar, tvRetry, videoView);
    }
    // id holds the first missing view's id, and getResourceName turns it into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
