/*
 * Wraps a layout whose root is itself a single TextView. There is no child to look up, so the
 * binding exposes that one view as both root and tvLabel.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renratia.app.R;


public final class AdapterNewLabelBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvLabel;

    private AdapterNewLabelBinding(TextView rootView, TextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static AdapterNewLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterNewLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_new_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterNewLabelBinding bind(View rootView) {
        // With no child lookups that could fail, the only check is on the root itself. A null root
        // throws here instead of reaching the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView tvLabel = (TextView) rootView;
        // Both arguments are the same view, so tvLabel and getRoot always return one object.
        return new AdapterNewLabelBinding(tvLabel, tvLabel);
    }
}
