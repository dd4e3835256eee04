/*
 * Gives typed access to the child views of the received-message row layout
 * R.layout.uikit_row_received_message, whose root is a LinearLayout. Both inflate overloads build
 * the view tree and pass it to bind. bind fetches eleven children by id in a fixed order and only
 * then calls the private constructor. Every public field is therefore set once and is never null.
 * Callers holding an already inflated tree can go straight to bind.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ba.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import r4.ViewBinding;

public final class UikitRowReceivedMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout bubble;

    @NonNull
    public final ConstraintLayout clBubbleOut;

    @NonNull
    public final ChatUIKitImageView ivUserhead;

    @NonNull
    public final LinearLayout llBottomBubble;

    @NonNull
    public final LinearLayout llBubbleBottom;

    @NonNull
    public final LinearLayout llTopBubble;

    @NonNull
    public final RadioButton rbSelect;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvChatcontent;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvUserid;

    private UikitRowReceivedMessageBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
            @NonNull ChatUIKitImageView ivUserhead, @NonNull LinearLayout llBottomBubble,
            @NonNull LinearLayout llBubbleBottom, @NonNull LinearLayout llTopBubble,
            @NonNull RadioButton rbSelect, @NonNull TextView timestamp,
            @NonNull TextView tvChatcontent, @NonNull TextView tvEdit, @NonNull TextView tvUserid) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.clBubbleOut = clBubbleOut;
        this.ivUserhead = ivUserhead;
        this.llBottomBubble = llBottomBubble;
        this.llBubbleBottom = llBubbleBottom;
        this.llTopBubble = llTopBubble;
        this.rbSelect = rbSelect;
        this.timestamp = timestamp;
        this.tvChatcontent = tvChatcontent;
        this.tvEdit = tvEdit;
        this.tvUserid = tvUserid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UikitRowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitRowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true, because inflating
        // with true would return the parent instead of the row; passing the parent still lets the
        // inflater give the root layout params suited to it.
        View root = inflater.inflate(R.layout.uikit_row_received_message, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after addView, so when attachToParent is true and a child is missing, the
        // exception comes with the row already added to parent.
        return bind(root);
    }

    @NonNull
    public static UikitRowReceivedMessageBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing id is reported in the exception.
        int id;
        // Each step stores its id before the lookup, so when a null check breaks out of this
        // block, id still holds the id that failed.
        missingId: {
            id = R.id.bubble;
            ConstraintLayout bubble = (ConstraintLayout) ViewFinder.findRequiredChildView(id, rootView);
            // Later lookups are skipped on the first null, so with both rb_select and tv_edit
            // missing only rb_select is named, as it is tried earlier.
            if (bubble == null) {
                break missingId;
            }

            id = R.id.cl_bubble_out;
            ConstraintLayout clBubbleOut = (ConstraintLayout) ViewFinder.findRequiredChildView(id, rootView);
            if (clBubbleOut == null) {
                break missingId;
            }

            id = R.id.iv_userhead;
            ChatUIKitImageView ivUserhead = (ChatUIKitImageView) ViewFinder.findRequiredChildView(id, rootView);
            if (ivUserhead == null) {
                break missingId;
            }

            id = R.id.ll_bottom_bubble;
            LinearLayout llBottomBubble = (LinearLayout) ViewFinder.findRequiredChildView(id, rootView);
            if (llBottomBubble == null) {
                break missingId;
            }

            id = R.id.ll_bubble_bottom;
            LinearLayout llBubbleBottom = (LinearLayout) ViewFinder.findRequiredChildView(id, rootView);
            if (llBubbleBottom == null) {
                break missingId;
            }

            id = R.id.ll_top_bubble;
            LinearLayout llTopBubble = (LinearLayout) ViewFinder.findRequiredChildView(id, rootView);
            if (llTopBubble == null) {
                break missingId;
            }

            id = R.id.rb_select;
            RadioButton rbSelect = (RadioButton) ViewFinder.findRequiredChildView(id, rootView);
            if (rbSelect == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestamp = (TextView) ViewFinder.findRequiredChildView(id, rootView);
            if (timestamp == null) {
                break missingId;
            }

            id = R.id.tv_chatcontent;
            TextView tvChatcontent = (TextView) ViewFinder.findRequiredChildView(id, rootView);
            if (tvChatcontent == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = (TextView) ViewFinder.findRequiredChildView(id, rootView);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_userid;
            TextView tvUserid = (TextView) ViewFinder.findRequiredChildView(id, rootView);
            if (tvUserid == null) {
                break missingId;
            }

            // The root is cast here, so passing a view that is not a LinearLayout throws
            // ClassCastException; each child cast above behaves the same way if the view under
            // that id has another type.
            return new UikitRowReceivedMessageBinding((LinearLayout) rootView, bubble, clBubbleOut,
                    ivUserhead, llBottomBubble, llBubbleBottom, llTopBubble, rbSelect, timestamp,
                    tvChatcontent, tvEdit, tvUserid);
        }
        // getResourceName turns the int into its full name, so a missing tv_edit yields a message
        // ending in "<package>:id/tv_edit".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
