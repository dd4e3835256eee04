/*
 * Invokes a msgListener action on one of two screens, chosen by the index given at construction.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;

public final class AppointmentLoadingMemoryMessageTask implements Runnable {
    public final BaseViewBindingActivity activity;
    public final int index;

    public AppointmentLoadingMemoryMessageTask(BaseViewBindingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Index 0 casts the activity to AppointmentLoadingMemoryUI; any other index casts it to
        // AppointmentMainUI, so the activity passed in must match the index.
        switch (index) {
            case 0:
                AppointmentLoadingMemoryUI$msgListener$1.msgListener$lambda$4((AppointmentLoadingMemoryUI) activity);
                return;
            default:
                AppointmentMainUI$msgListener$1.msgListener$lambda$10((AppointmentMainUI) activity);
                return;
        }
    }
}
