/*
 * Binds the adapter_appointment_mu_animal layout, a LinearLayout root holding one required
 * TextView, tvAnimalOne. inflate builds the root without attaching it, adds it to the parent when
 * asked, and then calls bind, which fetches tvAnimalOne by id or throws a NullPointerException
 * naming that id.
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


public final class AdapterAppointmentMuAnimalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAnimalOne;

    private AdapterAppointmentMuAnimalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnimalOne) {
        this.rootView = rootView;
        this.tvAnimalOne = tvAnimalOne;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAppointmentMuAnimalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAppointmentMuAnimalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater does not attach; the parent argument is used only for the
        // root's LayoutParams.
        View root = inflater.inflate(R.layout.adapter_appointment_mu_animal, parent, false);
        // Calls addView on parent, so parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAppointmentMuAnimalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only one id is checked, so this is the id the error names if the lookup fails.
            id = R.id.tvAnimalOne;
            TextView tvAnimalOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAnimalOne == null) {
                break missingId;
            }

            // Casting the root requires it to be a LinearLayout.
            return new AdapterAppointmentMuAnimalBinding((LinearLayout) rootView, tvAnimalOne);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
