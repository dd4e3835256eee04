/*
 * Click listener for AppointmentMainUI that forwards the clicked view to one of two initView
 * handlers.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment;

import android.view.View;

public final class AppointmentMainClickListener implements android.view.View.OnClickListener {
    public final AppointmentMainUI ui;
    public final int index;

    public AppointmentMainClickListener(AppointmentMainUI ui, int index) {
        this.index = index;
        this.ui = ui;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 calls initView$lambda$1; every other index calls initView$lambda$2.
        switch (index) {
            case 0:
                AppointmentMainUI.initView$lambda$1(ui, view);
                return;
            default:
                AppointmentMainUI.initView$lambda$2(ui, view);
                return;
        }
    }
}
