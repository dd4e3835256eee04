/*
 * Runs one of two CatDetailUI idle tasks on the stored screen: kind 0 restores the idle state if
 * the screen is alive, and any other kind runs the idle check.
 */
package com.renratia.accompany.ui;

public final class CatDetailRunnable implements Runnable {
    /** Selects which task run() forwards to. */
    public final int kind;
    public final CatDetailUI ui;

    public CatDetailRunnable(CatDetailUI ui, int kind) {
        this.kind = kind;
        this.ui = ui;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CatDetailUI.restoreIdleIfAlive(ui);
                return;
            default:
                CatDetailUI.runIdleCheck(ui);
                return;
        }
    }
}
