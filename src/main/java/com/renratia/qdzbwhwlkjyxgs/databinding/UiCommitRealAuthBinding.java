/*
 * Holds direct references to the views of the ui_commit_real_auth layout: three EditTexts and two
 * TextViews under a ConstraintLayout root. Both inflate overloads hand the inflated view to bind,
 * which looks up each child in a fixed order and builds the object only when all five are found. A
 * missing view throws NullPointerException with its resource name, so any instance has every field
 * set.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class UiCommitRealAuthBinding implements ViewBinding {

    /**
     * Exposed only through getRoot, which returns it as ConstraintLayout so no cast is needed.
     */
    private final ConstraintLayout rootView;

    public final EditText etCardNum;

    public final EditText etName;

    public final EditText etPhone;

    public final TextView tvConfirm;

    public final TextView tvTitle;

    private UiCommitRealAuthBinding(ConstraintLayout rootView,
            EditText etCardNum, EditText etName, EditText etPhone,
            TextView tvConfirm, TextView tvTitle) {
        this.rootView = rootView;
        this.etCardNum = etCardNum;
        this.etName = etName;
        this.etPhone = etPhone;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static UiCommitRealAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root to parent only on request; with attachToParent
     * true a null parent makes addView throw.
     */
    public static UiCommitRealAuthBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ui_commit_real_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks etCardNum, etName, etPhone, tvConfirm and tvTitle in that order; the first one that
     * is not found stops the lookup and is the only one named in the exception.
     */
    public static UiCommitRealAuthBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.etCardNum;
            EditText etCardNum = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etCardNum == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check, so binding a root of another
            // type throws ClassCastException at this point.
            return new UiCommitRealAuthBinding((ConstraintLayout) rootView, etCardNum, etName,
                    etPhone, tvConfirm, tvTitle);
        }
        // Reached only through a break; the resource name makes the error readable in place of the
        // raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
