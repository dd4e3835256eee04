/*
 * Runs one of two showMsgContentBgView steps of IMChatMsgAdapter when executed, always passing the
 * bound adapter and holder.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class IMChatScrollRunnable implements Runnable {
    public final int classId;
    public final IMChatMsgAdapter adapter;
    /**
     * Held as the base RecyclerView.ViewHolder type and handed over uncast.
     */
    public final RecyclerView.ViewHolder holder;

    public IMChatScrollRunnable(IMChatMsgAdapter imChatMsgAdapter, RecyclerView.ViewHolder viewHolder, int i) {
        this.classId = i;
        this.adapter = imChatMsgAdapter;
        this.holder = viewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 runs the step numbered 8; any other value runs the step numbered 13, so the
        // two steps are not adjacent in numbering.
        switch (this.classId) {
            case 0:
                IMChatMsgAdapter.m384showMsgContentBgView$lambda8(this.adapter, this.holder);
                return;
            default:
                IMChatMsgAdapter.m385showMsgContentBgView$lambda13(this.adapter, this.holder);
                return;
        }
    }
}
