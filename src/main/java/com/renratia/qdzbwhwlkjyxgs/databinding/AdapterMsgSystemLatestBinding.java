/*
 * Gives typed access to the views of a row whose root is a ConstraintLayout: an inner
 * ConstraintLayout, one image and six text views. The inflate overloads create the row from its
 * layout without attaching it and pass it to bind. bind resolves the eight child ids in a fixed
 * order and builds the holder only if every one is found. The holder does not change after
 * construction.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.renratia.app.R;


public final class AdapterMsgSystemLatestBinding implements ViewBinding {
    /**
     * clCentry is a separate ConstraintLayout found beneath the root by id, not the root itself.
     */
    public final ConstraintLayout clCentry;
    public final ImageView ivAvatar;
    private final ConstraintLayout rootView;
    public final TextView tvBottom;
    public final TextView tvMessage;
    public final TextView tvNickname;
    public final TextView tvTime;
    public final TextView tvTop;
    public final TextView tvUnreadCount;

    private AdapterMsgSystemLatestBinding(ConstraintLayout rootView, ConstraintLayout clCentry, ImageView ivAvatar, TextView tvBottom, TextView tvMessage, TextView tvNickname, TextView tvTime, TextView tvTop, TextView tvUnreadCount) {
        this.rootView = rootView;
        this.clCentry = clCentry;
        this.ivAvatar = ivAvatar;
        this.tvBottom = tvBottom;
        this.tvMessage = tvMessage;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
        this.tvTop = tvTop;
        this.tvUnreadCount = tvUnreadCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdapterMsgSystemLatestBinding inflate(LayoutInflater inflater) {
        // Uses a null parent, so the root is neither attached nor given parent-based layout
        // params.
        return inflate(inflater, null, false);
    }

    public static AdapterMsgSystemLatestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true the view is added
        // afterwards with addView, so a null parent in that case throws.
        View root = inflater.inflate(R.layout.adapter_msg_system_latest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterMsgSystemLatestBinding bind(View rootView) {
        // The ids mix camelCase and snake_case names (iv_avatar, tv_message, tv_nickname, tv_time,
        // tv_unread_count). Each id must match the layout exactly, or that lookup returns null and
        // the method throws.
        int id = R.id.clCentry;
        ConstraintLayout clCentry = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clCentry != null) {
            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar != null) {
                id = R.id.tvBottom;
                TextView tvBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvBottom != null) {
                    id = R.id.tv_message;
                    TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvMessage != null) {
                        id = R.id.tv_nickname;
                        TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvNickname != null) {
                            id = R.id.tv_time;
                            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvTime != null) {
                                id = R.id.tvTop;
                                TextView tvTop = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvTop != null) {
                                    id = R.id.tv_unread_count;
                                    TextView tvUnreadCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvUnreadCount != null) {
                                        // Reached only after all eight lookups returned non-null.
                                        // The root itself must be a ConstraintLayout or the cast
                                        // throws.
                                        return new AdapterMsgSystemLatestBinding((ConstraintLayout) rootView, clCentry, ivAvatar, tvBottom, tvMessage, tvNickname, tvTime, tvTop, tvUnreadCount);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the id current at the failed lookup. For example, if clCentry through
        // tv_nickname are found but tv_time is not, tv_time's resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
