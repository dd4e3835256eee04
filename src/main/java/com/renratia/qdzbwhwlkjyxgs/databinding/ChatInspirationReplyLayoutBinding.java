/*
 * Binds the chat_inspiration_reply_layout layout, a ConstraintLayout root with an ImageView, a
 * Lottie animation view and a RecyclerView. The inflate overloads build the tree unattached, add
 * it to a parent if asked, and hand the root to bind. bind finds ivChange, lottieAnimationView and
 * recyclerViewReply by ID in that order and throws naming the first one missing. A returned
 * instance therefore holds all three.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.airbnb.lottie.LottieAnimationView;
import com.renratia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ChatInspirationReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChange;

  /**
   * Typed as the Lottie library's LottieAnimationView, and bind casts the found view to it.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * An androidx RecyclerView. bind casts to it, so the layout must use that class or a subclass.
   */
  @NonNull
  public final RecyclerView recyclerViewReply;

  private ChatInspirationReplyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChange, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull RecyclerView recyclerViewReply) {
    this.rootView = rootView;
    this.ivChange = ivChange;
    this.lottieAnimationView = lottieAnimationView;
    this.recyclerViewReply = recyclerViewReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInspirationReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInspirationReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root, which bind needs; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.chat_inspiration_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInspirationReplyLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // If lottieAnimationView is absent, ivChange is found first, id is then set to
    // R.id.lottieAnimationView, and the break sends control to the error with that ID.
    missingId: {
      id = R.id.ivChange;
      ImageView ivChange = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.recyclerViewReply;
      RecyclerView recyclerViewReply = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReply == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root cast to ConstraintLayout is the
      // last check that can fail.
      return new ChatInspirationReplyLayoutBinding((ConstraintLayout) rootView, ivChange,
          lottieAnimationView, recyclerViewReply);
    }
    // Resolves the ID of the missing view into its package:id/entry name so that the exception
    // text identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
