/*
 * Wraps the large emoji expression row, an image above a name label under a LinearLayout root, in
 * typed fields. The inflate methods build the row and pass it to bind. bind resolves the image and
 * then the label by id and throws naming whichever is missing first.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;

public final class UikitRowChatEmojiBigExpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final TextView tvName;

  private UikitRowChatEmojiBigExpressionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpression, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivExpression = ivExpression;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowChatEmojiBigExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowChatEmojiBigExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true the addView below
    // attaches the row and needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_row_chat_emoji_big_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowChatEmojiBigExpressionBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child that is missing.
    int id;
    // Both lookups share one error path through this labeled block. id is set before each search,
    // so a missing tv_name with a present iv_expression reports tv_name.
    missingId: {
      id = R.id.iv_expression;
      ImageView ivExpression = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // Reached with both children found; the cast fails if the row's root is not a LinearLayout.
      return new UikitRowChatEmojiBigExpressionBinding((LinearLayout) rootView, ivExpression,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
