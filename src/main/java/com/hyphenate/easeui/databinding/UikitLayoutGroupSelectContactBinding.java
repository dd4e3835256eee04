/*
 * Binds the contact selection row: a ConstraintLayout root with a checkbox, a divider, a presence
 * avatar and its container, an item container, a letter header, and name and subtitle texts. bind
 * resolves eight child ids in a fixed order, throwing with the resource name of the first missing
 * one. The inflate overloads inflate R.layout.uikit_layout_group_select_contact and call bind on
 * the result. The field set matches the member select item binding, except that tvSubtitle takes
 * the place of tvPresence.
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

public final class UikitLayoutGroupSelectContactBinding implements a_2 {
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
     * Obtained by id lookup under R.id.item_layout, not by casting the root.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView letterHeader;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSubtitle;

    private UikitLayoutGroupSelectContactBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelect, @NonNull View divider, @NonNull ChatUIKitCustomAvatarView emPresence, @NonNull ConstraintLayout emPresenceLayout, @NonNull ConstraintLayout itemLayout, @NonNull TextView letterHeader, @NonNull TextView tvName, @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.divider = divider;
        this.emPresence = emPresence;
        this.emPresenceLayout = emPresenceLayout;
        this.itemLayout = itemLayout;
        this.letterHeader = letterHeader;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * id is reassigned just before each lookup, so the break out of missingId leaves it on the
     * failed one. A layout with every view but tv_subtitle breaks after seven successes with id
     * equal to R.id.tv_subtitle.
     */
    @NonNull
    public static UikitLayoutGroupSelectContactBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.cb_select;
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
            // The cast means a view under em_presence must be a ChatUIKitCustomAvatarView;
            // otherwise ClassCastException is thrown instead of the missing-id message.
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

            id = R.id.tv_subtitle;
            TextView tvSubtitle = (TextView) h_2.h(id, view);
            if (tvSubtitle == null) {
                break missingId;
            }

            // The root is cast last, after all eight lookups succeed, and must be a
            // ConstraintLayout.
            return new UikitLayoutGroupSelectContactBinding((ConstraintLayout) view, cbSelect,
                    divider, emPresence, emPresenceLayout, itemLayout, letterHeader, tvName,
                    tvSubtitle);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UikitLayoutGroupSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitLayoutGroupSelectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed for attach, so this returns the inflated root. attachToParent with a
        // null parent fails at parent.addView with NullPointerException, and bind runs on the root
        // whether or not it was attached.
        View root = inflater.inflate(R.layout.uikit_layout_group_select_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
