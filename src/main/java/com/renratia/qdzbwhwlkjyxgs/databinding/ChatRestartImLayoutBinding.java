/*
 * Holds typed references to the views of the chat_restart_im_layout resource, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree from that resource
 * and hands its root to bind. bind looks up eighteen child views by id in a fixed order and passes
 * them, with the root, to the private constructor. The first lookup that finds nothing stops bind
 * with a NullPointerException naming that id, so a returned binding has every field set.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


/**
 * Instances come only from bind, called directly or through inflate; each field points into the
 * one tree that getRoot returns.
 */
public final class ChatRestartImLayoutBinding implements ViewBinding {
    /**
     * Kept private and read through getRoot; bind casts the passed view to ConstraintLayout, so a
     * root of any other class fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCircle;

    /**
     * Flow is a ConstraintLayout helper; this binding only keeps the reference and sets nothing on
     * it.
     */
    @NonNull
    public final Flow flow;

    @NonNull
    public final ImageView ivCircleIcon;

    @NonNull
    public final ImageView ivRijiIcon;

    @NonNull
    public final ImageView ivStatusIcon;

    @NonNull
    public final TextView tvCircleText;

    @NonNull
    public final TextView tvEmojis;

    @NonNull
    public final TextView tvPhoto;

    @NonNull
    public final TextView tvRestart;

    /**
     * Held as a ConstraintLayout, not a TextView, despite the tv prefix, and bind casts it the
     * same way; tvTaStatus below is the same.
     */
    @NonNull
    public final ConstraintLayout tvRiji;

    @NonNull
    public final TextView tvRijiText;

    @NonNull
    public final TextView tvStatusText;

    @NonNull
    public final ConstraintLayout tvTaStatus;

    @NonNull
    public final TextView tvTopic;

    @NonNull
    public final TextView tvTransfer;

    /**
     * The three red-dot fields are typed as plain View, so bind applies no cast to them and any
     * view class carrying the matching id is accepted.
     */
    @NonNull
    public final View viewCircleRedDot;

    @NonNull
    public final View viewRijiRedDot;

    @NonNull
    public final View viewStatusRedDot;

    /**
     * Private so that only bind, once every lookup has returned non-null, can create an instance;
     * the arguments are stored without further checks.
     */
    private ChatRestartImLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCircle, @NonNull Flow flow,
            @NonNull ImageView ivCircleIcon, @NonNull ImageView ivRijiIcon,
            @NonNull ImageView ivStatusIcon, @NonNull TextView tvCircleText,
            @NonNull TextView tvEmojis, @NonNull TextView tvPhoto, @NonNull TextView tvRestart,
            @NonNull ConstraintLayout tvRiji, @NonNull TextView tvRijiText,
            @NonNull TextView tvStatusText, @NonNull ConstraintLayout tvTaStatus,
            @NonNull TextView tvTopic, @NonNull TextView tvTransfer, @NonNull View viewCircleRedDot,
            @NonNull View viewRijiRedDot, @NonNull View viewStatusRedDot) {
        this.rootView = rootView;
        this.clCircle = clCircle;
        this.flow = flow;
        this.ivCircleIcon = ivCircleIcon;
        this.ivRijiIcon = ivRijiIcon;
        this.ivStatusIcon = ivStatusIcon;
        this.tvCircleText = tvCircleText;
        this.tvEmojis = tvEmojis;
        this.tvPhoto = tvPhoto;
        this.tvRestart = tvRestart;
        this.tvRiji = tvRiji;
        this.tvRijiText = tvRijiText;
        this.tvStatusText = tvStatusText;
        this.tvTaStatus = tvTaStatus;
        this.tvTopic = tvTopic;
        this.tvTransfer = tvTransfer;
        this.viewCircleRedDot = viewCircleRedDot;
        this.viewRijiRedDot = viewRijiRedDot;
        this.viewStatusRedDot = viewStatusRedDot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): the tree is built without a parent and
     * attached nowhere, so the caller must add getRoot to a container itself.
     */
    @NonNull
    public static ChatRestartImLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds; because bind runs after addView, a missing view
     * is reported only once the root is already inside parent.
     */
    @NonNull
    public static ChatRestartImLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout root itself rather
        // than parent; parent still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.chat_restart_im_layout, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout root of this layout, and every id below must be
     * present with the expected class.
     */
    @NonNull
    public static ChatRestartImLayoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still holds the id that was
            // not found. Example: if tvPhoto is absent but the seven views before it exist, the
            // break leaves id equal to R.id.tvPhoto, and the lookups from tvRestart onward never
            // run.
            id = R.id.clCircle;
            // findChildViewById searches below rootView; the cast throws ClassCastException if the
            // view with this id is of another class.
            ConstraintLayout clCircle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clCircle == null) {
                break missingId;
            }

            id = R.id.flow;
            Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.ivCircleIcon;
            ImageView ivCircleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCircleIcon == null) {
                break missingId;
            }

            id = R.id.ivRijiIcon;
            ImageView ivRijiIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRijiIcon == null) {
                break missingId;
            }

            id = R.id.ivStatusIcon;
            ImageView ivStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStatusIcon == null) {
                break missingId;
            }

            id = R.id.tvCircleText;
            TextView tvCircleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCircleText == null) {
                break missingId;
            }

            id = R.id.tvEmojis;
            TextView tvEmojis = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmojis == null) {
                break missingId;
            }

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

            id = R.id.tvRiji;
            ConstraintLayout tvRiji = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (tvRiji == null) {
                break missingId;
            }

            id = R.id.tvRijiText;
            TextView tvRijiText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRijiText == null) {
                break missingId;
            }

            id = R.id.tvStatusText;
            TextView tvStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatusText == null) {
                break missingId;
            }

            id = R.id.tvTaStatus;
            ConstraintLayout tvTaStatus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (tvTaStatus == null) {
                break missingId;
            }

            id = R.id.tvTopic;
            TextView tvTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTopic == null) {
                break missingId;
            }

            id = R.id.tvTransfer;
            TextView tvTransfer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTransfer == null) {
                break missingId;
            }

            id = R.id.viewCircleRedDot;
            View viewCircleRedDot = ViewBindings.findChildViewById(rootView, id);
            if (viewCircleRedDot == null) {
                break missingId;
            }

            id = R.id.viewRijiRedDot;
            View viewRijiRedDot = ViewBindings.findChildViewById(rootView, id);
            if (viewRijiRedDot == null) {
                break missingId;
            }

            id = R.id.viewStatusRedDot;
            View viewStatusRedDot = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusRedDot == null) {
                break missingId;
            }

            return new ChatRestartImLayoutBinding((ConstraintLayout) rootView, clCircle, flow,
                    ivCircleIcon, ivRijiIcon, ivStatusIcon, tvCircleText, tvEmojis, tvPhoto,
                    tvRestart, tvRiji, tvRijiText, tvStatusText, tvTaStatus, tvTopic, tvTransfer,
                    viewCircleRedDot, viewRijiRedDot, viewStatusRedDot);
        }
        // Turns the failed id into its full resource name, so the message names the view rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
