/*
 * Binds the chat conversation layout's nineteen child views to typed final fields, so callers get
 * them without repeated lookups. Either inflate overload builds the layout from its resource and
 * hands the root to bind. bind looks each view up by ID in a fixed order, casts it to the field's
 * type, and either returns a fully filled instance or throws on the first missing view. As a
 * result, no field of a returned binding is ever null. getRoot hands back the RelativeLayout that
 * the layout must have as its top element.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


import com.airbnb.lottie.LottieAnimationView;
import com.renratia.app.R;

public final class FragmentPlotChatConversationBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed only through getRoot. It is typed as RelativeLayout
     * because bind casts the root to that class before calling the constructor.
     */
    private final RelativeLayout rootView;

    public final ConstraintLayout clInspiration;

    public final EditText etContent;

    public final ImageView ivBracket;

    public final ImageView ivChange;

    public final ImageView ivFeedbackBack;

    public final ImageView ivInspiration;

    public final ImageView ivMore;

    public final ImageView ivSend;

    public final LinearLayout llActions;

    public final LinearLayout llContent;

    public final LinearLayout llFeedback;

    public final LinearLayout llParent;

    public final LottieAnimationView lottieAnimationView;

    public final RelativeLayout reSend;

    public final RecyclerView recyclerView;

    public final RecyclerView recyclerViewReply;

    public final TextView tvFeedbackNext;

    /**
     * Typed as a plain View: bind stores whatever view carries this ID without casting it, so the
     * layout may use any view class here.
     */
    public final View viewParent;

    /**
     * Refers to the stub itself. Once the stub is inflated, Android replaces it in the hierarchy,
     * so the inflated content must be taken from the value ViewStub.inflate returns, not reached
     * through this field.
     */
    public final ViewStub vsRestart;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; callers can use any field without a null check.
     */
    private FragmentPlotChatConversationBinding(RelativeLayout rootView,
            ConstraintLayout clInspiration, EditText etContent, ImageView ivBracket,
            ImageView ivChange, ImageView ivFeedbackBack, ImageView ivInspiration,
            ImageView ivMore, ImageView ivSend, LinearLayout llActions, LinearLayout llContent,
            LinearLayout llFeedback, LinearLayout llParent, LottieAnimationView lottieAnimationView,
            RelativeLayout reSend, RecyclerView recyclerView, RecyclerView recyclerViewReply,
            TextView tvFeedbackNext, View viewParent, ViewStub vsRestart) {
        this.rootView = rootView;
        this.clInspiration = clInspiration;
        this.etContent = etContent;
        this.ivBracket = ivBracket;
        this.ivChange = ivChange;
        this.ivFeedbackBack = ivFeedbackBack;
        this.ivInspiration = ivInspiration;
        this.ivMore = ivMore;
        this.ivSend = ivSend;
        this.llActions = llActions;
        this.llContent = llContent;
        this.llFeedback = llFeedback;
        this.llParent = llParent;
        this.lottieAnimationView = lottieAnimationView;
        this.reSend = reSend;
        this.recyclerView = recyclerView;
        this.recyclerViewReply = recyclerViewReply;
        this.tvFeedbackNext = tvFeedbackNext;
        this.viewParent = viewParent;
        this.vsRestart = vsRestart;
    }

    /**
     * Returns the same view that was passed to bind. After inflate(inflater) it has no parent
     * until the caller adds it to one.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater cannot turn the root's XML layout attributes into
     * layout params. The caller must attach getRoot() itself and supply params if needed.
     */
    public static FragmentPlotChatConversationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to the inflater lets it build layout params for the root that suit that
     * container, while the false flag keeps it from attaching the root.
     */
    public static FragmentPlotChatConversationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_plot_chat_conversation, parent, false);
        // The root is added by hand only when requested. With attachToParent true, parent must be
        // non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view under rootView in field order and casts it to the field's type.
     * A view of another class under one of these IDs makes that cast throw ClassCastException
     * rather than break out of the block.
     */
    public static FragmentPlotChatConversationBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.clInspiration;
            ConstraintLayout clInspiration = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clInspiration == null) {
                break missingId;
            }

            id = R.id.etContent;
            EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            // Example: if clInspiration and etContent exist but ivBracket does not, the break here
            // leaves id equal to R.id.ivBracket. The exception then names ivBracket, and the
            // sixteen views after it are never looked up.
            id = R.id.ivBracket;
            ImageView ivBracket = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBracket == null) {
                break missingId;
            }

            id = R.id.ivChange;
            ImageView ivChange = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChange == null) {
                break missingId;
            }

            id = R.id.ivFeedbackBack;
            ImageView ivFeedbackBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFeedbackBack == null) {
                break missingId;
            }

            id = R.id.ivInspiration;
            ImageView ivInspiration = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInspiration == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ivSend;
            ImageView ivSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSend == null) {
                break missingId;
            }

            id = R.id.llActions;
            LinearLayout llActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llActions == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llFeedback;
            LinearLayout llFeedback = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFeedback == null) {
                break missingId;
            }

            id = R.id.llParent;
            LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llParent == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.reSend;
            RelativeLayout reSend = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (reSend == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewReply;
            RecyclerView recyclerViewReply = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewReply == null) {
                break missingId;
            }

            id = R.id.tvFeedbackNext;
            TextView tvFeedbackNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackNext == null) {
                break missingId;
            }

            id = R.id.viewParent;
            // This is the only lookup without a cast, matching the plain View field.
            View viewParent = ViewBindings.findChildViewById(rootView, id);
            if (viewParent == null) {
                break missingId;
            }

            id = R.id.vsRestart;
            ViewStub vsRestart = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (vsRestart == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups found a view. The root cast throws
            // ClassCastException if the layout's top element is not a RelativeLayout.
            return new FragmentPlotChatConversationBinding((RelativeLayout) rootView, clInspiration,
                    etContent, ivBracket, ivChange, ivFeedbackBack, ivInspiration, ivMore, ivSend,
                    llActions, llContent, llFeedback, llParent, lottieAnimationView, reSend,
                    recyclerView, recyclerViewReply, tvFeedbackNext, viewParent, vsRestart);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a layout that lacks a required view fails at bind
        // time rather than at the first use of that field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
