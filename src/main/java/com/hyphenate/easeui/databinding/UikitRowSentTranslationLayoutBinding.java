/*
 * Binds four views of layout R.layout.uikit_row_sent_translation_layout to typed final fields,
 * with the root kept as a ConstraintLayout for getRoot. inflate inflates the layout detached, adds
 * it to parent only when asked, and passes the root to bind. bind fetches each id in turn and
 * returns a binding only when every lookup is non-null. The first miss ends the search and throws
 * with that id's resource name.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import viewutil.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitRowSentTranslationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatUIKitImageView ivTranslation;

  @NonNull
  public final TextView tvTranslationContent;

  @NonNull
  public final TextView tvTranslationStatus;

  @NonNull
  public final View vDivider;

  private UikitRowSentTranslationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUIKitImageView ivTranslation, @NonNull TextView tvTranslationContent,
      @NonNull TextView tvTranslationStatus, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivTranslation = ivTranslation;
    this.tvTranslationContent = tvTranslationContent;
    this.tvTranslationStatus = tvTranslationStatus;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowSentTranslationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowSentTranslationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, so bind gets the
    // view whose children it searches.
    View root = inflater.inflate(R.layout.uikit_row_sent_translation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowSentTranslationLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports its resource name.
    int id;
    // Example: if iv_translation and tv_translation_content are found but tv_translation_status is
    // not, id still holds R.id.tv_translation_status when the block is left. The message then
    // names that entry, and v_divider is never looked up.
    missingId: {
      id = R.id.iv_translation;
      ChatUIKitImageView ivTranslation = (ChatUIKitImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivTranslation == null) {
        break missingId;
      }

      id = R.id.tv_translation_content;
      TextView tvTranslationContent = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTranslationContent == null) {
        break missingId;
      }

      id = R.id.tv_translation_status;
      TextView tvTranslationStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTranslationStatus == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // No cast here, so any View subclass under this id is accepted, unlike the three lookups
      // above, whose casts throw ClassCastException on a mismatched type.
      View vDivider = ViewFinder.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      return new UikitRowSentTranslationLayoutBinding((ConstraintLayout) rootView, ivTranslation,
          tvTranslationContent, tvTranslationStatus, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
