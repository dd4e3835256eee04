/*
 * Binds the adapter_open_vip_product layout to typed references for a LinearLayout root and three
 * TextViews. Inflating and binding follow the same path as the other bindings here: inflate builds
 * the tree and passes it to bind, which checks each child and throws a NullPointerException naming
 * the first one that is missing.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.renratia.app.R;


public final class AdapterOpenVipProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView tvDiamond;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    private AdapterOpenVipProductBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llParent, @NonNull TextView tvDiamond, @NonNull TextView tvName,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.llParent = llParent;
        this.tvDiamond = tvDiamond;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterOpenVipProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOpenVipProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent only so that layout params are made for it; attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.adapter_open_vip_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterOpenVipProductBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A break carries the id of the missing view to the throw after the block.
        missingId: {
            // llParent is the root itself, not a looked-up child, so llParent and getRoot() return
            // the same LinearLayout. This cast runs before any lookup, so a root of another type
            // fails with ClassCastException first.
            LinearLayout llParent = (LinearLayout) rootView;

            id = R.id.tvDiamond;
            TextView tvDiamond = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiamond == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Reached only when all three TextViews were found.
            return new AdapterOpenVipProductBinding((LinearLayout) rootView, llParent, tvDiamond,
                    tvName, tvPrice);
        }
        String message = "Missing required view with ID: ";
        // With tvName missing, for example, the message ends in that view's full resource name.
        throw new NullPointerException(message.concat(rootView.getResources().getResourceName(id)));
    }
}
