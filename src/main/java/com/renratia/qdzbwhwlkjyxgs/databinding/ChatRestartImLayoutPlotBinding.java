/*
 * Binds the chat_restart_im_layout_plot resource: inflate builds the tree and passes its root to
 * bind. bind looks up flow, tvCamera, tvPhoto, tvRestart and tvTopic in that order and hands them,
 * with the root, to the private constructor. The first id that is not found ends bind with a
 * NullPointerException naming it, so a returned binding has no null field.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


/**
 * Unlike ChatRestartImLayoutBinding, it holds tvCamera but no icon, status or red-dot views.
 */
public final class ChatRestartImLayoutPlotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Flow flow;

    @NonNull
    public final TextView tvCamera;

    @NonNull
    public final TextView tvPhoto;

    @NonNull
    public final TextView tvRestart;

    @NonNull
    public final TextView tvTopic;

    private ChatRestartImLayoutPlotBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow,
            @NonNull TextView tvCamera, @NonNull TextView tvPhoto, @NonNull TextView tvRestart,
            @NonNull TextView tvTopic) {
        this.rootView = rootView;
        this.flow = flow;
        this.tvCamera = tvCamera;
        this.tvPhoto = tvPhoto;
        this.tvRestart = tvRestart;
        this.tvTopic = tvTopic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRestartImLayoutPlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRestartImLayoutPlotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root; attaching is done
        // by hand below, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_restart_im_layout_plot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, as the constructor call casts it; a child with a
     * matching id but another class fails its cast with ClassCastException.
     */
    @NonNull
    public static ChatRestartImLayoutPlotBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.flow;
            Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.tvCamera;
            TextView tvCamera = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCamera == null) {
                break missingId;
            }

            // Example: a tree holding flow and tvCamera but no tvPhoto breaks here with id equal
            // to R.id.tvPhoto, so the message names tvPhoto and tvRestart and tvTopic are never
            // checked.
            id = R.id.tvPhoto;
            TextView tvPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhoto == null) {
                break missingId;
            }

            id = R.id.tvRestart;
            TextView tvRestart = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRestart == null) {
                break missingId;
            }

            id = R.id.tvTopic;
            TextView tvTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTopic == null) {
                break missingId;
            }

            return new ChatRestartImLayoutPlotBinding((ConstraintLayout) rootView, flow, tvCamera,
                    tvPhoto, tvRestart, tvTopic);
        }
        // Resolves the id left by the break to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
