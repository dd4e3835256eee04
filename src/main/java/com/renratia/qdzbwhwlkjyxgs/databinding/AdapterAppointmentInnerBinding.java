/*
 * Binds the adapter_appointment_inner layout: a LinearLayout root with two TextViews,
 * tvJsnxFirstOne and tvJsnxFirstOneContent. The inflate overloads build the root and defer to
 * bind, which looks up both children by id in that order. A missing child ends the lookup early
 * and produces a NullPointerException carrying that child's resource name.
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


public final class AdapterAppointmentInnerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvJsnxFirstOne;

    @NonNull
    public final TextView tvJsnxFirstOneContent;

    private AdapterAppointmentInnerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJsnxFirstOne,
            @NonNull TextView tvJsnxFirstOneContent) {
        this.rootView = rootView;
        this.tvJsnxFirstOne = tvJsnxFirstOne;
        this.tvJsnxFirstOneContent = tvJsnxFirstOneContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAppointmentInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAppointmentInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by hand below, not by the inflater; parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.adapter_appointment_inner, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAppointmentInnerBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup for the error message.
        int id;
        missingId: {
            id = R.id.tvJsnxFirstOne;
            TextView tvJsnxFirstOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJsnxFirstOne == null) {
                break missingId;
            }

            // Not reached if tvJsnxFirstOne was missing, so only the first absent view is
            // reported.
            id = R.id.tvJsnxFirstOneContent;
            TextView tvJsnxFirstOneContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvJsnxFirstOneContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new AdapterAppointmentInnerBinding((LinearLayout) rootView, tvJsnxFirstOne, tvJsnxFirstOneContent);
        }
        // If tvJsnxFirstOne is found and tvJsnxFirstOneContent is not, the message names
        // tvJsnxFirstOneContent's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
