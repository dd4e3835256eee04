/*
 * Forwards comment-view clicks to the convertView handler of one of two circle-friend adapters,
 * selected at construction. Every captured value is passed along unchanged with the clicked view.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemComment;

import i9.m_2;

public final class CircleFriendClickListener implements View.OnClickListener {
    public final int classId;
    /**
     * Passed straight through as the first argument of either handler; its meaning lies in the
     * handlers.
     */
    public final boolean flag;
    /**
     * Held as m_2 and downcast on click: to CircleFriendNormalAdapter for selector 0, or to
     * UserCircleFriendNormalAdapter otherwise.
     */
    public final m_2 adapter;
    public final ItemComment comment;
    /**
     * Downcast on click to the MyViewHolder nested in whichever adapter the selector picks. A
     * holder from the other adapter throws ClassCastException.
     */
    public final RecyclerView.ViewHolder holder;

    public CircleFriendClickListener(boolean z, m_2 itemAdapter, ItemComment itemComment, RecyclerView.ViewHolder viewHolder, int i) {
        this.classId = i;
        this.flag = z;
        this.adapter = itemAdapter;
        this.comment = itemComment;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 targets CircleFriendNormalAdapter; any other value targets
        // UserCircleFriendNormalAdapter.
        switch (this.classId) {
            case 0:
                CircleFriendNormalAdapter.m336convertView$lambda5(this.flag, (CircleFriendNormalAdapter) this.adapter, this.comment, (CircleFriendNormalAdapter.MyViewHolder) this.holder, view);
                return;
            default:
                UserCircleFriendNormalAdapter.m353convertView$lambda5(this.flag, (UserCircleFriendNormalAdapter) this.adapter, this.comment, (UserCircleFriendNormalAdapter.MyViewHolder) this.holder, view);
                return;
        }
    }
}
