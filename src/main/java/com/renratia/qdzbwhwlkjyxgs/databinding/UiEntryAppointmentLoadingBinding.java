/*
 * Holds direct references to the views of the ui_entry_appointment_loading layout: an ImageView,
 * an AppointmentLoadingProgressView and two TextViews under a RelativeLayout root. Both inflate
 * overloads go through bind, which finds each child in a fixed order and builds the object only
 * when all four are present. A missing view throws NullPointerException with its resource name, so
 * every field of an instance is set.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.renratia.app.R;
import com.renratia.qdzbwhwlkjyxgs.custom_view.AppointmentLoadingProgressView;


public final class UiEntryAppointmentLoadingBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final ImageView ivIcon;

    /**
     * Typed as the app's own progress view class, so callers reach its methods directly; bind
     * casts to it and a view of another class with this id throws ClassCastException.
     */
    public final AppointmentLoadingProgressView loadingProgress;

    public final TextView tvTitle;

    public final TextView tvTitleTwo;

    private UiEntryAppointmentLoadingBinding(RelativeLayout rootView,
            ImageView ivIcon, AppointmentLoadingProgressView loadingProgress,
            TextView tvTitle, TextView tvTitleTwo) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.loadingProgress = loadingProgress;
        this.tvTitle = tvTitle;
        this.tvTitleTwo = tvTitleTwo;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static UiEntryAppointmentLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the view to parent only when attachToParent is true, in
     * which case parent must be non-null or addView throws.
     */
    public static UiEntryAppointmentLoadingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ui_entry_appointment_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ivIcon, loadingProgress, tvTitle and tvTitleTwo in that order; the first miss stops
     * the lookup, and only that id is reported.
     */
    public static UiEntryAppointmentLoadingBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.loadingProgress;
            // The cast succeeds only if the view with this id is an AppointmentLoadingProgressView
            // or a subclass of it.
            AppointmentLoadingProgressView loadingProgress =
                    (AppointmentLoadingProgressView) ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleTwo;
            TextView tvTitleTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTwo == null) {
                break missingId;
            }

            // Reached only when all four views were found; the unchecked cast requires the root to
            // be a RelativeLayout.
            return new UiEntryAppointmentLoadingBinding((RelativeLayout) rootView, ivIcon,
                    loadingProgress, tvTitle, tvTitleTwo);
        }
        // id still holds the failed lookup's id, so the message names the missing view instead of
        // giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
