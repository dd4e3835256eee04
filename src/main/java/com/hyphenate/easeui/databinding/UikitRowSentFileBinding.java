/*
 * Binds the views of one sent-file chat row into typed final fields so callers skip repeated
 * lookups. inflate builds the view tree and hands its root to bind, and bind can also wrap a tree
 * inflated elsewhere. bind looks up sixteen required child views by id, stops at the first one not
 * found and throws with its resource name, and otherwise passes all of them with the root to the
 * private constructor.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewlookup.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import viewbinding.ViewBinding;

/**
 * Instances come only from bind because the constructor is private, so every public field has
 * already passed the null check there.
 */
public final class UikitRowSentFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final ConstraintLayout bubble;
  
  @NonNull
  public final ConstraintLayout clBubbleOut;
  
  @NonNull
  public final RelativeLayout ivFileBg;
  
  @NonNull
  public final ImageView ivFileIcon;
  
  @NonNull
  public final ChatUIKitImageView ivUserhead;
  
  @NonNull
  public final LinearLayout llBottomBubble;
  
  @NonNull
  public final ImageView msgStatus;
  
  @NonNull
  public final ProgressBar progressBar;
  
  @NonNull
  public final RadioButton rbSelect;
  
  @NonNull
  public final TextView timestamp;
  
  @NonNull
  public final TextView tvAck;
  
  @NonNull
  public final TextView tvDelivered;
  
  @NonNull
  public final TextView tvFileName;
  
  @NonNull
  public final TextView tvFileSize;
  
  @NonNull
  public final TextView tvFileState;
  
  @NonNull
  public final TextView tvUserid;
  
  private UikitRowSentFileBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
      @NonNull RelativeLayout ivFileBg, @NonNull ImageView ivFileIcon,
      @NonNull ChatUIKitImageView ivUserhead, @NonNull LinearLayout llBottomBubble,
      @NonNull ImageView msgStatus, @NonNull ProgressBar progressBar, @NonNull RadioButton rbSelect,
      @NonNull TextView timestamp, @NonNull TextView tvAck, @NonNull TextView tvDelivered,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvFileState,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.clBubbleOut = clBubbleOut;
    this.ivFileBg = ivFileBg;
    this.ivFileIcon = ivFileIcon;
    this.ivUserhead = ivUserhead;
    this.llBottomBubble = llBottomBubble;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.rbSelect = rbSelect;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFileState = tvFileState;
    this.tvUserid = tvUserid;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static UikitRowSentFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_width and layout_height are not applied until the row is added with params of its
    // own.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static UikitRowSentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater still builds layout params from parent but returns the
    // row's own root rather than parent, which is what bind needs; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.uikit_row_sent_file, parent, false);
    // Passing true with a null parent fails here with NullPointerException, so attaching callers
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static UikitRowSentFileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed; lookups
    // run in alphabetical order of id, so when several views are missing only the first in that
    // order is named.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = ViewFinder.find(id, rootView);
      if (bubble == null) {
        break missingId;
      }
      
      id = R.id.cl_bubble_out;
      ConstraintLayout clBubbleOut = ViewFinder.find(id, rootView);
      if (clBubbleOut == null) {
        break missingId;
      }
      
      id = R.id.iv_file_bg;
      RelativeLayout ivFileBg = ViewFinder.find(id, rootView);
      if (ivFileBg == null) {
        break missingId;
      }
      
      id = R.id.iv_file_icon;
      ImageView ivFileIcon = ViewFinder.find(id, rootView);
      if (ivFileIcon == null) {
        break missingId;
      }
      
      id = R.id.iv_userhead;
      ChatUIKitImageView ivUserhead = ViewFinder.find(id, rootView);
      if (ivUserhead == null) {
        break missingId;
      }
      
      id = R.id.ll_bottom_bubble;
      LinearLayout llBottomBubble = ViewFinder.find(id, rootView);
      if (llBottomBubble == null) {
        break missingId;
      }
      
      id = R.id.msg_status;
      ImageView msgStatus = ViewFinder.find(id, rootView);
      if (msgStatus == null) {
        break missingId;
      }
      
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewFinder.find(id, rootView);
      if (progressBar == null) {
        break missingId;
      }
      
      id = R.id.rb_select;
      RadioButton rbSelect = ViewFinder.find(id, rootView);
      if (rbSelect == null) {
        break missingId;
      }
      
      id = R.id.timestamp;
      TextView timestamp = ViewFinder.find(id, rootView);
      if (timestamp == null) {
        break missingId;
      }
      
      id = R.id.tv_ack;
      TextView tvAck = ViewFinder.find(id, rootView);
      if (tvAck == null) {
        break missingId;
      }
      
      id = R.id.tv_delivered;
      TextView tvDelivered = ViewFinder.find(id, rootView);
      if (tvDelivered == null) {
        break missingId;
      }
      
      id = R.id.tv_file_name;
      TextView tvFileName = ViewFinder.find(id, rootView);
      if (tvFileName == null) {
        break missingId;
      }
      
      id = R.id.tv_file_size;
      TextView tvFileSize = ViewFinder.find(id, rootView);
      if (tvFileSize == null) {
        break missingId;
      }
      
      // Example: if the layout lacks tv_file_state, this lookup returns null, the block is left
      // with id set to it, and tv_userid is never checked.
      id = R.id.tv_file_state;
      TextView tvFileState = ViewFinder.find(id, rootView);
      if (tvFileState == null) {
        break missingId;
      }
      
      id = R.id.tv_userid;
      TextView tvUserid = ViewFinder.find(id, rootView);
      if (tvUserid == null) {
        break missingId;
      }
      
      // Reached only when all sixteen lookups returned non-null.
      return new UikitRowSentFileBinding((LinearLayout) rootView, bubble, clBubbleOut, ivFileBg,
          ivFileIcon, ivUserhead, llBottomBubble, msgStatus, progressBar, rbSelect, timestamp, tvAck,
          tvDelivered, tvFileName, tvFileSize, tvFileState, tvUserid);
    }
    // getResourceName gives the full package:type/entry name, such as one ending in
    // id/tv_file_state, and throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
