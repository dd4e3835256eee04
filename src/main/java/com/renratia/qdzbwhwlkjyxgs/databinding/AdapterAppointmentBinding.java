/*
 * Collects typed references to the eight child views of the adapter_appointment layout under its
 * LinearLayout root: four images, two plain text views, and two text views of the custom
 * DashedUnderlineTextView and DashedUnderlineTextView2 types. Inflation and binding are split, so
 * a root inflated elsewhere can also be bound. bind checks the children one at a time in field
 * order and returns only when all eight are found; the first absent one stops the search and is
 * named in a NullPointerException.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.renratia.app.R;
import com.renratia.qdzbwhwlkjyxgs.custom_view.DashedUnderlineTextView;
import com.renratia.qdzbwhwlkjyxgs.custom_view.DashedUnderlineTextView2;


public final class AdapterAppointmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivLeftIcon;

    @NonNull
    public final ImageView ivNew;

    @NonNull
    public final ImageView ivStar;

    @NonNull
    public final DashedUnderlineTextView tvContent;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final DashedUnderlineTextView2 tvTitleLabel;

    /**
     * Private; the only caller is bind, which passes views it has already checked for null.
     */
    private AdapterAppointmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
            @NonNull ImageView ivLeftIcon, @NonNull ImageView ivNew, @NonNull ImageView ivStar,
            @NonNull DashedUnderlineTextView tvContent, @NonNull TextView tvStatus, @NonNull TextView tvTime,
            @NonNull DashedUnderlineTextView2 tvTitleLabel) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivLeftIcon = ivLeftIcon;
        this.ivNew = ivNew;
        this.ivStar = ivStar;
        this.tvContent = tvContent;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitleLabel = tvTitleLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses false so the inflater does not attach the row; the parent still supplies
        // LayoutParams for the root.
        View root = inflater.inflate(R.layout.adapter_appointment, parent, false);
        // With attachToParent true and a null parent, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAppointmentBinding bind(@NonNull View rootView) {
        // Set before each lookup, so on a break it still holds the id that was not found.
        int id;
        missingId: {
            id = R.id.ivArrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivLeftIcon;
            ImageView ivLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeftIcon == null) {
                break missingId;
            }

            id = R.id.ivNew;
            ImageView ivNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNew == null) {
                break missingId;
            }

            id = R.id.ivStar;
            ImageView ivStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            id = R.id.tvContent;
            // The cast requires the view with this id to be a DashedUnderlineTextView; a view of
            // any other class throws ClassCastException here even though the id was found.
            DashedUnderlineTextView tvContent = (DashedUnderlineTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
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

            id = R.id.tvTitleLabel;
            // The same rule holds for DashedUnderlineTextView2: a found view of another class
            // fails this cast.
            DashedUnderlineTextView2 tvTitleLabel = (DashedUnderlineTextView2) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLabel == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout root.
            return new AdapterAppointmentBinding((LinearLayout) rootView, ivArrow, ivLeftIcon, ivNew, ivStar, tvContent,
                    tvStatus, tvTime, tvTitleLabel);
        }
        // If the four images are found but tvContent is missing, id is R.id.tvContent and the
        // message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
