/*
 * Forwards clicks in a ConversationListAdapter row to one of three convert handlers. Each receives
 * the adapter, the row holder and the ConversationListBean captured when the row was bound.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter;

import android.view.View;

import com.renratia.qdzbwhwlkjyxgs.msg.bean.ConversationListBean;

public final class ConversationListClickListener implements View.OnClickListener {
    public final int classId;
    public final ConversationListAdapter adapter;
    public final ConversationListAdapter.MyViewHolder holder;
    /**
     * Captured at construction, so a click acts on the bean the row had when this listener was
     * made.
     */
    public final ConversationListBean bean;

    public ConversationListClickListener(ConversationListAdapter conversationListAdapter, ConversationListAdapter.MyViewHolder myViewHolder, ConversationListBean conversationListBean, int i) {
        this.classId = i;
        this.adapter = conversationListAdapter;
        this.holder = myViewHolder;
        this.bean = conversationListBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The selector order differs from the handler numbering: 0 runs handler 53, 1 runs handler
        // 52, and any other value runs handler 54.
        switch (this.classId) {
            case 0:
                ConversationListAdapter.m355convert$lambda53(this.adapter, this.holder, this.bean, view);
                return;
            case 1:
                ConversationListAdapter.m354convert$lambda52(this.adapter, this.holder, this.bean, view);
                return;
            default:
                ConversationListAdapter.m356convert$lambda54(this.adapter, this.holder, this.bean, view);
                return;
        }
    }
}
