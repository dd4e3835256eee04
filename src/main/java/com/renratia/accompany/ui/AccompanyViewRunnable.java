/*
 * Runs one of five static view tasks on the stored View, chosen by kind. Kinds 0 to 2 call
 * AccompanyStudyingUI and kind 3 calls CatDetailUI. Any other kind finishes a CatDetailUI task,
 * and the view is passed on exactly as given at construction.
 */
package com.renratia.accompany.ui;

import android.view.View;

public final class AccompanyViewRunnable implements Runnable {
    /** Selects which view task run() forwards to. */
    public final int kind;
    public final View view;

    public AccompanyViewRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AccompanyStudyingUI.resetIconRotation(view);
                return;
            case 1:
                AccompanyStudyingUI.runViewTask(view);
                return;
            case 2:
                AccompanyStudyingUI.finishViewTask(view);
                return;
            case 3:
                CatDetailUI.runViewTask(view);
                return;
            // Any kind above 3, or a negative one, runs this CatDetailUI task.
            default:
                CatDetailUI.finishViewTask(view);
                return;
        }
    }
}
