/*
 * Binds layout_chat_recall_popup_left, a LinearLayout root with three LinearLayout children:
 * llCopy, llDelete and llFeedback. Unlike LayoutChatRecallPopupBinding, it has no llRecall. The
 * inflate overloads inflate detached, optionally add the view to the parent, and call bind. bind
 * finds the three children by id in order and throws with the name of the first one missing.
 * Otherwise bind returns a binding whose fields are all non-null.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


import com.renratia.app.R;

public final class LayoutChatRecallPopupLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three option rows share ids with LayoutChatRecallPopupBinding, but they are looked up only
   * inside this binding's own root.
   */
  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llFeedback;

  private LayoutChatRecallPopupLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llFeedback) {
    this.rootView = rootView;
    this.llCopy = llCopy;
    this.llDelete = llDelete;
    this.llFeedback = llFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRecallPopupLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRecallPopupLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the popup root rather than the parent.
    View root = inflater.inflate(R.layout.layout_chat_recall_popup_left, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRecallPopupLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llCopy;
      LinearLayout llCopy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws ClassCastException.
      return new LayoutChatRecallPopupLeftBinding((LinearLayout) rootView, llCopy, llDelete,
          llFeedback);
    }
    // For example, if llCopy and llDelete are found but llFeedback is not, id holds
    // R.id.llFeedback and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
