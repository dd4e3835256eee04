/*
 * Routes list item clicks on AppointmentFirstMuUi to one of two setFirstTitle handlers, passing
 * the holder, view and position straight through.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment;

import android.view.View;

import widget.ItemClickListener;
import widget.ItemHolder;

public final class AppointmentFirstMuItemListener implements ItemClickListener {
    public final AppointmentFirstMuUi ui;
    public final int index;

    public AppointmentFirstMuItemListener(AppointmentFirstMuUi ui, int index) {
        this.index = index;
        this.ui = ui;
    }

    @Override
    public final void onItemClick(ItemHolder item, View view, int position) {
        // Only index 0 selects setFirstTitle$lambda$4; any other index uses $5.
        switch (index) {
            case 0:
                AppointmentFirstMuUi.setFirstTitle$lambda$4(ui, item, view, position);
                return;
            default:
                AppointmentFirstMuUi.setFirstTitle$lambda$5(ui, item, view, position);
                return;
        }
    }
}
