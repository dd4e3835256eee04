/*
 * One Function1 class serves four appointment screens. The index selects which screen's getData
 * request setup receives the RequestBuilder, and the stored activity is cast to that screen's
 * type.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity;

import network.RequestBuilder;

import kotlin.jvm.functions.Function1;

public final class AppointmentDataSelector implements Function1 {
    public final int index;
    public final BaseViewBindingActivity activity;//activity子类

    public AppointmentDataSelector(BaseViewBindingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object builder) {
        // 0 is AppointmentFinishUI, 1 is AppointmentFirstMuUi, 2 is AppointmentLoadingMemoryUI,
        // and any other value is AppointmentMainUI; an activity of another class makes the cast
        // throw ClassCastException.
        switch (index) {

            case 0:
                return AppointmentFinishUI$getData$1.getData$lambda$1((AppointmentFinishUI) activity, (RequestBuilder) builder);
            case 1:
                return AppointmentFirstMuUi$getData$1.getData$lambda$1((AppointmentFirstMuUi) activity, (RequestBuilder) builder);
            case 2:
                return AppointmentLoadingMemoryUI$getData$1.getData$lambda$1((AppointmentLoadingMemoryUI) activity, (RequestBuilder) builder);
            default:
                return AppointmentMainUI$getData$1.getData$lambda$1((AppointmentMainUI) activity, (RequestBuilder) builder);
        }
    }
}
