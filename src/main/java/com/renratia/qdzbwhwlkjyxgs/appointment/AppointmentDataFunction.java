/*
 * Adapts a RequestBuilder callback for AppointmentCurtainUI, with the index fixed at construction
 * choosing which request setup runs.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment;

import network.RequestBuilder;

import kotlin.jvm.functions.Function1;

public final class AppointmentDataFunction implements Function1 {
    public final AppointmentCurtainUI ui;
    public final int index;

    public AppointmentDataFunction(AppointmentCurtainUI ui, int index) {
        this.index = index;
        this.ui = ui;
    }

    @Override
    public final Object invoke(Object builder) {
        // Index 0 runs the getBasicData setup; any other value, not just 1, runs the getData
        // setup.
        switch (index) {
            case 0:
                return AppointmentCurtainUI$getBasicData$1.getBasicData$lambda$0(ui, (RequestBuilder) builder);
            default:
                return AppointmentCurtainUI$getData$1.getData$lambda$3(ui, (RequestBuilder) builder);
        }
    }
}
