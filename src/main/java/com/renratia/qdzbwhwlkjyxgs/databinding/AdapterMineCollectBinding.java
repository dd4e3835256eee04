/*
 * Binds an item root that is a RelativeLayout to its two shapeable images and one text view, so
 * callers get those three views directly. inflate creates the view unattached and optionally adds
 * it to the parent. bind then looks each child up and returns the holder, or throws naming the
 * first absent view.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.google.android.material.imageview.ShapeableImageView;
import com.renratia.app.R;


public final class AdapterMineCollectBinding implements ViewBinding {
    public final ShapeableImageView ivHead;
    public final ShapeableImageView ivLock;
    private final RelativeLayout rootView;
    public final TextView tvDetail;

    private AdapterMineCollectBinding(RelativeLayout rootView, ShapeableImageView ivHead, ShapeableImageView ivLock, TextView tvDetail) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivLock = ivLock;
        this.tvDetail = tvDetail;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static AdapterMineCollectBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static AdapterMineCollectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_mine_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterMineCollectBinding bind(View rootView) {
        // Checks run ivHead, ivLock, tvDetail in that order. id is reassigned before each lookup,
        // so the exception below reports exactly the view that was null.
        int id = R.id.ivHead;
        ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivHead != null) {
            id = R.id.ivLock;
            ShapeableImageView ivLock = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLock != null) {
                id = R.id.tvDetail;
                TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvDetail != null) {
                    // The cast requires the root passed to bind to be a RelativeLayout.
                    return new AdapterMineCollectBinding((RelativeLayout) rootView, ivHead, ivLock, tvDetail);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
