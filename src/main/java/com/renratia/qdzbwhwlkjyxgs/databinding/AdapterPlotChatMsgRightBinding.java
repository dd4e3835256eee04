/*
 * Binds the adapter_plot_chat_msg_right layout, a ConstraintLayout root holding six views, to
 * typed references. inflate builds the tree from the layout resource and passes its root to bind.
 * bind looks up each child in field order and builds the holder only when all are present. The
 * first missing id ends the lookups and is reported in a NullPointerException, so the order of the
 * lookups decides which name appears when several are missing.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;
import com.renratia.qdzbwhwlkjyxgs.custom_view.RoundImageView;


public final class AdapterPlotChatMsgRightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatarRight;

    @NonNull
    public final ImageView ivBubbleIconRight;

    /**
     * Typed as the project's RoundImageView rather than ImageView, so the layout must use that
     * class for this id or bind fails on the cast.
     */
    @NonNull
    public final RoundImageView ivPhoto;

    @NonNull
    public final ImageView ivSelectRight;

    @NonNull
    public final RelativeLayout reMsgRight;

    @NonNull
    public final TextView tvMsgRight;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private AdapterPlotChatMsgRightBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAvatarRight, @NonNull ImageView ivBubbleIconRight,
            @NonNull RoundImageView ivPhoto, @NonNull ImageView ivSelectRight,
            @NonNull RelativeLayout reMsgRight, @NonNull TextView tvMsgRight) {
        this.rootView = rootView;
        this.ivAvatarRight = ivAvatarRight;
        this.ivBubbleIconRight = ivBubbleIconRight;
        this.ivPhoto = ivPhoto;
        this.ivSelectRight = ivSelectRight;
        this.reMsgRight = reMsgRight;
        this.tvMsgRight = tvMsgRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPlotChatMsgRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPlotChatMsgRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params, because attachToRoot is
        // false; attaching is the separate addView step.
        View root = inflater.inflate(R.layout.adapter_plot_chat_msg_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs the same lookups whether the view was inflated here or passed in from
        // elsewhere.
        return bind(root);
    }

    @NonNull
    public static AdapterPlotChatMsgRightBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labeled block gives one exit for every failed lookup, with id holding the id that
        // was not found. If ivPhoto and tvMsgRight were both missing, the break at ivPhoto skips
        // the later lookups and the message names ivPhoto.
        missingId: {
            id = R.id.ivAvatarRight;
            ImageView ivAvatarRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarRight == null) {
                break missingId;
            }

            id = R.id.ivBubbleIconRight;
            ImageView ivBubbleIconRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBubbleIconRight == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            // A view with this id that is not a RoundImageView throws ClassCastException here,
            // before the null check.
            RoundImageView ivPhoto = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.ivSelectRight;
            ImageView ivSelectRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelectRight == null) {
                break missingId;
            }

            id = R.id.reMsgRight;
            RelativeLayout reMsgRight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (reMsgRight == null) {
                break missingId;
            }

            id = R.id.tvMsgRight;
            TextView tvMsgRight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMsgRight == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the root cast throws ClassCastException
            // if the layout's top element is not a ConstraintLayout.
            return new AdapterPlotChatMsgRightBinding((ConstraintLayout) rootView, ivAvatarRight,
                    ivBubbleIconRight, ivPhoto, ivSelectRight, reMsgRight, tvMsgRight);
        }
        String message = "Missing required view with ID: ";
        // getResourceName converts the integer id to its full resource name, so the message names
        // the missing view.
        throw new NullPointerException(message.concat(rootView.getResources().getResourceName(id)));
    }
}
