/*
 * Runs one of two static routines on PlotChatMsgAdapter, handing it the adapter and the view
 * holder captured at construction.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** Runs one of the adapter's holder tasks, chosen by {@code type}. */
public final class PlotChatMsgAdapterTask implements Runnable {

    public final int type;

    public final PlotChatMsgAdapter adapter;

    public final RecyclerView.ViewHolder holder;

    public PlotChatMsgAdapterTask(PlotChatMsgAdapter adapter, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The holder passed is the object captured at construction and is not looked up again when
        // the task runs. Type 0 selects the first routine; every other value selects the second.
        switch (this.type) {
            case 0:
                PlotChatMsgAdapter.runFirstHolderTask(this.adapter, this.holder);
                return;
            default:
                PlotChatMsgAdapter.runSecondHolderTask(this.adapter, this.holder);
                return;
        }
    }
}
