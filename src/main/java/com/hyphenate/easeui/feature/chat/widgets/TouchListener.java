/*
 * Routes touch events by index. Case 0 passes a GestureDetector, the view and the event to a
 * static handler on the message list layout, and case 1 hands them to the primary menu. Any other
 * index times successive finger lifts on a j_2 owner.
 */
package com.hyphenate.easeui.feature.chat.widgets;

import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import lb.j_2;

public final class TouchListener implements View.OnTouchListener {
    public final int index;
    public final Object target;

    public TouchListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.index) {
            case 0:
                return ChatUIKitMessageListLayout.a((GestureDetector) this.target, view, event);
            case 1:
                return ChatUIKitPrimaryMenu.a((ChatUIKitPrimaryMenu) this.target, view, event);
            default:
                j_2 owner = (j_2) this.target;
                // Only ACTION_UP, whose value is 1, is handled here. Every other action goes
                // straight to return false.
                if (event.getAction() == 1) {
                    long elapsed = SystemClock.uptimeMillis() - owner.o;
                    // If more than 300 ms have passed since the last recorded lift, or o lies
                    // ahead of the current time, m is cleared before t runs. For example, with
                    // lifts 250 ms apart, m keeps the true set by the previous lift; with lifts
                    // 400 ms apart, it becomes false.
                    if (elapsed < 0 || elapsed > 300) {
                        owner.m = false;
                    }
                    owner.t();
                    // These two fields are set after t runs, so the next lift sees m as true and
                    // measures its gap from this lift's time.
                    owner.m = true;
                    owner.o = SystemClock.uptimeMillis();
                }
                // Returning false leaves the event unconsumed for every index-2 event, so the
                // view's own touch handling still runs.
                return false;
        }
    }
}
