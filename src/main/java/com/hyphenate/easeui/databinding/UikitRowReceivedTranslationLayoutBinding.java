/*
 * Binds the received translation layout, R.layout.uikit_row_received_translation_layout, whose
 * root is a ConstraintLayout with four required children: one ChatUIKitImageView, two TextViews
 * and a plain View. inflate creates the tree and passes it to bind. bind looks each child up by id
 * and either builds the binding or throws.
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

public final class UikitRowReceivedTranslationLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChatUIKitImageView ivTranslation;

    @NonNull
    public final TextView tvTranslationContent;

    @NonNull
    public final TextView tvTranslationStatus;

    /**
     * Typed as View, so whatever view the layout places under v_divider is accepted without a
     * cast.
     */
    @NonNull
    public final View vDivider;

    /**
     * Only bind calls this, after every lookup has returned non-null.
     */
    private UikitRowReceivedTranslationLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChatUIKitImageView ivTranslation, @NonNull TextView tvTranslationContent,
            @NonNull TextView tvTranslationStatus, @NonNull View vDivider) {
        this.rootView = rootView;
        this.ivTranslation = ivTranslation;
        this.tvTranslationContent = tvTranslationContent;
        this.tvTranslationStatus = tvTranslationStatus;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UikitRowReceivedTranslationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitRowReceivedTranslationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root rather than parent, which bind
        // needs since it casts that root.
        View root = inflater.inflate(R.layout.uikit_row_received_translation_layout, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UikitRowReceivedTranslationLayoutBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing id is reported in the exception.
        int id;
        missingId: {
            id = R.id.iv_translation;
            ChatUIKitImageView ivTranslation = (ChatUIKitImageView) ViewFinder.findRequiredChildView(id, rootView);
            if (ivTranslation == null) {
                break missingId;
            }

            id = R.id.tv_translation_content;
            TextView tvTranslationContent = (TextView) ViewFinder.findRequiredChildView(id, rootView);
            if (tvTranslationContent == null) {
                break missingId;
            }

            id = R.id.tv_translation_status;
            TextView tvTranslationStatus = (TextView) ViewFinder.findRequiredChildView(id, rootView);
            if (tvTranslationStatus == null) {
                break missingId;
            }

            id = R.id.v_divider;
            // Unlike the other lookups this one has no cast, so only the null check can fail it.
            View vDivider = ViewFinder.findRequiredChildView(id, rootView);
            if (vDivider == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout or this cast throws ClassCastException.
            return new UikitRowReceivedTranslationLayoutBinding((ConstraintLayout) rootView,
                    ivTranslation, tvTranslationContent, tvTranslationStatus, vDivider);
        }
        // For a missing v_divider this yields "<package>:id/v_divider" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
