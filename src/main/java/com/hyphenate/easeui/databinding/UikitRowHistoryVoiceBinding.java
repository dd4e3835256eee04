/*
 * Binds the views of the uikit_row_history_voice layout to typed final fields, so callers can
 * reach them without lookups of their own. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required id in a fixed order. It either returns a filled
 * binding or throws, naming the first id it could not find. The layout's root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ui.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitRowHistoryVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final ChatUIKitImageView ivUserhead;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private, so every instance comes from bind, which has already null-checked all eight child
   * views passed in here.
   */
  private UikitRowHistoryVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ChatUIKitImageView ivUserhead,
      @NonNull AppCompatImageView ivVoice, @NonNull ProgressBar progressBar,
      @NonNull TextView timestamp, @NonNull TextView tvLength, @NonNull TextView tvUserid,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.ivVoice = ivVoice;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvLength = tvLength;
    this.tvUserid = tvUserid;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowHistoryVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowHistoryVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachment is forced off here. The next line
    // does the attaching, so one path serves both flag values.
    View root = inflater.inflate(R.layout.uikit_row_history_voice, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowHistoryVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // holding the first one that came back null.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ChatUIKitImageView ivUserhead = (ChatUIKitImageView) ViewFinder.findView(id, rootView);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      AppCompatImageView ivVoice = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findView(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewFinder.findView(id, rootView);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = (TextView) ViewFinder.findView(id, rootView);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) ViewFinder.findView(id, rootView);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      // There is no cast here, so any View type with this id is accepted. The earlier lookups
      // throw ClassCastException if a matching view has a different class.
      View viewBottomDivider = ViewFinder.findView(id, rootView);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // row root is not a ConstraintLayout.
      return new UikitRowHistoryVoiceBinding((ConstraintLayout) rootView, bubble, ivUserhead,
          ivVoice, progressBar, timestamp, tvLength, tvUserid, viewBottomDivider);
    }
    // Turns the failed numeric id into its resource name for the message. For example, a missing
    // timestamp view yields a name ending in id/timestamp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
