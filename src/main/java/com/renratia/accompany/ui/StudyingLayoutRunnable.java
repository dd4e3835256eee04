/*
 * Runs one of two AccompanyStudyingUI layout tasks on the stored RelativeLayout: kind 0 resets the
 * panel, and any other kind restores the layout.
 */
package com.renratia.accompany.ui;

import android.widget.RelativeLayout;

public final class StudyingLayoutRunnable implements Runnable {
    /** Selects which layout task run() forwards to. */
    public final int kind;
    public final RelativeLayout layout;

    public StudyingLayoutRunnable(RelativeLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AccompanyStudyingUI.resetGuliPanel(layout);
                return;
            // Every kind other than 0 falls through to the restore step.
            default:
                AccompanyStudyingUI.restoreLayout(layout);
                return;
        }
    }
}
