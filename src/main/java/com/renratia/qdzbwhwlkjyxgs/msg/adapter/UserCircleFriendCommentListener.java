/*
 * Acts as both the long-press listener and the click listener for a comment list inside one
 * UserCircleFriendNormalAdapter row. Both paths call static convertView handlers with the row
 * holder, adapter and comment captured at construction.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter;

import android.view.View;

import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemComment;

import i9.j_2;
import i9.k_2;
import i9.m_2;

public final class UserCircleFriendCommentListener implements j_2, k_2 {
    /**
     * These three values are fixed per listener, so one listener stays tied to a single row's
     * comment. The adapter and position given by the caller arrive separately on each event.
     */
    public final UserCircleFriendNormalAdapter.MyViewHolder holder;
    public final UserCircleFriendNormalAdapter adapter;
    public final ItemComment comment;

    public UserCircleFriendCommentListener(UserCircleFriendNormalAdapter.MyViewHolder myViewHolder, UserCircleFriendNormalAdapter userCircleFriendNormalAdapter, ItemComment itemComment) {
        this.holder = myViewHolder;
        this.adapter = userCircleFriendNormalAdapter;
        this.comment = itemComment;
    }

    @Override // i9.k_2
    public final boolean a(m_2 itemAdapter, View view, int i) {
        // Returns the long-press handler's boolean result directly as the listener's answer.
        return UserCircleFriendNormalAdapter.m355convertView$lambda8(this.holder, this.adapter, this.comment, itemAdapter, view, i);
    }

    @Override // i9.j_2
    public final void c(m_2 itemAdapter, View view, int i) {
        // A plain click goes to the handler numbered 7 and returns nothing, unlike the long-press
        // path.
        UserCircleFriendNormalAdapter.m354convertView$lambda7(this.holder, this.adapter, this.comment, itemAdapter, view, i);
    }
}
