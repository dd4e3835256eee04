/*
 * Binds the adapter_appointment_pangguangzhe layout: a LinearLayout root containing two TextViews,
 * tvContent and tvNick. The inflate methods create the root and pass it to bind, which finds
 * tvContent first and then tvNick. Both must be present; the first one that is absent stops the
 * search and is named in a NullPointerException.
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


public final class AdapterAppointmentPangguangzheBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNick;

    private AdapterAppointmentPangguangzheBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvNick) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvNick = tvNick;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAppointmentPangguangzheBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAppointmentPangguangzheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; parent is passed only so the root's LayoutParams match it.
        View root = inflater.inflate(R.layout.adapter_appointment_pangguangzhe, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAppointmentPangguangzheBinding bind(@NonNull View rootView) {
        // id always holds the latest lookup, so the error below names the view that failed.
        int id;
        missingId: {
            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Skipped when tvContent was missing, so only the first absent view is reported.
            id = R.id.tvNick;
            TextView tvNick = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other type throws ClassCastException.
            return new AdapterAppointmentPangguangzheBinding((LinearLayout) rootView, tvContent, tvNick);
        }
        // With tvContent present and tvNick absent, id is R.id.tvNick and the message carries its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
