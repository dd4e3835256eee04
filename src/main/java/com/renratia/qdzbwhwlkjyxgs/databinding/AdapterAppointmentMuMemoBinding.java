/*
 * Wraps the adapter_appointment_mu_memo layout, whose root is a single custom
 * FirstLineIconTextView with no children to find by id. bind stores that one view as both the root
 * and tvTitle, so both fields hold the same object.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renratia.app.R;
import com.renratia.qdzbwhwlkjyxgs.custom_view.FirstLineIconTextView;


public final class AdapterAppointmentMuMemoBinding implements ViewBinding {
    @NonNull
    private final FirstLineIconTextView rootView;

    @NonNull
    public final FirstLineIconTextView tvTitle;

    private AdapterAppointmentMuMemoBinding(@NonNull FirstLineIconTextView rootView,
            @NonNull FirstLineIconTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FirstLineIconTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAppointmentMuMemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAppointmentMuMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the step below; parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.adapter_appointment_mu_memo, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAppointmentMuMemoBinding bind(@NonNull View rootView) {
        // Fails fast on a null root with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FirstLineIconTextView throws ClassCastException here.
        FirstLineIconTextView tvTitle = (FirstLineIconTextView) rootView;

        return new AdapterAppointmentMuMemoBinding((FirstLineIconTextView) rootView, tvTitle);
    }
}
