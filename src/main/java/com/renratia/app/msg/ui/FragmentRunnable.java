/*
 * Defers an index-based action on one of two fragments, storing now the fragment and position that
 * are used when the task runs.
 */
package com.renratia.app.msg.ui;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseBindingFragment;

public final class FragmentRunnable implements Runnable {
    public final int kind;
    public final BaseBindingFragment fragment;
    public final int position;

    /**
     * Position comes before kind here. For example, new FragmentRunnable(f, 5, 0) stores position
     * 5 and kind 0.
     */
    public FragmentRunnable(BaseBindingFragment baseBindingFragment, int i, int i2) {
        this.kind = i2;
        this.fragment = baseBindingFragment;
        this.position = i;
    }

    @Override
    public final void run() {
        // A nonzero kind scrolls MyChatFragment and shows actions. Kind 0 applies the index on
        // IMMsgListFragment.
        if (this.kind != 0) {
            MyChatFragment.scrollAndShowActions((MyChatFragment) this.fragment, this.position);
        } else {
            IMMsgListFragment.applyIndexDelayed((IMMsgListFragment) this.fragment, this.position);
        }
    }
}
