/*
 * Holds direct references to the views of the ui_chating_feedback layout: an EditText, a
 * RecyclerView and three TextViews under a RelativeLayout root. Inflating goes through bind, which
 * finds each child in a fixed order and builds the object only when all five are present. A
 * missing view ends the lookup with a NullPointerException naming that id, so no instance ever
 * holds a null field.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.renratia.app.R;


public final class UiChatingFeedbackBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * Declared as EditText, so bind casts to it and a view of another class with this id throws
     * ClassCastException.
     */
    public final EditText etContent;

    public final RecyclerView recyclerView;

    public final TextView tvCommit;

    public final TextView tvCount;

    public final TextView tvLabel;

    private UiChatingFeedbackBinding(RelativeLayout rootView, EditText etContent,
            RecyclerView recyclerView, TextView tvCommit,
            TextView tvCount, TextView tvLabel) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.recyclerView = recyclerView;
        this.tvCommit = tvCommit;
        this.tvCount = tvCount;
        this.tvLabel = tvLabel;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static UiChatingFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false; the parent only supplies layout params unless
     * attachToParent is true, in which case the view is added to it and parent must be non-null.
     */
    public static UiChatingFeedbackBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ui_chating_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views in the order etContent, recyclerView, tvCommit, tvCount, tvLabel; a miss on
     * tvCommit, for example, reports R.id.tvCommit and leaves tvCount and tvLabel unchecked.
     */
    public static UiChatingFeedbackBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.etContent;
            EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            TextView tvCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root must be a RelativeLayout or the
            // cast throws.
            return new UiChatingFeedbackBinding((RelativeLayout) rootView, etContent, recyclerView,
                    tvCommit, tvCount, tvLabel);
        }
        // id still holds the id of the failed lookup, so the message names the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
