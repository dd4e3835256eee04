/*
 * Runs one of two showMsgContentBgView steps of GroupChatMsgListAdapter when executed, passing the
 * adapter and a view holder. Despite the class name, the code only calls these two handlers.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class GroupChatScrollRunnable implements Runnable {
    public final int classId;
    public final GroupChatMsgListAdapter adapter;
    /**
     * Kept as the base RecyclerView.ViewHolder type and passed without a cast, so any narrowing
     * happens inside the handlers.
     */
    public final RecyclerView.ViewHolder holder;

    public GroupChatScrollRunnable(GroupChatMsgListAdapter groupChatMsgListAdapter, RecyclerView.ViewHolder viewHolder, int i) {
        this.classId = i;
        this.adapter = groupChatMsgListAdapter;
        this.holder = viewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 runs the step numbered 36; any other value runs the step numbered 37.
        switch (this.classId) {
            case 0:
                GroupChatMsgListAdapter.m417showMsgContentBgView$lambda36(this.adapter, this.holder);
                return;
            default:
                GroupChatMsgListAdapter.m418showMsgContentBgView$lambda37(this.adapter, this.holder);
                return;
        }
    }
}
