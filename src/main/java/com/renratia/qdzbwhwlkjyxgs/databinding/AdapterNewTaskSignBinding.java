/*
 * Binds an item whose root is a FrameLayout to one image and two text views. inflate builds the
 * view unattached and optionally adds it to a parent before calling bind. bind looks up the three
 * children in order and throws, naming the first one that is absent.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


import com.renratia.app.R;


public final class AdapterNewTaskSignBinding implements ViewBinding {
    public final ImageView ivStatus;
    private final FrameLayout rootView;
    public final TextView tvDate;
    public final TextView tvReward;

    private AdapterNewTaskSignBinding(FrameLayout rootView, ImageView ivStatus, TextView tvDate, TextView tvReward) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.tvDate = tvDate;
        this.tvReward = tvReward;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static AdapterNewTaskSignBinding inflate(LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static AdapterNewTaskSignBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_new_task_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterNewTaskSignBinding bind(View rootView) {
        // id is updated before each of the three lookups, so the error below always carries the id
        // that failed.
        int id = R.id.ivStatus;
        ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivStatus != null) {
            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate != null) {
                id = R.id.tvReward;
                TextView tvReward = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvReward != null) {
                    // Requires a FrameLayout root; any other root type makes this cast throw.
                    return new AdapterNewTaskSignBinding((FrameLayout) rootView, ivStatus, tvDate, tvReward);
                }
            }
        }
        // getResourceName turns the integer id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
