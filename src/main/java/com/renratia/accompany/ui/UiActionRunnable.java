package com.renratia.accompany.ui;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Runs one of three deferred UI actions, chosen by kind. target is stored as KeyEvent.Callback,
 * which both Android activities and views implement, so one field can hold either one.
 */
public final class UiActionRunnable implements Runnable {
    /** Selects which action run() forwards to; also decides the type of target. */
    public final int kind;
    public final KeyEvent.Callback target;

    public UiActionRunnable(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 expects an AccompanyModeUI, kind 1 a TextView, and any other kind a GetCatUI;
            // a mismatch throws on the cast.
            case 0:
                AccompanyModeUI.clearStudyShowPending((AccompanyModeUI) target);
                return;
            case 1:
                CatDetailUI.refreshText((TextView) target);
                return;
            default:
                GetCatUI$initView$3.onInitViewRun((GetCatUI) target);
                return;
        }
    }
}
