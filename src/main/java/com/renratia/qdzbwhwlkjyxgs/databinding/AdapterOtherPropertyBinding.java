/*
 * Binds the adapter_other_property layout, a RelativeLayout root holding a RoundImageView and a
 * TextView, to typed references. inflate builds the tree and passes it to bind. bind looks up both
 * children and throws a NullPointerException naming the first one that is missing.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.renratia.app.R;
import com.renratia.qdzbwhwlkjyxgs.custom_view.RoundImageView;


public final class AdapterOtherPropertyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundImageView ivHead;

    @NonNull
    public final TextView tvDetail;

    private AdapterOtherPropertyBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundImageView ivHead, @NonNull TextView tvDetail) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvDetail = tvDetail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterOtherPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOtherPropertyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_other_property, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ivHead before tvDetail, so when both are missing the message names ivHead.
     */
    @NonNull
    public static AdapterOtherPropertyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivHead;
            // The cast to the project's RoundImageView throws ClassCastException if the view with
            // this id is of another class.
            RoundImageView ivHead = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new AdapterOtherPropertyBinding((RelativeLayout) rootView, ivHead, tvDetail);
        }
        String message = "Missing required view with ID: ";
        throw new NullPointerException(message.concat(rootView.getResources().getResourceName(id)));
    }
}
