/*
 * Binds the teen mode mine layout: a NestedScrollView root holding nine ConstraintLayout entries
 * and a plain View. Both inflate overloads build the tree and hand the root to bind. bind fetches
 * the ten children by ID in a fixed order and casts each to its field type. It returns a binding
 * only when every lookup succeeded; otherwise it throws naming the first ID it could not find. The
 * root itself is cast to NestedScrollView, so the layout's top element must be one.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;


import com.renratia.app.R;

public final class FragmentTeenModeMineBinding implements ViewBinding {
    /**
     * Exposed through getRoot, typed as NestedScrollView because bind casts the root to that
     * class.
     */
    private final NestedScrollView rootView;

    public final ConstraintLayout clAboutUs;

    public final ConstraintLayout clAccountSafe;

    public final ConstraintLayout clChat;

    public final ConstraintLayout clLoginout;

    public final ConstraintLayout clPrivacy;

    public final ConstraintLayout clStandard;

    public final ConstraintLayout clTeenMode;

    public final ConstraintLayout clUserAgreement;

    /**
     * Held as a ConstraintLayout: bind casts the view under R.id.rlFeedback to that class, so the
     * layout must declare it as one.
     */
    public final ConstraintLayout rlFeedback;

    /**
     * A plain View, stored without a cast, so any view class is accepted under this ID.
     */
    public final View viewHeight;

    /**
     * Private, so instances only come from bind, after all ten children were found.
     */
    private FragmentTeenModeMineBinding(NestedScrollView rootView,
            ConstraintLayout clAboutUs, ConstraintLayout clAccountSafe, ConstraintLayout clChat,
            ConstraintLayout clLoginout, ConstraintLayout clPrivacy, ConstraintLayout clStandard,
            ConstraintLayout clTeenMode, ConstraintLayout clUserAgreement,
            ConstraintLayout rlFeedback, View viewHeight) {
        this.rootView = rootView;
        this.clAboutUs = clAboutUs;
        this.clAccountSafe = clAccountSafe;
        this.clChat = clChat;
        this.clLoginout = clLoginout;
        this.clPrivacy = clPrivacy;
        this.clStandard = clStandard;
        this.clTeenMode = clTeenMode;
        this.clUserAgreement = clUserAgreement;
        this.rlFeedback = rlFeedback;
        this.viewHeight = viewHeight;
    }

    /**
     * Returns the root passed to bind; after inflate(inflater) it has no parent until the caller
     * adds it.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from its XML attributes until
     * the caller attaches it.
     */
    public static FragmentTeenModeMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only for layout params and is told not to attach. The root is added
     * by hand when attachToParent is true, which requires a non-null parent.
     */
    public static FragmentTeenModeMineBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_teen_mode_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow field order, from clAboutUs through viewHeight. A view of the wrong class
     * under any cast ID throws ClassCastException instead of reaching the missing-view path.
     */
    public static FragmentTeenModeMineBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.clAboutUs;
            ConstraintLayout clAboutUs = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clAboutUs == null) {
                break missingId;
            }

            id = R.id.clAccountSafe;
            ConstraintLayout clAccountSafe = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clAccountSafe == null) {
                break missingId;
            }

            id = R.id.clChat;
            ConstraintLayout clChat = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clChat == null) {
                break missingId;
            }

            // Example: if the first three rows exist but clLoginout does not, the block is left
            // here with id set to R.id.clLoginout. The message names that entry, and the six
            // lookups after it are skipped.
            id = R.id.clLoginout;
            ConstraintLayout clLoginout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clLoginout == null) {
                break missingId;
            }

            id = R.id.clPrivacy;
            ConstraintLayout clPrivacy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPrivacy == null) {
                break missingId;
            }

            id = R.id.clStandard;
            ConstraintLayout clStandard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clStandard == null) {
                break missingId;
            }

            id = R.id.clTeenMode;
            ConstraintLayout clTeenMode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTeenMode == null) {
                break missingId;
            }

            id = R.id.clUserAgreement;
            ConstraintLayout clUserAgreement = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clUserAgreement == null) {
                break missingId;
            }

            id = R.id.rlFeedback;
            ConstraintLayout rlFeedback = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlFeedback == null) {
                break missingId;
            }

            id = R.id.viewHeight;
            View viewHeight = ViewBindings.findChildViewById(rootView, id);
            if (viewHeight == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. Throws ClassCastException if the top
            // element is not a NestedScrollView.
            return new FragmentTeenModeMineBinding((NestedScrollView) rootView, clAboutUs,
                    clAccountSafe, clChat, clLoginout, clPrivacy, clStandard, clTeenMode,
                    clUserAgreement, rlFeedback, viewHeight);
        }
        // Converts the stored numeric ID into its resource name for the message; an ID unknown to
        // these resources makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
