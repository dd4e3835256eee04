/*
 * Holds the views of an item whose root is a ConstraintLayout: two images, a linear container, a
 * relative container and four text views. The inflate overloads create the view without attaching
 * it to the inflater's root, optionally add it to the parent, and hand it to bind. bind resolves
 * eight child ids in a fixed order and builds the holder only when all are present. Otherwise it
 * throws, naming the first absent id.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class AdapterNewLimitedTaskBinding implements ViewBinding {
    public final ImageView ivIcon;
    public final ImageView ivStatus;
    /**
     * layoutTitle and reAction are containers looked up by id beneath the root. They are separate
     * views from rootView.
     */
    public final LinearLayout layoutTitle;
    public final RelativeLayout reAction;
    private final ConstraintLayout rootView;
    public final TextView tvAction;
    public final TextView tvReward;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    private AdapterNewLimitedTaskBinding(ConstraintLayout rootView, ImageView ivIcon, ImageView ivStatus, LinearLayout layoutTitle, RelativeLayout reAction, TextView tvAction, TextView tvReward, TextView tvSubTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivStatus = ivStatus;
        this.layoutTitle = layoutTitle;
        this.reAction = reAction;
        this.tvAction = tvAction;
        this.tvReward = tvReward;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdapterNewLimitedTaskBinding inflate(LayoutInflater inflater) {
        // No parent is supplied, so the view is returned detached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    public static AdapterNewLimitedTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and adding happens below. So
        // attachToParent=true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.adapter_new_limited_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterNewLimitedTaskBinding bind(View rootView) {
        // For example, if ivIcon, ivStatus, layoutTitle and reAction are found but tvAction is
        // not, id stays R.id.tvAction and the exception reports that name. tvReward and the views
        // after it are never looked up.
        int id = R.id.ivIcon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivIcon != null) {
            id = R.id.ivStatus;
            ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStatus != null) {
                id = R.id.layoutTitle;
                LinearLayout layoutTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutTitle != null) {
                    id = R.id.reAction;
                    RelativeLayout reAction = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (reAction != null) {
                        id = R.id.tvAction;
                        TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvAction != null) {
                            id = R.id.tvReward;
                            TextView tvReward = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvReward != null) {
                                id = R.id.tvSubTitle;
                                TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvSubTitle != null) {
                                    id = R.id.tvTitle;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitle != null) {
                                        // The root must be a ConstraintLayout for this cast to
                                        // succeed.
                                        return new AdapterNewLimitedTaskBinding((ConstraintLayout) rootView, ivIcon, ivStatus, layoutTitle, reAction, tvAction, tvReward, tvSubTitle, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
