/*
 * Captures all that a message item click needs, namely fragment, image view, index, bean, adapter
 * and position, so the work can run later as a Runnable. It then hands all six values, in that
 * same order, to one of two handlers.
 */
package com.renratia.app.msg.ui;

import android.widget.ImageView;

import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean;

/** Runs the message item click handler selected by {@code $kind}. */
public final class MsgItemClickRunnable implements Runnable {
    public final int $kind;
    public final IMMsgListFragment fragment;
    public final ImageView imageView;
    public final int index;
    public final IMMsgItemBean bean;
    public final i9.m_2 adapter;
    public final int position;

    /**
     * Parameter order matters: i is stored as index, i2 as position, and the final i3 as $kind.
     */
    public MsgItemClickRunnable(IMMsgListFragment iMMsgListFragment, ImageView imageView, int i, IMMsgItemBean iMMsgItemBean, i9.m_2 adapter, int i2, int i3) {
        this.$kind = i3;
        this.fragment = iMMsgListFragment;
        this.imageView = imageView;
        this.index = i;
        this.bean = iMMsgItemBean;
        this.adapter = adapter;
        this.position = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 runs the setRecyclerView$15 click handler; any other value runs the
        // setRecyclerView$8 handler.
        switch (this.$kind) {
            case 0:
                IMMsgListFragment$setRecyclerView$15$onItemClick$1.run$lambda$0(this.fragment, this.imageView, this.index, this.bean, this.adapter, this.position);
                return;
            default:
                IMMsgListFragment$setRecyclerView$8$onItemClick$1.run$lambda$0(this.fragment, this.imageView, this.index, this.bean, this.adapter, this.position);
                return;
        }
    }
}
