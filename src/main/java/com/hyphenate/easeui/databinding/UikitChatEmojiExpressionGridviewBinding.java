/*
 * Binds the emoji-expression grid layout. inflate creates the layout's view tree and hands its
 * root to bind, which looks up two image buttons, a RecyclerView and a LinearLayout by ID and
 * keeps them in public final fields. bind can also be called directly on a view inflated
 * elsewhere. If a required child is absent, bind throws rather than returning a partial binding.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

import com.hyphenate.easeui.R;

public final class UikitChatEmojiExpressionGridviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageButton btnEmojiDelete;

  public final AppCompatImageButton btnEmojiSend;

  public final RecyclerView gridview;

  public final LinearLayout llAction;

  private UikitChatEmojiExpressionGridviewBinding(ConstraintLayout rootView,
      AppCompatImageButton btnEmojiDelete, AppCompatImageButton btnEmojiSend,
      RecyclerView gridview, LinearLayout llAction) {
    this.rootView = rootView;
    this.btnEmojiDelete = btnEmojiDelete;
    this.btnEmojiSend = btnEmojiSend;
    this.gridview = gridview;
    this.llAction = llAction;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static UikitChatEmojiExpressionGridviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UikitChatEmojiExpressionGridviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so bind receives the inflated root rather than parent. Attaching is
    // then done by hand; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.uikit_chat_emoji_expression_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UikitChatEmojiExpressionGridviewBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break out of this block leaves id set to the lookup that failed. For example, if only the
    // send button is missing, the delete button is found, id becomes R.id.btn_emoji_send and the
    // message names id/btn_emoji_send.
    missingId: {
      id = R.id.btn_emoji_delete;
      AppCompatImageButton btnEmojiDelete = (AppCompatImageButton) ViewFinder.findView(id, rootView);
      if (btnEmojiDelete == null) {
        break missingId;
      }

      id = R.id.btn_emoji_send;
      AppCompatImageButton btnEmojiSend = (AppCompatImageButton) ViewFinder.findView(id, rootView);
      if (btnEmojiSend == null) {
        break missingId;
      }

      id = R.id.gridview;
      RecyclerView gridview = (RecyclerView) ViewFinder.findView(id, rootView);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = (LinearLayout) ViewFinder.findView(id, rootView);
      if (llAction == null) {
        break missingId;
      }

      // Reached only when all four children were found. The cast requires a ConstraintLayout root,
      // otherwise it throws ClassCastException.
      return new UikitChatEmojiExpressionGridviewBinding((ConstraintLayout) rootView,
          btnEmojiDelete, btnEmojiSend, gridview, llAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
