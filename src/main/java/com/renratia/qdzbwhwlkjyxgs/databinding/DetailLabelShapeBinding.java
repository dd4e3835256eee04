/*
 * Binds the detail_label_shape resource, whose root is itself a TextView, so bind needs no child
 * lookups and simply casts the root.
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

import com.renratia.app.R;


public final class DetailLabelShapeBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvLabel;

    private DetailLabelShapeBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailLabelShapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailLabelShapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.detail_label_shape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailLabelShapeBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently, so this explicit check is what keeps a null root
        // from producing a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvLabel is the root itself, so both fields refer to one view; a root of another class
        // fails here with ClassCastException.
        TextView tvLabel = (TextView) rootView;

        return new DetailLabelShapeBinding((TextView) rootView, tvLabel);
    }
}
