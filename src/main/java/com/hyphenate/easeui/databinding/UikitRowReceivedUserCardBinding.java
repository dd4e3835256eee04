/*
 * Gives typed access to the views of the received user-card row,
 * R.layout.uikit_row_received_user_card, rooted at a LinearLayout. inflate builds the tree and
 * hands it to bind. bind fetches twelve children by id in a fixed order and calls the private
 * constructor only after all are found. Two of them, headImageView and ivUserhead, are separate
 * ChatUIKitImageView instances under different ids. A missing child makes bind throw, so no
 * binding is ever built with a null field.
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

/**
 * 名片消息类型"接收"xml
 */
public final class UikitRowReceivedUserCardBinding implements ViewBinding {
    /**
     * Exposed only via getRoot, typed as LinearLayout to match the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout bubble;

    @NonNull
    public final ConstraintLayout clBubbleOut;

    @NonNull
    public final ChatUIKitImageView headImageView;

    @NonNull
    public final ChatUIKitImageView ivUserhead;

    @NonNull
    public final LinearLayout llBottomBubble;

    @NonNull
    public final RadioButton rbSelect;

    @NonNull
    public final TextView showLine;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvUserid;

    @NonNull
    public final TextView userCard;

    @NonNull
    public final TextView userId;

    @NonNull
    public final TextView userNickName;

    /**
     * Only bind calls this; six of the parameters are TextView, so their order here and in the
     * call in bind must agree, or views end up in the wrong fields without a compile error.
     */
    private UikitRowReceivedUserCardBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
            @NonNull ChatUIKitImageView headImageView, @NonNull ChatUIKitImageView ivUserhead,
            @NonNull LinearLayout llBottomBubble, @NonNull RadioButton rbSelect,
            @NonNull TextView showLine, @NonNull TextView timestamp, @NonNull TextView tvUserid,
            @NonNull TextView userCard, @NonNull TextView userId, @NonNull TextView userNickName) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.clBubbleOut = clBubbleOut;
        this.headImageView = headImageView;
        this.ivUserhead = ivUserhead;
        this.llBottomBubble = llBottomBubble;
        this.rbSelect = rbSelect;
        this.showLine = showLine;
        this.timestamp = timestamp;
        this.tvUserid = tvUserid;
        this.userCard = userCard;
        this.userId = userId;
        this.userNickName = userNickName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UikitRowReceivedUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitRowReceivedUserCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the row itself; with true it would return
        // parent, which bind would then treat as the row.
        View root = inflater.inflate(R.layout.uikit_row_received_user_card, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes this throw NullPointerException.
            parent.addView(root);
        }
        // Runs after addView, so when attachToParent is true a failed bind leaves the row already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static UikitRowReceivedUserCardBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing id is reported in the exception.
        int id;
        // The label is the exit for every failed lookup; id keeps the value set just before the
        // lookup that failed.
        missingId: {
            id = R.id.bubble;
            ConstraintLayout bubble = (ConstraintLayout) ViewFinder.findRequiredChildView(id, rootView);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.cl_bubble_out;
            ConstraintLayout clBubbleOut = (ConstraintLayout) ViewFinder.findRequiredChildView(id, rootView);
            if (clBubbleOut == null) {
                break missingId;
            }

            id = R.id.head_Image_view;
            ChatUIKitImageView headImageView = (ChatUIKitImageView) ViewFinder.findRequiredChildView(id, rootView);
            // If head_Image_view is missing, the break here reports it, and the nine ids after it,
            // starting with iv_userhead, are never looked up.
            if (headImageView == null) {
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

            id = R.id.rb_select;
            RadioButton rbSelect = (RadioButton) ViewFinder.findRequiredChildView(id, rootView);
            if (rbSelect == null) {
                break missingId;
            }

            id = R.id.show_line;
            TextView showLine = (TextView) ViewFinder.findRequiredChildView(id, rootView);
            if (showLine == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestamp = (TextView) ViewFinder.findRequiredChildView(id, rootView);
            if (timestamp == null) {
                break missingId;
            }

            id = R.id.tv_userid;
            TextView tvUserid = (TextView) ViewFinder.findRequiredChildView(id, rootView);
            if (tvUserid == null) {
                break missingId;
            }

            id = R.id.user_card;
            TextView userCard = (TextView) ViewFinder.findRequiredChildView(id, rootView);
            if (userCard == null) {
                break missingId;
            }

            id = R.id.user_id;
            TextView userId = (TextView) ViewFinder.findRequiredChildView(id, rootView);
            if (userId == null) {
                break missingId;
            }

            id = R.id.user_nick_name;
            TextView userNickName = (TextView) ViewFinder.findRequiredChildView(id, rootView);
            if (userNickName == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind receives a view that is not a
            // LinearLayout; child casts above fail the same way on a type mismatch.
            return new UikitRowReceivedUserCardBinding((LinearLayout) rootView, bubble, clBubbleOut,
                    headImageView, ivUserhead, llBottomBubble, rbSelect, showLine, timestamp,
                    tvUserid, userCard, userId, userNickName);
        }
        // Turns the failing id into its full resource name, e.g. "<package>:id/user_nick_name"
        // when that view is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Only reached via a break; when all twelve views are found, the return inside the block
        // runs instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
