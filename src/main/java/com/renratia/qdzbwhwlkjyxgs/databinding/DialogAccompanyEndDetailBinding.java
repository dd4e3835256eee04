/*
 * Binds the dialog_accompany_end_detail resource, rooted in a LinearLayout: inflate builds the
 * tree, and bind looks up two ImageViews and eleven TextViews by id before calling the private
 * constructor. Lookups run in alphabetical order of the field names, not in numeric order. The
 * first id not found ends bind with a NullPointerException naming it, so a binding that is
 * returned has every field set.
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


/**
 * The public final fields give direct access to each child view; the root is reachable only
 * through getRoot.
 */
public final class DialogAccompanyEndDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvContent;

    /**
     * The numbered text fields are independent TextViews; the binding keeps no ordering or
     * grouping among them, so callers address each one by name.
     */
    @NonNull
    public final TextView tvEight;

    @NonNull
    public final TextView tvEleven;

    @NonNull
    public final TextView tvFive;

    @NonNull
    public final TextView tvFour;

    @NonNull
    public final TextView tvNine;

    @NonNull
    public final TextView tvSeven;

    @NonNull
    public final TextView tvSix;

    @NonNull
    public final TextView tvTen;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    /**
     * Private, so instances come only from bind once all thirteen child lookups have succeeded.
     */
    private DialogAccompanyEndDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCancel, @NonNull ImageView ivHead, @NonNull TextView tvContent,
            @NonNull TextView tvEight, @NonNull TextView tvEleven, @NonNull TextView tvFive,
            @NonNull TextView tvFour, @NonNull TextView tvNine, @NonNull TextView tvSeven,
            @NonNull TextView tvSix, @NonNull TextView tvTen, @NonNull TextView tvThree,
            @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.ivHead = ivHead;
        this.tvContent = tvContent;
        this.tvEight = tvEight;
        this.tvEleven = tvEleven;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvNine = tvNine;
        this.tvSeven = tvSeven;
        this.tvSix = tvSix;
        this.tvTen = tvTen;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    /**
     * Returns the LinearLayout root; this is the view to place in a container when inflate was
     * called without a parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAccompanyEndDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds with attachToRoot false so the returned view is the layout root, adds it to parent by
     * hand when asked, and binds last, so a bind failure can happen after the root is already in
     * parent.
     */
    @NonNull
    public static DialogAccompanyEndDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_accompany_end_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the LinearLayout root of this layout; otherwise the cast in the constructor
     * call throws ClassCastException.
     */
    @NonNull
    public static DialogAccompanyEndDetailBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivCancel;
            ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvEight;
            TextView tvEight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEight == null) {
                break missingId;
            }

            id = R.id.tvEleven;
            TextView tvEleven = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEleven == null) {
                break missingId;
            }

            id = R.id.tvFive;
            TextView tvFive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFive == null) {
                break missingId;
            }

            // The order decides which error is reported: if both tvFour and tvTwo are absent,
            // tvFour is found missing first because it is looked up earlier, and the message names
            // only tvFour.
            id = R.id.tvFour;
            TextView tvFour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFour == null) {
                break missingId;
            }

            id = R.id.tvNine;
            TextView tvNine = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNine == null) {
                break missingId;
            }

            id = R.id.tvSeven;
            TextView tvSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSeven == null) {
                break missingId;
            }

            id = R.id.tvSix;
            TextView tvSix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSix == null) {
                break missingId;
            }

            id = R.id.tvTen;
            TextView tvTen = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTen == null) {
                break missingId;
            }

            id = R.id.tvThree;
            TextView tvThree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tvTwo;
            TextView tvTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            return new DialogAccompanyEndDetailBinding((LinearLayout) rootView, ivCancel, ivHead,
                    tvContent, tvEight, tvEleven, tvFive, tvFour, tvNine, tvSeven, tvSix, tvTen,
                    tvThree, tvTwo);
        }
        // id still holds the failed lookup's id here; its resource name makes the message point at
        // the view that the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
