/*
 * Wraps the adapter_appointment_options layout, whose root is a single TextView. Because the root
 * is the only view, bind does no id lookup and stores it as both the root and tvTitle; a root that
 * is not a TextView fails the cast.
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


public final class AdapterAppointmentOptionsBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTitle;

    private AdapterAppointmentOptionsBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAppointmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAppointmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; the parent only provides LayoutParams.
        View root = inflater.inflate(R.layout.adapter_appointment_options, parent, false);
        // Adding to the parent requires parent to be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAppointmentOptionsBinding bind(@NonNull View rootView) {
        // A null root is rejected here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvTitle and rootView end up referring to the same TextView.
        TextView tvTitle = (TextView) rootView;

        return new AdapterAppointmentOptionsBinding((TextView) rootView, tvTitle);
    }
}
