/*
 * Runs one of AppointmentFirstMuUi's two msgListener actions, so that either one can be handed to
 * anything that accepts a Runnable.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment;

public final class AppointmentFirstMuMessageTask implements Runnable {
    public final AppointmentFirstMuUi ui;
    public final int index;

    public AppointmentFirstMuMessageTask(AppointmentFirstMuUi ui, int index) {
        this.index = index;
        this.ui = ui;
    }
    @Override
    public final void run() {
        // Index 0 runs msgListener$lambda$6; any other index runs $7.
        switch (index) {
            case 0:
                AppointmentFirstMuUi$msgListener$1.msgListener$lambda$6(ui);
                return;
            default:
                AppointmentFirstMuUi$msgListener$1.msgListener$lambda$7(ui);
                return;
        }
    }
}
