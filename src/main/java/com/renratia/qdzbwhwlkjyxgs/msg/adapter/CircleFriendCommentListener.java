/*
 * Acts as both the long-press listener and the click listener for a comment list inside one
 * CircleFriendNormalAdapter row. Both entry points pass the row holder, adapter and comment
 * captured at construction to static convertView handlers.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter;

import android.view.View;

import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemComment;

import i9.j_2;
import i9.k_2;
import i9.m_2;

public final class CircleFriendCommentListener implements j_2, k_2 {
    /**
     * The holder, adapter and comment are fixed when the listener is built for a row. Each event
     * therefore acts on that comment, while the adapter and position given by the caller describe
     * the clicked item.
     */
    public final CircleFriendNormalAdapter.MyViewHolder holder;
    public final CircleFriendNormalAdapter adapter;
    public final ItemComment comment;

    public CircleFriendCommentListener(CircleFriendNormalAdapter.MyViewHolder myViewHolder, CircleFriendNormalAdapter circleFriendNormalAdapter, ItemComment itemComment) {
        this.holder = myViewHolder;
        this.adapter = circleFriendNormalAdapter;
        this.comment = itemComment;
    }

    @Override // i9.k_2
    public final boolean a(m_2 itemAdapter, View view, int i) {
        // Returns the boolean from the long-press handler numbered 8 as the listener's result.
        return CircleFriendNormalAdapter.m347convertView$lambda8(this.holder, this.adapter, this.comment, itemAdapter, view, i);
    }

    @Override // i9.j_2
    public final void c(m_2 itemAdapter, View view, int i) {
        // A plain click goes to the handler numbered 7; nothing is returned.
        CircleFriendNormalAdapter.m346convertView$lambda7(this.holder, this.adapter, this.comment, itemAdapter, view, i);
    }
}
