/*
 * Binds layout_chat_recall_popup, a LinearLayout root with four LinearLayout children: llCopy,
 * llDelete, llFeedback and llRecall. The inflate overloads inflate detached, optionally add the
 * view to the parent, and pass it to bind. bind resolves the children in that order and throws
 * naming the first id that is absent. Otherwise it returns a binding with all four set. It binds
 * one more child than LayoutChatRecallPopupLeftBinding, so this layout must also contain llRecall.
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

public final class LayoutChatRecallPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each option is bound as a LinearLayout; the layout must use that class for all four ids, or
   * bind's casts fail.
   */
  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llFeedback;

  /**
   * The only child this binding has that LayoutChatRecallPopupLeftBinding lacks; bind fails if the
   * layout omits it.
   */
  @NonNull
  public final LinearLayout llRecall;

  private LayoutChatRecallPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCopy, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llRecall) {
    this.rootView = rootView;
    this.llCopy = llCopy;
    this.llDelete = llDelete;
    this.llFeedback = llFeedback;
    this.llRecall = llRecall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRecallPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false return a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRecallPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately so that bind sees
    // the popup root.
    View root = inflater.inflate(R.layout.layout_chat_recall_popup, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRecallPopupBinding bind(@NonNull View rootView) {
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

      id = R.id.llRecall;
      LinearLayout llRecall = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRecall == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new LayoutChatRecallPopupBinding((LinearLayout) rootView, llCopy, llDelete, llFeedback,
          llRecall);
    }
    // Reached only by a break; if only llRecall is missing, this names llRecall after the first
    // three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
