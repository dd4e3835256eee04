/*
 * Binds the adapter_plot_chat_msg_left layout to typed references for a RelativeLayout root and
 * fifteen descendants, which include a ConstraintLayout, a Barrier, a nested RelativeLayout, image
 * views, linear layouts and text views. inflate builds the tree from the layout resource and
 * passes its root to bind. bind looks up each descendant in a fixed order and builds the holder
 * only when every one is present. Otherwise it throws a NullPointerException naming the first id
 * it could not find, so a layout edit that removes or renames one of these ids shows up when a
 * view is bound.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


/**
 * Implements ViewBinding so the row's top RelativeLayout is reachable through getRoot() without a
 * cast.
 */
public final class AdapterPlotChatMsgLeftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clNormalmsg;

    /**
     * A Barrier is a ConstraintLayout helper with its own id, so it is looked up and checked like
     * any other view.
     */
    @NonNull
    public final Barrier contentBottomBarrier;

    @NonNull
    public final ImageView ivAgain;

    @NonNull
    public final ImageView ivAvatarLeft;

    @NonNull
    public final ImageView ivBubbleIconLeft;

    @NonNull
    public final ImageView ivMsgMiddleDelete;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView ivSelectLeft;

    @NonNull
    public final LinearLayout llAvatarLeft;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llMiddleEdit;

    /**
     * A RelativeLayout found beneath the root, not the root itself, even though both share a
     * class.
     */
    @NonNull
    public final RelativeLayout reMsgLeft;

    @NonNull
    public final TextView tvMsgLeft;

    @NonNull
    public final TextView tvStoryDiaryReminder;

    @NonNull
    public final TextView tvTopMsg;

    /**
     * Private, so a holder exists only after bind has checked all fifteen views; the arguments
     * match the field order.
     */
    private AdapterPlotChatMsgLeftBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clNormalmsg, @NonNull Barrier contentBottomBarrier,
            @NonNull ImageView ivAgain, @NonNull ImageView ivAvatarLeft,
            @NonNull ImageView ivBubbleIconLeft, @NonNull ImageView ivMsgMiddleDelete,
            @NonNull ImageView ivRefresh, @NonNull ImageView ivSelectLeft,
            @NonNull LinearLayout llAvatarLeft, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llMiddleEdit, @NonNull RelativeLayout reMsgLeft,
            @NonNull TextView tvMsgLeft, @NonNull TextView tvStoryDiaryReminder,
            @NonNull TextView tvTopMsg) {
        this.rootView = rootView;
        this.clNormalmsg = clNormalmsg;
        this.contentBottomBarrier = contentBottomBarrier;
        this.ivAgain = ivAgain;
        this.ivAvatarLeft = ivAvatarLeft;
        this.ivBubbleIconLeft = ivBubbleIconLeft;
        this.ivMsgMiddleDelete = ivMsgMiddleDelete;
        this.ivRefresh = ivRefresh;
        this.ivSelectLeft = ivSelectLeft;
        this.llAvatarLeft = llAvatarLeft;
        this.llBottom = llBottom;
        this.llMiddleEdit = llMiddleEdit;
        this.reMsgLeft = reMsgLeft;
        this.tvMsgLeft = tvMsgLeft;
        this.tvStoryDiaryReminder = tvStoryDiaryReminder;
        this.tvTopMsg = tvTopMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPlotChatMsgLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the layout_* attributes on the XML root are ignored until
        // the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPlotChatMsgLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout's own root and bind's root
        // cast applies to it; attaching, if requested, is done below.
        View root = inflater.inflate(R.layout.adapter_plot_chat_msg_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate forms end here, so lookups and failure handling live only in bind.
        return bind(root);
    }

    @NonNull
    public static AdapterPlotChatMsgLeftBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each null lookup breaks out of the labeled block with id set to the view being sought.
        // For example, if ivAgain and tvTopMsg were both missing, the break happens at ivAgain,
        // the later lookups are skipped, and the message names ivAgain.
        missingId: {
            id = R.id.clNormalmsg;
            // If the view with this id is not a ConstraintLayout, the cast throws
            // ClassCastException instead of reaching the null check.
            ConstraintLayout clNormalmsg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clNormalmsg == null) {
                break missingId;
            }

            id = R.id.contentBottomBarrier;
            // The Barrier cast fails the same way if a different view class uses this id.
            Barrier contentBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (contentBottomBarrier == null) {
                break missingId;
            }

            id = R.id.ivAgain;
            ImageView ivAgain = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAgain == null) {
                break missingId;
            }

            id = R.id.ivAvatarLeft;
            ImageView ivAvatarLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarLeft == null) {
                break missingId;
            }

            id = R.id.ivBubbleIconLeft;
            ImageView ivBubbleIconLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBubbleIconLeft == null) {
                break missingId;
            }

            id = R.id.ivMsgMiddleDelete;
            ImageView ivMsgMiddleDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMsgMiddleDelete == null) {
                break missingId;
            }

            id = R.id.ivRefresh;
            ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.ivSelectLeft;
            ImageView ivSelectLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelectLeft == null) {
                break missingId;
            }

            id = R.id.llAvatarLeft;
            LinearLayout llAvatarLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAvatarLeft == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llMiddleEdit;
            LinearLayout llMiddleEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMiddleEdit == null) {
                break missingId;
            }

            id = R.id.reMsgLeft;
            // Found by id beneath the root, so the root cast below still checks the top element
            // separately.
            RelativeLayout reMsgLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (reMsgLeft == null) {
                break missingId;
            }

            id = R.id.tvMsgLeft;
            TextView tvMsgLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMsgLeft == null) {
                break missingId;
            }

            id = R.id.tvStoryDiaryReminder;
            TextView tvStoryDiaryReminder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStoryDiaryReminder == null) {
                break missingId;
            }

            id = R.id.tvTopMsg;
            TextView tvTopMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTopMsg == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null; the root cast throws
            // ClassCastException if the top element is not a RelativeLayout.
            return new AdapterPlotChatMsgLeftBinding((RelativeLayout) rootView, clNormalmsg,
                    contentBottomBarrier, ivAgain, ivAvatarLeft, ivBubbleIconLeft,
                    ivMsgMiddleDelete, ivRefresh, ivSelectLeft, llAvatarLeft, llBottom, llMiddleEdit,
                    reMsgLeft, tvMsgLeft, tvStoryDiaryReminder, tvTopMsg);
        }
        String message = "Missing required view with ID: ";
        // getResourceName yields the full package:id/entry form of the id, so the message names
        // the view rather than printing an integer.
        throw new NullPointerException(message.concat(rootView.getResources().getResourceName(id)));
    }
}
