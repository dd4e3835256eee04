/*
 * Holds no state but kind. Each touch goes to one of two static methods of
 * IMMsgListFragment$getConfigData$1, whose boolean tells Android whether the touch was consumed.
 */
package com.renratia.app.msg.ui;

import android.view.MotionEvent;
import android.view.View;

public final class IMMsgListTouchListener implements View.OnTouchListener {

    public final int kind;

    public IMMsgListTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return IMMsgListFragment$getConfigData$1.consumeTouch(view, motionEvent);
            default:
                return IMMsgListFragment$getConfigData$1.ignoreTouch(view, motionEvent);
        }
    }
}
