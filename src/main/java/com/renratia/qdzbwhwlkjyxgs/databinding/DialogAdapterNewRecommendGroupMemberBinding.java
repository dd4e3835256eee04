/*
 * Binds the dialog_adapter_new_recommend_group_member resource, a LinearLayout root with two
 * ImageViews, one TextView and a plain View. inflate builds the tree and hands the root to bind,
 * which looks up ivHead, ivMiddleIcon, tvTitle and viewCircle in that order. The first id not
 * found ends bind with a NullPointerException naming it.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.renratia.app.R;


public final class DialogAdapterNewRecommendGroupMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivMiddleIcon;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so bind applies no cast and any view class carrying this id is
     * accepted.
     */
    @NonNull
    public final View viewCircle;

    private DialogAdapterNewRecommendGroupMemberBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivHead, @NonNull ImageView ivMiddleIcon, @NonNull TextView tvTitle,
            @NonNull View viewCircle) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivMiddleIcon = ivMiddleIcon;
        this.tvTitle = tvTitle;
        this.viewCircle = viewCircle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAdapterNewRecommendGroupMemberBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdapterNewRecommendGroupMemberBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not parent, is returned; parent must be
        // non-null when attachToParent is true, as addView is called on it below.
        View root = inflater.inflate(R.layout.dialog_adapter_new_recommend_group_member, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's LinearLayout root, which the constructor call casts; the
     * ImageView and TextView lookups fail with ClassCastException on a view of another class.
     */
    @NonNull
    public static DialogAdapterNewRecommendGroupMemberBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivHead;
            ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivMiddleIcon;
            ImageView ivMiddleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMiddleIcon == null) {
                break missingId;
            }

            // Example: if tvTitle is absent, the break leaves id equal to R.id.tvTitle and
            // viewCircle is never looked up.
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewCircle;
            View viewCircle = ViewBindings.findChildViewById(rootView, id);
            if (viewCircle == null) {
                break missingId;
            }

            return new DialogAdapterNewRecommendGroupMemberBinding((LinearLayout) rootView, ivHead,
                    ivMiddleIcon, tvTitle, viewCircle);
        }
        // Converts that id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
