/*
 * Binds an item whose root is a ConstraintLayout to one image and four text views, and exposes the
 * root a second time as clParent. The inflate overloads create the view unattached, optionally add
 * it to a parent, and pass it to bind. bind casts the root, then looks up each child by id and
 * throws on the first one that is absent.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class AdapterMyIdentityBinding implements ViewBinding {
    /**
     * clParent and rootView are the same object, because bind passes the root for both. Changes
     * made through either one affect the same view.
     */
    public final ConstraintLayout clParent;
    public final ImageView ivEdit;
    private final ConstraintLayout rootView;
    public final TextView tvDefault;
    public final TextView tvDetail;
    public final TextView tvGender;
    public final TextView tvTitle;

    private AdapterMyIdentityBinding(ConstraintLayout rootView, ConstraintLayout clParent, ImageView ivEdit, TextView tvDefault, TextView tvDetail, TextView tvGender, TextView tvTitle) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.ivEdit = ivEdit;
        this.tvDefault = tvDefault;
        this.tvDetail = tvDetail;
        this.tvGender = tvGender;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdapterMyIdentityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterMyIdentityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_my_identity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterMyIdentityBinding bind(View rootView) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even if every child exists. clParent is never searched for by id.
        ConstraintLayout clParent = (ConstraintLayout) rootView;
        // The order is ivEdit, tvDefault, tvDetail, tvGender, tvTitle. id tracks the current
        // lookup, so the error names the first one that is null.
        int id = R.id.ivEdit;
        ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivEdit != null) {
            id = R.id.tvDefault;
            TextView tvDefault = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDefault != null) {
                id = R.id.tvDetail;
                TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvDetail != null) {
                    id = R.id.tvGender;
                    TextView tvGender = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvGender != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            // Passes clParent twice: once as the private root and once as the
                            // public field.
                            return new AdapterMyIdentityBinding(clParent, clParent, ivEdit, tvDefault, tvDetail, tvGender, tvTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
