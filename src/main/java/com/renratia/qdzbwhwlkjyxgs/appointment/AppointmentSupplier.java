/*
 * Returns a diary typeface on each invoke for one of five appointment screens, each of which has
 * its own typeface factory. The index picks the screen and the stored activity is cast to it.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;

import kotlin.jvm.functions.Function0;

public final class AppointmentSupplier implements Function0 {
    public final BaseViewBindingActivity activity;
    public final int index;

    public AppointmentSupplier(BaseViewBindingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // 0 is AppointmentCurtainUI via loadDiaryTypeface, 1 is AppointmentFirstMuUi, 2 is
        // AppointmentLoadingMemoryUI, 3 is AppointmentMainUI, and any other value is
        // EntryAppointmentLoadingUI; a mismatched activity throws ClassCastException.
        switch (index) {
            case 0:
                return AppointmentCurtainUI.loadDiaryTypeface((AppointmentCurtainUI)activity);
            case 1:
                return AppointmentFirstMuUi.createDiaryTypeface((AppointmentFirstMuUi)activity);
            case 2:
                return AppointmentLoadingMemoryUI.createDiaryTypeface((AppointmentLoadingMemoryUI)activity);
            case 3:
                return AppointmentMainUI.createDiaryTypeface((AppointmentMainUI)activity);
            default:
                return EntryAppointmentLoadingUI.createDiaryTypeface((EntryAppointmentLoadingUI)activity);
        }
    }
}
