/*
 * Binds the layout resource uikit_item_chat_thread_list_item, whose root is a ConstraintLayout, to
 * an icon view and two text views. The inflate overloads inflate the layout and then run bind on
 * the result. bind looks the children up in order and either returns an instance whose child
 * fields are all non-null or throws naming the first child that is absent.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import androidx.viewbinding.ViewBinding;

public final class UikitItemChatThreadListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatUIKitImageView ivTopicIcon;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Only called from bind, after every child has passed its null check.
   */
  private UikitItemChatThreadListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUIKitImageView ivTopicIcon, @NonNull TextView tvTopicContent,
      @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.ivTopicIcon = ivTopicIcon;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitItemChatThreadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitItemChatThreadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that addView below is the only attach step. Because of
    // that, a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_item_chat_thread_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitItemChatThreadListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // On any missing child, control breaks out of this labeled block to the throw, and id still
    // holds that child's ID.
    missingId: {
      id = R.id.iv_topic_icon;
      ChatUIKitImageView ivTopicIcon = (ChatUIKitImageView) ViewFinder.findView(id, rootView);
      if (ivTopicIcon == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      TextView tvTopicContent = (TextView) ViewFinder.findView(id, rootView);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = (TextView) ViewFinder.findView(id, rootView);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the root is another view type.
      return new UikitItemChatThreadListItemBinding((ConstraintLayout) rootView, ivTopicIcon,
          tvTopicContent, tvTopicTitle);
    }
    // Gives the exception the readable resource name instead of the raw int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
