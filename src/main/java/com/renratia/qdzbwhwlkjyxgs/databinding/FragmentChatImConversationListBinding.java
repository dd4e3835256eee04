/*
 * Binds a chat conversation-list screen whose RelativeLayout root holds twenty-two required
 * children, including a ViewPager2 and an SVGAImageView. The inflate overloads build the views and
 * pass the root to bind. bind resolves each id in sequence and constructs the binding only if all
 * are found. When one is absent, the id reached so far is turned into its resource name and thrown
 * in a NullPointerException, and no partly filled binding is created.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;


import com.airbnb.lottie.LottieAnimationView;
import com.renratia.app.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentChatImConversationListBinding implements ViewBinding {
  /**
   * The same view bind received; getRoot exposes it typed as RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final ConstraintLayout clInspiration;

  public final EditText etContent;

  public final ImageView ivBracket;

  public final ImageView ivChange;

  public final ImageView ivFeedbackBack;

  public final ImageView ivInspiration;

  public final ImageView ivMore;

  public final ImageView ivSend;

  public final SVGAImageView ivSvga;

  public final LinearLayout llActions;

  public final LinearLayout llChatFuncation;

  public final LinearLayout llContent;

  public final LinearLayout llFeedback;

  public final LinearLayout llIndicators;

  public final LinearLayout llParent;

  public final LottieAnimationView lottieAnimationView;

  public final RelativeLayout reSend;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerViewReply;

  public final TextView tvFeedbackNext;

  /**
   * The only field bind reads without a cast, so any view class is accepted under this id.
   */
  public final View viewParent;

  /**
   * Looked up last, so it is reported as missing only when every earlier view is present.
   */
  public final ViewPager2 vpFunctions;

  private FragmentChatImConversationListBinding(RelativeLayout rootView,
      ConstraintLayout clInspiration, EditText etContent,
      ImageView ivBracket, ImageView ivChange, ImageView ivFeedbackBack,
      ImageView ivInspiration, ImageView ivMore, ImageView ivSend,
      SVGAImageView ivSvga, LinearLayout llActions,
      LinearLayout llChatFuncation, LinearLayout llContent,
      LinearLayout llFeedback, LinearLayout llIndicators,
      LinearLayout llParent, LottieAnimationView lottieAnimationView,
      RelativeLayout reSend, RecyclerView recyclerView,
      RecyclerView recyclerViewReply, TextView tvFeedbackNext,
      View viewParent, ViewPager2 vpFunctions) {
    this.rootView = rootView;
    this.clInspiration = clInspiration;
    this.etContent = etContent;
    this.ivBracket = ivBracket;
    this.ivChange = ivChange;
    this.ivFeedbackBack = ivFeedbackBack;
    this.ivInspiration = ivInspiration;
    this.ivMore = ivMore;
    this.ivSend = ivSend;
    this.ivSvga = ivSvga;
    this.llActions = llActions;
    this.llChatFuncation = llChatFuncation;
    this.llContent = llContent;
    this.llFeedback = llFeedback;
    this.llIndicators = llIndicators;
    this.llParent = llParent;
    this.lottieAnimationView = lottieAnimationView;
    this.reSend = reSend;
    this.recyclerView = recyclerView;
    this.recyclerViewReply = recyclerViewReply;
    this.tvFeedbackNext = tvFeedbackNext;
    this.viewParent = viewParent;
    this.vpFunctions = vpFunctions;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the returned root has no container-derived layout params
   * until something adds it.
   */
  public static FragmentChatImConversationListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChatImConversationListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root itself; a given parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_chat_im_conversation_list, parent, false);
    // Attaching is done by hand, so parent may be null only while this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top RelativeLayout, because every id is searched beneath it and
   * the final cast demands that class.
   */
  public static FragmentChatImConversationListBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds exactly the id whose
      // lookup returned null.
      id = R.id.clInspiration;
      // A null result means no view under rootView carries the id. A view of the wrong class
      // instead throws ClassCastException at this cast.
      ConstraintLayout clInspiration = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInspiration == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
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

      id = R.id.ivSvga;
      // SVGAImageView is the svgaplayer view class; a view of another class under this id throws
      // ClassCastException here.
      SVGAImageView ivSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSvga == null) {
        break missingId;
      }

      id = R.id.llActions;
      LinearLayout llActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.llChatFuncation;
      LinearLayout llChatFuncation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChatFuncation == null) {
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

      id = R.id.llIndicators;
      LinearLayout llIndicators = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIndicators == null) {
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

      id = R.id.tvFeedbackNext;
      TextView tvFeedbackNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackNext == null) {
        break missingId;
      }

      id = R.id.viewParent;
      View viewParent = ViewBindings.findChildViewById(rootView, id);
      if (viewParent == null) {
        break missingId;
      }

      id = R.id.vpFunctions;
      // Example: a layout lacking only vpFunctions passes the twenty-one earlier checks, then
      // breaks out with id set to R.id.vpFunctions.
      ViewPager2 vpFunctions = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpFunctions == null) {
        break missingId;
      }

      // All twenty-two children are non-null at this point, and the root is cast to RelativeLayout
      // only now.
      return new FragmentChatImConversationListBinding((RelativeLayout) rootView, clInspiration,
          etContent, ivBracket, ivChange, ivFeedbackBack, ivInspiration, ivMore, ivSend, ivSvga,
          llActions, llChatFuncation, llContent, llFeedback, llIndicators, llParent,
          lottieAnimationView, reSend, recyclerView, recyclerViewReply, tvFeedbackNext, viewParent,
          vpFunctions);
    }
    // getResourceName gives the package:id/entry form, so the message names the absent view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
