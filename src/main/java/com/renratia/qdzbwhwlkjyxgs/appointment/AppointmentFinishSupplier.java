/*
 * Wraps one of AppointmentFinishUI's three getData$lambda callbacks as a no-argument Function0,
 * chosen by index and returning that callback's result.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment;

import kotlin.jvm.functions.Function0;

public final class AppointmentFinishSupplier implements Function0 {
    public final AppointmentFinishUI ui;
    public final int index;

    public AppointmentFinishSupplier(AppointmentFinishUI ui, int index) {
        this.index = index;
        this.ui = ui;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 and 1 each map to their own callback; every other value falls through to
        // getData$lambda$2.
        switch (index) {
            case 0:
                return AppointmentFinishUI.getData$lambda$0(ui);
            case 1:
                return AppointmentFinishUI.getData$lambda$1(ui);
            default:
                return AppointmentFinishUI.getData$lambda$2(ui);
        }
    }
}
