/*
 * Wraps the small emoji expression cell, a single image under a LinearLayout root, in a typed
 * field. The inflate methods build the cell and pass its root to bind. bind returns the binding
 * only if the image is found by id.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;

public final class UikitRowChatEmojiExpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpression;

  private UikitRowChatEmojiExpressionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpression) {
    this.rootView = rootView;
    this.ivExpression = ivExpression;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowChatEmojiExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places the cell itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowChatEmojiExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The explicit add below attaches the cell and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.uikit_row_chat_emoji_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowChatEmojiExpressionBinding bind(@NonNull View rootView) {
    // With a single required child, a plain check replaces the labeled-block pattern, and the
    // error path can use this id directly.
    int id = R.id.iv_expression;
    ImageView ivExpression = (ImageView) ViewFinder.findChildViewById(id, rootView);
    if (ivExpression == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new UikitRowChatEmojiExpressionBinding((LinearLayout) rootView, ivExpression);
  }
}
