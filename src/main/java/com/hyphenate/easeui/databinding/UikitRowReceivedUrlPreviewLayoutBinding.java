/*
 * Binds the received URL-preview layout, R.layout.uikit_row_received_url_preview_layout, rooted at
 * a ConstraintLayout that contains a nested ConstraintLayout, a ChatUIKitImageView, three
 * TextViews and a plain View. Both inflate overloads end in bind. bind resolves the six children
 * by id in a fixed order and passes them to the private constructor only if none is missing. The
 * fields are final, so a binding keeps the same views for its whole life.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ba.ViewFinder;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import r4.ViewBinding;

public final class UikitRowReceivedUrlPreviewLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout describeLayout;

    @NonNull
    public final ChatUIKitImageView ivIcon;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUrl;

    @NonNull
    public final View vDivider;

    /**
     * Called from bind only; tvDescribe, tvTitle and tvUrl share a type, so reordering them in
     * that call would compile yet wire the wrong views.
     */
    private UikitRowReceivedUrlPreviewLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout describeLayout, @NonNull ChatUIKitImageView ivIcon,
            @NonNull TextView tvDescribe, @NonNull TextView tvTitle, @NonNull TextView tvUrl,
            @NonNull View vDivider) {
        this.rootView = rootView;
        this.describeLayout = describeLayout;
        this.ivIcon = ivIcon;
        this.tvDescribe = tvDescribe;
        this.tvTitle = tvTitle;
        this.tvUrl = tvUrl;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UikitRowReceivedUrlPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the root receives no container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitRowReceivedUrlPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater, so the returned view is always the inflated
        // root that bind expects.
        View root = inflater.inflate(R.layout.uikit_row_received_url_preview_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or NullPointerException is
            // thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UikitRowReceivedUrlPreviewLayoutBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing id is reported in the exception.
        int id;
        // Each lookup first writes its id, so a break leaves id pointing at the missing view, e.g.
        // R.id.tv_title when tv_title is absent even if tv_url is absent too.
        missingId: {
            id = R.id.describe_layout;
            ConstraintLayout describeLayout = (ConstraintLayout) ViewFinder.findRequiredChildView(id, rootView);
            if (describeLayout == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ChatUIKitImageView ivIcon = (ChatUIKitImageView) ViewFinder.findRequiredChildView(id, rootView);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = (TextView) ViewFinder.findRequiredChildView(id, rootView);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewFinder.findRequiredChildView(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_url;
            TextView tvUrl = (TextView) ViewFinder.findRequiredChildView(id, rootView);
            if (tvUrl == null) {
                break missingId;
            }

            id = R.id.v_divider;
            // No cast is applied, so any view type under v_divider passes.
            View vDivider = ViewFinder.findRequiredChildView(id, rootView);
            if (vDivider == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if it is not a ConstraintLayout.
            return new UikitRowReceivedUrlPreviewLayoutBinding((ConstraintLayout) rootView,
                    describeLayout, ivIcon, tvDescribe, tvTitle, tvUrl, vDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
