/*
 * Routes touch events on IMMsgListFragment views to one of two static handlers. It returns that
 * handler's boolean, which Android reads as whether the event was consumed.
 */
package com.renratia.app.msg.ui;

import android.view.MotionEvent;
import android.view.View;

/** Touch listener of {@link IMMsgListFragment}, selected by {@code $kind}. */
public final class MsgListTouchListener implements View.OnTouchListener {
    public final int $kind;
    public final IMMsgListFragment fragment;

    public MsgListTouchListener(IMMsgListFragment iMMsgListFragment, int i) {
        this.$kind = i;
        this.fragment = iMMsgListFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Kind 0 uses setRecyclerView$lambda$12; any other value uses setAudioDragEvent$lambda$41.
        switch (this.$kind) {
            case 0:
                return IMMsgListFragment.setRecyclerView$lambda$12(this.fragment, view, motionEvent);
            default:
                return IMMsgListFragment.setAudioDragEvent$lambda$41(this.fragment, view, motionEvent);
        }
    }
}
