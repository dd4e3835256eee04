/*
 * Binds the member selection row: a ConstraintLayout root holding a checkbox, a divider, a
 * presence avatar with its container, an item container, a letter header, and name and presence
 * texts. bind resolves all eight child ids in a fixed order and, on the first absent one, throws
 * with that resource's name. Both inflate overloads inflate
 * R.layout.uikit_layout_group_member_select_item and then call bind.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ba.h_2;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitCustomAvatarView;

import r4.a_2;

public final class UikitLayoutGroupMemberSelectItemBinding implements a_2 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final View divider;

    @NonNull
    public final ChatUIKitCustomAvatarView emPresence;

    @NonNull
    public final ConstraintLayout emPresenceLayout;

    /**
     * Obtained by id lookup under R.id.item_layout, rather than by casting the root as the group
     * list item binding does.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView letterHeader;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPresence;

    private UikitLayoutGroupMemberSelectItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelect, @NonNull View divider, @NonNull ChatUIKitCustomAvatarView emPresence, @NonNull ConstraintLayout emPresenceLayout, @NonNull ConstraintLayout itemLayout, @NonNull TextView letterHeader, @NonNull TextView tvName, @NonNull TextView tvPresence) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.divider = divider;
        this.emPresence = emPresence;
        this.emPresenceLayout = emPresenceLayout;
        this.itemLayout = itemLayout;
        this.letterHeader = letterHeader;
        this.tvName = tvName;
        this.tvPresence = tvPresence;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each step sets id before its lookup, so when a null result breaks out of missingId, id names
     * exactly that view. For example, a layout lacking only tv_presence passes seven checks,
     * breaks with id equal to R.id.tv_presence, and the message ends with that resource's name.
     */
    @NonNull
    public static UikitLayoutGroupMemberSelectItemBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.cb_select;
            // Lookups are cast to the field types, so a view of another class under one of these
            // ids fails with ClassCastException instead of the missing-id message.
            CheckBox cbSelect = (CheckBox) h_2.h(id, view);
            if (cbSelect == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = h_2.h(id, view);
            if (divider == null) {
                break missingId;
            }

            id = R.id.em_presence;
            ChatUIKitCustomAvatarView emPresence = (ChatUIKitCustomAvatarView) h_2.h(id, view);
            if (emPresence == null) {
                break missingId;
            }

            id = R.id.em_presence_layout;
            ConstraintLayout emPresenceLayout = (ConstraintLayout) h_2.h(id, view);
            if (emPresenceLayout == null) {
                break missingId;
            }

            id = R.id.item_layout;
            ConstraintLayout itemLayout = (ConstraintLayout) h_2.h(id, view);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.letterHeader;
            TextView letterHeader = (TextView) h_2.h(id, view);
            if (letterHeader == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) h_2.h(id, view);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_presence;
            TextView tvPresence = (TextView) h_2.h(id, view);
            if (tvPresence == null) {
                break missingId;
            }

            // The root is cast only after all eight children resolve, and it must be a
            // ConstraintLayout.
            return new UikitLayoutGroupMemberSelectItemBinding((ConstraintLayout) view, cbSelect,
                    divider, emPresence, emPresenceLayout, itemLayout, letterHeader, tvName,
                    tvPresence);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UikitLayoutGroupMemberSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitLayoutGroupMemberSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflate call, so the inflated root is returned rather than the
        // parent; with attachToParent true and a null parent, parent.addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.uikit_layout_group_member_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
