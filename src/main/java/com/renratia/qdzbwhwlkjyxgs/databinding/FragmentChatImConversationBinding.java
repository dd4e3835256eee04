/*
 * Binds a chat conversation screen whose root is a RelativeLayout, giving callers one typed final
 * field for each of twenty-six required child views. The inflate overloads build the view tree and
 * hand its root to bind. bind resolves every child id in a fixed order and calls the private
 * constructor only when every lookup succeeds. The first id that comes back empty stops the
 * lookups and is reported by its resource name in a NullPointerException, so a binding that is
 * returned has no null field.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


import com.airbnb.lottie.LottieAnimationView;
import com.renratia.app.R;

public final class FragmentChatImConversationBinding implements ViewBinding {
  /**
   * The view bind received, not a child of it; getRoot returns it.
   */
  private final RelativeLayout rootView;

  public final ConstraintLayout clInspiration;

  public final ConstraintLayout clMore;

  public final EditText etContent;

  public final Flow flow;

  public final ImageView ivAtIcon;

  public final ImageView ivBracket;

  public final ImageView ivChange;

  public final ImageView ivFeedbackBack;

  public final ImageView ivInspiration;

  public final ImageView ivMore;

  public final ImageView ivSend;

  public final LinearLayout llActions;

  public final LinearLayout llContent;

  public final LinearLayout llFeedback;

  public final LinearLayout llParent;

  public final LottieAnimationView lottieAnimationView;

  public final RelativeLayout reSend;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerViewReply;

  public final TextView tvCamera;

  public final TextView tvFeedbackNext;

  public final TextView tvPhoto;

  public final TextView tvRestart;

  public final TextView tvTopic;

  public final TextView tvTransfer;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id.
   */
  public final View viewParent;

  private FragmentChatImConversationBinding(RelativeLayout rootView,
      ConstraintLayout clInspiration, ConstraintLayout clMore,
      EditText etContent, Flow flow, ImageView ivAtIcon,
      ImageView ivBracket, ImageView ivChange, ImageView ivFeedbackBack,
      ImageView ivInspiration, ImageView ivMore, ImageView ivSend,
      LinearLayout llActions, LinearLayout llContent,
      LinearLayout llFeedback, LinearLayout llParent,
      LottieAnimationView lottieAnimationView, RelativeLayout reSend,
      RecyclerView recyclerView, RecyclerView recyclerViewReply,
      TextView tvCamera, TextView tvFeedbackNext, TextView tvPhoto,
      TextView tvRestart, TextView tvTopic, TextView tvTransfer,
      View viewParent) {
    this.rootView = rootView;
    this.clInspiration = clInspiration;
    this.clMore = clMore;
    this.etContent = etContent;
    this.flow = flow;
    this.ivAtIcon = ivAtIcon;
    this.ivBracket = ivBracket;
    this.ivChange = ivChange;
    this.ivFeedbackBack = ivFeedbackBack;
    this.ivInspiration = ivInspiration;
    this.ivMore = ivMore;
    this.ivSend = ivSend;
    this.llActions = llActions;
    this.llContent = llContent;
    this.llFeedback = llFeedback;
    this.llParent = llParent;
    this.lottieAnimationView = lottieAnimationView;
    this.reSend = reSend;
    this.recyclerView = recyclerView;
    this.recyclerViewReply = recyclerViewReply;
    this.tvCamera = tvCamera;
    this.tvFeedbackNext = tvFeedbackNext;
    this.tvPhoto = tvPhoto;
    this.tvRestart = tvRestart;
    this.tvTopic = tvTopic;
    this.tvTransfer = tvTransfer;
    this.viewParent = viewParent;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root element's layout_ attributes, so the root gets
   * layout params only once a container adds it.
   */
  public static FragmentChatImConversationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChatImConversationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is asked not to attach, but a given parent still supplies layout params;
    // attaching is done by hand below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_im_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root: every id is searched beneath it, and the
   * final cast requires that class.
   */
  public static FragmentChatImConversationBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom, so the error names the first absent view in this order. For
      // example, if both clMore and ivSend are missing, the exception names clMore.
      id = R.id.clInspiration;
      // findChildViewById yields null when no view under rootView has the id. A view found with
      // the wrong class throws ClassCastException at this cast and never reaches the missing-id
      // path.
      ConstraintLayout clInspiration = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInspiration == null) {
        break missingId;
      }

      id = R.id.clMore;
      ConstraintLayout clMore = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flow;
      // Flow is a ConstraintLayout helper and still a View, so it is found like any other child.
      Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.ivAtIcon;
      ImageView ivAtIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAtIcon == null) {
        break missingId;
      }

      id = R.id.ivBracket;
      ImageView ivBracket = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBracket == null) {
        break missingId;
      }

      id = R.id.ivChange;
      ImageView ivChange = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ivFeedbackBack;
      ImageView ivFeedbackBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackBack == null) {
        break missingId;
      }

      id = R.id.ivInspiration;
      ImageView ivInspiration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInspiration == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.llActions;
      LinearLayout llActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.reSend;
      RelativeLayout reSend = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reSend == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewReply;
      RecyclerView recyclerViewReply = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReply == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvFeedbackNext;
      TextView tvFeedbackNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackNext == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvRestart;
      TextView tvRestart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.viewParent;
      View viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups returned views; the root is cast only here,
      // after the child checks.
      return new FragmentChatImConversationBinding((RelativeLayout) rootView, clInspiration, clMore,
          etContent, flow, ivAtIcon, ivBracket, ivChange, ivFeedbackBack, ivInspiration, ivMore,
          ivSend, llActions, llContent, llFeedback, llParent, lottieAnimationView, reSend,
          recyclerView, recyclerViewReply, tvCamera, tvFeedbackNext, tvPhoto, tvRestart, tvTopic,
          tvTransfer, viewParent);
    }
    // Turns the numeric id left by the last assignment into its full resource name, of the form
    // package:id/entry. If only tvTopic is absent, the message ends in id/tvTopic.
    String missingId = rootView.getResources().getResourceName(id);
    // One exception type covers every absent view, whatever its position in the lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
