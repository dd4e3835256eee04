/*
 * Carries three strings captured at construction and, when run, hands them together with the
 * EntryAppointmentLoadingUI to one of its two msgListener actions.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment;

public final class EntryAppointmentLoadingMessageTask implements Runnable {
    public final EntryAppointmentLoadingUI ui;
    /**
     * The three strings are passed through unchanged and in this order; their meaning belongs to
     * the called handler.
     */
    public final String param1;
    public final String param2;
    public final String param3;
    public final int index;

    public EntryAppointmentLoadingMessageTask(EntryAppointmentLoadingUI ui, String param1, String param2, String param3, int index) {
        this.index = index;
        this.ui = ui;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }

    @Override
    public final void run() {
        // Index 0 calls msgListener$lambda$4; any other index calls $5.
        switch (index) {
            case 0:
                EntryAppointmentLoadingUI$msgListener$1.msgListener$lambda$4(ui, param1, param2, param3);
                return;
            default:
                EntryAppointmentLoadingUI$msgListener$1.msgListener$lambda$5(ui, param1, param2, param3);
                return;
        }
    }
}
