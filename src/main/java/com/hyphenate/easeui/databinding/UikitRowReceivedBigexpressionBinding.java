/*
 * Binds the nine required views of the uikit_row_received_bigexpression layout to public final
 * fields, with a LinearLayout as the root. Both inflate overloads inflate the layout and hand the
 * root to bind, so each path ends in the same lookup. bind checks each id in turn and returns a
 * binding only if every view was found. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ui.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitRowReceivedBigexpressionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final ConstraintLayout clBubbleOut;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ChatUIKitImageView ivUserhead;

  @NonNull
  public final LinearLayout llBottomBubble;

  @NonNull
  public final LinearLayout llTopBubble;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvUserid;

  private UikitRowReceivedBigexpressionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull ImageView image, @NonNull ChatUIKitImageView ivUserhead,
      @NonNull LinearLayout llBottomBubble, @NonNull LinearLayout llTopBubble,
      @NonNull RadioButton rbSelect, @NonNull TextView timestamp, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.clBubbleOut = clBubbleOut;
    this.image = image;
    this.ivUserhead = ivUserhead;
    this.llBottomBubble = llBottomBubble;
    this.llTopBubble = llTopBubble;
    this.rbSelect = rbSelect;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowReceivedBigexpressionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the returned root
    // has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowReceivedBigexpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, whatever the flag. The parent, when given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.uikit_row_received_bigexpression, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowReceivedBigexpressionBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for a chain of nested ifs. Any break skips the constructor call,
    // and id still names the lookup that failed.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = (ConstraintLayout) ViewFinder.findView(id, rootView);
      // If bubble is found but cl_bubble_out is not, the next check breaks with id equal to
      // R.id.cl_bubble_out, and that id is what gets reported.
      if (bubble == null) {
        break missingId;
      }

      id = R.id.cl_bubble_out;
      ConstraintLayout clBubbleOut = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (clBubbleOut == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewFinder.findView(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ChatUIKitImageView ivUserhead = (ChatUIKitImageView) ViewFinder.findView(id, rootView);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bubble;
      LinearLayout llBottomBubble = (LinearLayout) ViewFinder.findView(id, rootView);
      if (llBottomBubble == null) {
        break missingId;
      }

      id = R.id.ll_top_bubble;
      LinearLayout llTopBubble = (LinearLayout) ViewFinder.findView(id, rootView);
      if (llTopBubble == null) {
        break missingId;
      }

      id = R.id.rb_select;
      // The found view must really be a RadioButton, or this cast throws ClassCastException before
      // any null check runs.
      RadioButton rbSelect = (RadioButton) ViewFinder.findView(id, rootView);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewFinder.findView(id, rootView);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = (TextView) ViewFinder.findView(id, rootView);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views. The root cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new UikitRowReceivedBigexpressionBinding((LinearLayout) rootView, bubble, clBubbleOut,
          image, ivUserhead, llBottomBubble, llTopBubble, rbSelect, timestamp, tvUserid);
    }
    // getResourceName converts the numeric id into a readable name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
