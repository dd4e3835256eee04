/*
 * Binds the adapter_order layout, a ConstraintLayout root holding four TextViews, to typed
 * references. inflate builds the tree from the layout resource and passes it to bind. bind looks
 * up the children in a fixed order and either returns a holder with all four set or throws a
 * NullPointerException naming the first one that is missing.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class AdapterOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so a holder exists only after bind has found every view.
     */
    private AdapterOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPrice,
            @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that bind always receives the layout's own root, not
        // the parent; attaching is done separately by addView.
        View root = inflater.inflate(R.layout.adapter_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterOrderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run tvPrice, tvStatus, tvTime, tvTitle. If tvStatus and tvTitle were both
        // absent, id would hold tvStatus at the break and only tvStatus would be reported.
        missingId: {
            id = R.id.tvPrice;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new AdapterOrderBinding((ConstraintLayout) rootView, tvPrice, tvStatus, tvTime,
                    tvTitle);
        }
        String message = "Missing required view with ID: ";
        // Reached only through a break, so id always names a view that was not found.
        throw new NullPointerException(message.concat(rootView.getResources().getResourceName(id)));
    }
}
