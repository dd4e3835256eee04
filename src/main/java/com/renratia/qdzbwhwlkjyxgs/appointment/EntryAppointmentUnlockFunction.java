/*
 * Supplies the RequestBuilder setup for EntryAppointmentLoadingUI's unlock requests, choosing by
 * index between the picture-book and scene variants.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment;

import network.RequestBuilder;

import kotlin.jvm.functions.Function1;

public final class EntryAppointmentUnlockFunction implements Function1 {
    public final EntryAppointmentLoadingUI ui;
    public final int index;

    public EntryAppointmentUnlockFunction(EntryAppointmentLoadingUI ui, int index) {
        this.index = index;
        this.ui = ui;
    }

    @Override
    public final Object invoke(Object builder) {
        // Index 0 configures the unlockPictureBook request and any other index the unlockScene
        // one; a non-RequestBuilder argument makes the cast throw.
        switch (index) {
            case 0:
                return EntryAppointmentLoadingUI$unlockData$1.unlockPictureBook$lambda$6(ui, (RequestBuilder) builder);
            default:
                return EntryAppointmentLoadingUI$unlockData$3.unlockScene$lambda$9(ui, (RequestBuilder) builder);
        }
    }
}
