/*
 * Lets a CircleFriendMainActivity hand one of two layout or keyboard actions to code that accepts
 * a Runnable.
 */
package com.renratia.app.msg.ui;

public final class CircleFriendRunnable implements Runnable {
    public final int kind;
    public final CircleFriendMainActivity activity;

    public CircleFriendRunnable(CircleFriendMainActivity circleFriendMainActivity, int i) {
        this.kind = i;
        this.activity = circleFriendMainActivity;
    }

    @Override
    public final void run() {
        // Only kind 0 refreshes the toolbar gradient. Every other value shows the discussion
        // keyboard.
        switch (this.kind) {
            case 0:
                CircleFriendMainActivity.refreshToolbarGradientOnLayout(this.activity);
                return;
            default:
                CircleFriendMainActivity.showDiscussKeyboardDelayed(this.activity);
                return;
        }
    }
}
