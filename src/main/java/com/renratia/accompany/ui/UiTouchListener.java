/*
 * Gives a touch to a static scale handler, GetCatUI for kind 0 and MeetTaUI for any other kind. It
 * returns that handler's result, which tells Android whether the event was consumed.
 */
package com.renratia.accompany.ui;

import android.view.MotionEvent;
import android.view.View;

public final class UiTouchListener implements View.OnTouchListener {
    /** Selects which touch handler is called. */
    public final int kind;

    public UiTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                return GetCatUI.scaleOnTouch(view, event);
            default:
                return MeetTaUI.scaleOnTouch(view, event);
        }
    }
}
