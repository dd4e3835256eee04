/*
 * Holds typed references to the nine child views of the received-picture row,
 * R.layout.uikit_row_received_picture, among them two ChatUIKitImageViews, a ProgressBar and a
 * RadioButton. inflate creates the tree and delegates to bind. bind looks each child up by id and
 * builds the binding only when all are found, throwing otherwise. The private constructor stores
 * the views once, so the public fields stay fixed for the binding's life.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ba.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import r4.ViewBinding;

public final class UikitRowReceivedPictureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout bubble;

    @NonNull
    public final ConstraintLayout clBubbleOut;

    @NonNull
    public final ChatUIKitImageView image;

    @NonNull
    public final ChatUIKitImageView ivUserhead;

    @NonNull
    public final LinearLayout llBottomBubble;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RadioButton rbSelect;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvUserid;

    /**
     * Called from bind alone, with arguments already checked non-null; image and ivUserhead share
     * a type, so swapping them in the call in bind would still compile but wire the wrong views.
     */
    private UikitRowReceivedPictureBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
            @NonNull ChatUIKitImageView image, @NonNull ChatUIKitImageView ivUserhead,
            @NonNull LinearLayout llBottomBubble, @NonNull ProgressBar progressBar,
            @NonNull RadioButton rbSelect, @NonNull TextView timestamp,
            @NonNull TextView tvUserid) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.clBubbleOut = clBubbleOut;
        this.image = image;
        this.ivUserhead = ivUserhead;
        this.llBottomBubble = llBottomBubble;
        this.progressBar = progressBar;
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
    public static UikitRowReceivedPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitRowReceivedPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed for attachToRoot so the inflater returns the row itself; attaching is
        // done below only on request.
        View root = inflater.inflate(R.layout.uikit_row_received_picture, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UikitRowReceivedPictureBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing id is reported in the exception.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code below, with id
        // left at the value of that lookup.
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

            id = R.id.image;
            ChatUIKitImageView image = (ChatUIKitImageView) ViewFinder.findRequiredChildView(id, rootView);
            if (image == null) {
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

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findRequiredChildView(id, rootView);
            // For example, if progress_bar is absent, id equals R.id.progress_bar at this break,
            // and rb_select, timestamp and tv_userid are never looked up.
            if (progressBar == null) {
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

            id = R.id.tv_userid;
            TextView tvUserid = (TextView) ViewFinder.findRequiredChildView(id, rootView);
            if (tvUserid == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout throws ClassCastException if bind is given a
            // root of another type.
            return new UikitRowReceivedPictureBinding((LinearLayout) rootView, bubble, clBubbleOut,
                    image, ivUserhead, llBottomBubble, progressBar, rbSelect, timestamp, tvUserid);
        }
        // Converts the failing int id into its resource name for the message, e.g.
        // "<package>:id/progress_bar".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only after a break; a full set of views returns from inside the block instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
