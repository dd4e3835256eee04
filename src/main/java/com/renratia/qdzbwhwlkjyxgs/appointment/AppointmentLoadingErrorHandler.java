/*
 * Forwards an AutoCloseScope and a Throwable to one of three screen-specific error callbacks and
 * returns that callback's result.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;

import app.lifecycle.AutoCloseScope;

import kotlin.jvm.functions.Function2;

public final class AppointmentLoadingErrorHandler implements Function2 {
    public final int index;
    /**
     * Typed as the shared base class so that one handler class can hold either screen.
     */
    public final BaseViewBindingActivity activity;

    public AppointmentLoadingErrorHandler(BaseViewBindingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object throwable) {
        // 0 goes to EntryAppointmentLoadingUI's unlockPictureBook handler, 1 goes to its
        // unlockScene handler, and any other index goes to AppointmentLoadingMemoryUI's getData
        // handler; the activity must be of that class or the cast fails.
        switch (index) {

            case 0:
                return EntryAppointmentLoadingUI.unlockPictureBook$lambda$8((EntryAppointmentLoadingUI) activity, (AutoCloseScope) scope, (Throwable) throwable);
            case 1:
                return EntryAppointmentLoadingUI.unlockScene$lambda$10((EntryAppointmentLoadingUI) activity, (AutoCloseScope) scope, (Throwable) throwable);
            default:
                return AppointmentLoadingMemoryUI.getData$lambda$7((AppointmentLoadingMemoryUI) activity, (AutoCloseScope) scope, (Throwable) throwable);
        }
    }
}
