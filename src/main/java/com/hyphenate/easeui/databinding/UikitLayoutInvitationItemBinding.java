/*
 * Binds the invitation row: a ConstraintLayout root with a divider, an action text, an avatar, a
 * reason text and a title text. bind checks the five ids in order and throws with the first
 * missing one's resource name; the inflate overloads inflate R.layout.uikit_layout_invitation_item
 * and then call bind.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ba.h_2;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

import r4.a_2;

public final class UikitLayoutInvitationItemBinding implements a_2 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView itemAction;

    @NonNull
    public final ChatUIKitImageView itemAvatar;

    @NonNull
    public final TextView itemReason;

    @NonNull
    public final TextView itemTitle;

    private UikitLayoutInvitationItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull TextView itemAction, @NonNull ChatUIKitImageView itemAvatar, @NonNull TextView itemReason, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.itemAction = itemAction;
        this.itemAvatar = itemAvatar;
        this.itemReason = itemReason;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The labeled block lets every failed lookup share one throw. Since id is set before each
     * lookup, a missing item_reason after divider, item_action and item_avatar resolve leaves id
     * as R.id.item_reason, and item_title is never checked.
     */
    @NonNull
    public static UikitLayoutInvitationItemBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.divider;
            // divider is kept as a plain View, so no cast constrains its class.
            View divider = h_2.h(id, view);
            if (divider == null) {
                break missingId;
            }

            id = R.id.item_action;
            TextView itemAction = (TextView) h_2.h(id, view);
            if (itemAction == null) {
                break missingId;
            }

            id = R.id.item_avatar;
            ChatUIKitImageView itemAvatar = (ChatUIKitImageView) h_2.h(id, view);
            if (itemAvatar == null) {
                break missingId;
            }

            id = R.id.item_reason;
            TextView itemReason = (TextView) h_2.h(id, view);
            if (itemReason == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = (TextView) h_2.h(id, view);
            if (itemTitle == null) {
                break missingId;
            }

            // Built only when all five children are present; the cast requires the root to be a
            // ConstraintLayout.
            return new UikitLayoutInvitationItemBinding((ConstraintLayout) view, divider, itemAction,
                    itemAvatar, itemReason, itemTitle);
        }
        // The id held at the break is turned into a resource name for the NullPointerException
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UikitLayoutInvitationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitLayoutInvitationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflater call; the root is added only when attachToParent
        // is true, and that path throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.uikit_layout_invitation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
