/*
 * Binds the received reply layout, R.layout.uikit_row_received_reply_layout, rooted at a
 * ConstraintLayout that holds two TextViews, two ImageViews and one ChatUIKitImageView. inflate
 * builds the tree, and bind resolves the five children by id before the private constructor stores
 * them. A missing child makes bind throw, so a returned binding always has all five.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ba.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import r4.ViewBinding;

/**
 * 收到的回复父布局
 */
public final class UikitRowReceivedReplyLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView quoteContent;

    @NonNull
    public final ImageView quoteIcon;

    @NonNull
    public final ChatUIKitImageView quoteImage;

    @NonNull
    public final TextView quoteName;

    @NonNull
    public final ImageView quoteVideoIcon;

    /**
     * Reached only from bind once all five lookups succeed.
     */
    private UikitRowReceivedReplyLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView quoteContent, @NonNull ImageView quoteIcon,
            @NonNull ChatUIKitImageView quoteImage, @NonNull TextView quoteName,
            @NonNull ImageView quoteVideoIcon) {
        this.rootView = rootView;
        this.quoteContent = quoteContent;
        this.quoteIcon = quoteIcon;
        this.quoteImage = quoteImage;
        this.quoteName = quoteName;
        this.quoteVideoIcon = quoteVideoIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UikitRowReceivedReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitRowReceivedReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, not parent.
        View root = inflater.inflate(R.layout.uikit_row_received_reply_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise a
            // NullPointerException is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UikitRowReceivedReplyLayoutBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing id is reported in the exception.
        int id;
        // id is set before each lookup, so after a break it names the view that was not found;
        // quote_content is tried first and quote_video_icon last.
        missingId: {
            id = R.id.quote_content;
            TextView quoteContent = (TextView) ViewFinder.findRequiredChildView(id, rootView);
            if (quoteContent == null) {
                break missingId;
            }

            id = R.id.quote_icon;
            ImageView quoteIcon = (ImageView) ViewFinder.findRequiredChildView(id, rootView);
            if (quoteIcon == null) {
                break missingId;
            }

            id = R.id.quote_image;
            ChatUIKitImageView quoteImage = (ChatUIKitImageView) ViewFinder.findRequiredChildView(id, rootView);
            if (quoteImage == null) {
                break missingId;
            }

            id = R.id.quote_name;
            TextView quoteName = (TextView) ViewFinder.findRequiredChildView(id, rootView);
            if (quoteName == null) {
                break missingId;
            }

            id = R.id.quote_video_icon;
            ImageView quoteVideoIcon = (ImageView) ViewFinder.findRequiredChildView(id, rootView);
            if (quoteVideoIcon == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; another type throws
            // ClassCastException.
            return new UikitRowReceivedReplyLayoutBinding((ConstraintLayout) rootView, quoteContent,
                    quoteIcon, quoteImage, quoteName, quoteVideoIcon);
        }
        // With quote_image missing, for example, id is R.id.quote_image here and the message ends
        // in "<package>:id/quote_image".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
