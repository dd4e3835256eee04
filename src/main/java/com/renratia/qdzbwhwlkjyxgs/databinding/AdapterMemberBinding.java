/*
 * Wraps one inflated item view whose root is a ConstraintLayout and keeps direct references to
 * five views found under it, so callers avoid repeated lookups. Both inflate methods create the
 * view from the layout and hand it to bind. bind looks up each child by id and builds the holder.
 * bind can also be used alone on a view inflated elsewhere. All fields are set once in the private
 * constructor and never change.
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

import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class AdapterMemberBinding implements ViewBinding {
    public final ImageView ivMore;
    public final RelativeLayout reHead;
    private final ConstraintLayout rootView;
    public final TextView tvContent;
    public final TextView tvLabel;
    public final TextView tvTime;

    private AdapterMemberBinding(ConstraintLayout rootView, ImageView ivMore, RelativeLayout reHead, TextView tvContent, TextView tvLabel, TextView tvTime) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.reHead = reHead;
        this.tvContent = tvContent;
        this.tvLabel = tvLabel;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdapterMemberBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the inflated root is not attached anywhere and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    public static AdapterMemberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so the root's layout params fit it. Attaching
        // is always done separately below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.adapter_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterMemberBinding bind(View rootView) {
        // id always holds the id of the last view looked up. When a lookup returns null, the
        // thrown message names that first missing view, and the later views are never searched.
        int id = R.id.ivMore;
        ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivMore != null) {
            id = R.id.reHead;
            RelativeLayout reHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (reHead != null) {
                id = R.id.tvContent;
                TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvContent != null) {
                    id = R.id.tvLabel;
                    TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvLabel != null) {
                        id = R.id.tvTime;
                        TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvTime != null) {
                            // The root cast throws ClassCastException if the view passed in is not
                            // a ConstraintLayout.
                            return new AdapterMemberBinding((ConstraintLayout) rootView, ivMore, reHead, tvContent, tvLabel, tvTime);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
