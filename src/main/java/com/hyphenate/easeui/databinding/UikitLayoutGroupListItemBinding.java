/*
 * Binds the group list item layout: a ConstraintLayout root with a divider, an avatar image and a
 * name text. bind resolves the three child ids in order and throws with the name of the first one
 * missing; the inflate overloads inflate R.layout.uikit_layout_group_list_item and pass the root
 * to bind.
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

public final class UikitLayoutGroupListItemBinding implements a_2 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ChatUIKitImageView groupAvatar;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final ConstraintLayout itemLayout;

    private UikitLayoutGroupListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull ChatUIKitImageView groupAvatar, @NonNull TextView groupName, @NonNull ConstraintLayout itemLayout) {
        this.rootView = rootView;
        this.divider = divider;
        this.groupAvatar = groupAvatar;
        this.groupName = groupName;
        this.itemLayout = itemLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * id tracks the lookup in progress; if group_avatar is absent, the break leaves id as
     * R.id.group_avatar, group_name is never tried, and the exception names group_avatar.
     */
    @NonNull
    public static UikitLayoutGroupListItemBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.divider;
            View divider = h_2.h(id, view);
            if (divider == null) {
                break missingId;
            }

            id = R.id.group_avatar;
            ChatUIKitImageView groupAvatar = (ChatUIKitImageView) h_2.h(id, view);
            if (groupAvatar == null) {
                break missingId;
            }

            id = R.id.group_name;
            TextView groupName = (TextView) h_2.h(id, view);
            if (groupName == null) {
                break missingId;
            }

            // itemLayout is the root itself, not a looked-up child, so itemLayout and getRoot()
            // return the same ConstraintLayout.
            ConstraintLayout itemLayout = (ConstraintLayout) view;

            return new UikitLayoutGroupListItemBinding((ConstraintLayout) view, divider,
                    groupAvatar, groupName, itemLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UikitLayoutGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitLayoutGroupListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; the view is added by hand below, which throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.uikit_layout_group_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
