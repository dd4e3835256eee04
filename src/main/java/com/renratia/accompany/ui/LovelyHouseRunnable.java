/*
 * Runs one of four LovelyHouseUI tasks on the stored screen, chosen by kind. Kind 0 updates the
 * cat position at once, and 1 and 2 run the deferred update and layout steps.
 */
package com.renratia.accompany.ui;

public final class LovelyHouseRunnable implements Runnable {
    /** Selects which task run() forwards to. */
    public final int kind;
    public final LovelyHouseUI ui;

    public LovelyHouseRunnable(LovelyHouseUI ui, int kind) {
        this.kind = kind;
        this.ui = ui;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LovelyHouseUI.updateCatPositionNow(ui);
                return;
            case 1:
                LovelyHouseUI.runDeferredUpdate(ui);
                return;
            case 2:
                LovelyHouseUI.runDeferredLayout(ui);
                return;
            // Every kind outside 0 to 2 runs the deferred check.
            default:
                LovelyHouseUI.runDeferredCheck(ui);
                return;
        }
    }
}
