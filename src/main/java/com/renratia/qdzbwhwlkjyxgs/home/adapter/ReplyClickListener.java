/*
 * Binds a reply state and a view holder to a click: selector 0 loads more replies, and any other
 * value collapses them, both through static MyViewHolder methods.
 */
package com.renratia.qdzbwhwlkjyxgs.home.adapter;

import android.view.View;

// Reply list clicks of a discussion item, chosen by selector.
public final class ReplyClickListener implements View.OnClickListener {
    public final int selector;
    public final AdapterDialogDiscuss.MyViewHolder holder;
    public final AdapterDialogDiscuss.ReplyState state;

    /**
     * State comes before holder here, and both handlers receive them in that order along with the
     * clicked view.
     */
    public ReplyClickListener(AdapterDialogDiscuss.ReplyState state,
        AdapterDialogDiscuss.MyViewHolder holder, int selector) {
        this.selector = selector;
        this.state = state;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                AdapterDialogDiscuss.MyViewHolder.loadMoreClick(
                    this.state, this.holder, view);
                return;
            }
        }
        AdapterDialogDiscuss.MyViewHolder.collapseClick(
            this.state, this.holder, view);
    }
}
