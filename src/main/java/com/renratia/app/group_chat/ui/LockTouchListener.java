/*
 * Touch listener holding only a kind. It passes each touch to one of two static handlers from the
 * lock request code: consumeTouch for kind 0, passTouch otherwise.
 */
package com.renratia.app.group_chat.ui;

import android.view.MotionEvent;
import android.view.View;

public final class LockTouchListener implements View.OnTouchListener {
    public final int kind;

    public LockTouchListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The handler's boolean is returned to Android, where true marks the touch as consumed.
        switch (this.kind) {
            case 0:
                return IMGroupMsgFragment$getLockData$1.consumeTouch(view, motionEvent);
            default:
                return IMGroupMsgFragment$getLockData$1.passTouch(view, motionEvent);
        }
    }
}
