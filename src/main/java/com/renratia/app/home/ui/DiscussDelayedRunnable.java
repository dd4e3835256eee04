/*
 * A Runnable bound to a DiscussMainActivity. When run, it calls showDiscussInputPanelIfActive for
 * kind 0, updateEmptyAdapterHeightAction for kind 1, and showDiscussKeyboardAction for any other
 * kind.
 */
package com.renratia.app.home.ui;

public final class DiscussDelayedRunnable implements Runnable {
    public final DiscussMainActivity activity;
    public final int kind;

    public DiscussDelayedRunnable(DiscussMainActivity discussMainActivity, int i) {
        this.kind = i;
        this.activity = discussMainActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DiscussMainActivity.showDiscussInputPanelIfActive(activity);
                return;
            case 1:
                DiscussMainActivity.updateEmptyAdapterHeightAction(activity);
                return;
            default:
                DiscussMainActivity.showDiscussKeyboardAction(activity);
                return;
        }
    }
}
