/*
 * Wraps the view tree inflated from R.layout.fragment_chat_msg, holding typed references to the
 * root RelativeLayout and eighteen child views found by resource id. Callers get an instance from
 * inflate, which creates the tree and passes its root to bind, or call bind directly on a tree
 * already inflated from the same layout. bind looks up every id in a fixed order and constructs
 * the instance only when all are found, so every instance has all fields non-null. A missing id
 * ends in a NullPointerException naming that id, and a view of the wrong class ends in a
 * ClassCastException from the cast.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.airbnb.lottie.LottieAnimationView;
import com.renratia.app.R;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;


public final class FragmentChatMsgBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(); it is the same object passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both blurView and target (a BlurTarget) are only stored by this class; it makes no link
   * between them.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout clInspiration;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBracket;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivInspiration;

  @NonNull
  public final ImageView ivLeftVoice;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RelativeLayout reSend;

  /**
   * recyclerView and recyclerViewReply are two distinct RecyclerView instances bound from
   * different ids; neither gets an adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewReply;

  @NonNull
  public final BlurTarget target;

  @NonNull
  public final TextView tvVoiceBtn;

  /**
   * Points at the ViewStub itself. Once ViewStub.inflate() replaces the stub in the hierarchy,
   * this field still refers to the detached stub, so the inflated view must come from inflate()'s
   * return value, and a second inflate() call throws IllegalStateException because the stub no
   * longer has a parent.
   */
  @NonNull
  public final ViewStub vsRestart;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself only stores them.
   */
  private FragmentChatMsgBinding(@NonNull RelativeLayout rootView, @NonNull BlurView blurView,
      @NonNull ConstraintLayout clInspiration, @NonNull EditText etContent,
      @NonNull ImageView ivBracket, @NonNull ImageView ivChange, @NonNull ImageView ivInspiration,
      @NonNull ImageView ivLeftVoice, @NonNull ImageView ivMore, @NonNull ImageView ivSend,
      @NonNull LinearLayout llActions, @NonNull LinearLayout llContent,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull RelativeLayout reSend,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewReply,
      @NonNull BlurTarget target, @NonNull TextView tvVoiceBtn, @NonNull ViewStub vsRestart) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.clInspiration = clInspiration;
    this.etContent = etContent;
    this.ivBracket = ivBracket;
    this.ivChange = ivChange;
    this.ivInspiration = ivInspiration;
    this.ivLeftVoice = ivLeftVoice;
    this.ivMore = ivMore;
    this.ivSend = ivSend;
    this.llActions = llActions;
    this.llContent = llContent;
    this.lottieAnimationView = lottieAnimationView;
    this.reSend = reSend;
    this.recyclerView = recyclerView;
    this.recyclerViewReply = recyclerViewReply;
    this.target = target;
    this.tvVoiceBtn = tvVoiceBtn;
    this.vsRestart = vsRestart;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes cannot be turned into LayoutParams, and the
   * tree stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to LayoutInflater only so it can build LayoutParams for the root;
   * attachToRoot is always false, and any attaching happens separately through addView.
   */
  @NonNull
  public static FragmentChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_msg, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // bind runs after attaching, so it sees the same subtree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_chat_msg tree and must itself be a RelativeLayout,
   * because it is cast when the instance is built.
   */
  @NonNull
  public static FragmentChatMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id into id before the lookup, so a break out of this labeled block
    // leaves id holding the first missing view. For example, if etContent and ivMore are both
    // absent, the block breaks at etContent, and only that name is reported.
    missingId: {
      id = R.id.blurView;
      // ViewBindings.findChildViewById returns null when no child view carries the id; the cast to
      // the field's class is checked only at runtime.
      BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.clInspiration;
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

      id = R.id.ivInspiration;
      ImageView ivInspiration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInspiration == null) {
        break missingId;
      }

      id = R.id.ivLeftVoice;
      ImageView ivLeftVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftVoice == null) {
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

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.target;
      BlurTarget target = (BlurTarget) ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.tvVoiceBtn;
      TextView tvVoiceBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceBtn == null) {
        break missingId;
      }

      id = R.id.vsRestart;
      ViewStub vsRestart = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (vsRestart == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast last, so a root of the
      // wrong type fails only after every child was found.
      return new FragmentChatMsgBinding((RelativeLayout) rootView, blurView, clInspiration,
          etContent, ivBracket, ivChange, ivInspiration, ivLeftVoice, ivMore, ivSend, llActions,
          llContent, lottieAnimationView, reSend, recyclerView, recyclerViewReply, target,
          tvVoiceBtn, vsRestart);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message shows the id as written in the layout rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
