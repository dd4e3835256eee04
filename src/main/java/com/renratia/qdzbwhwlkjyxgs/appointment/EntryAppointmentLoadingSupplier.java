/*
 * Captures an activity and three strings, and on invoke passes them to one of three callbacks,
 * returning that callback's result. Two of the callbacks are unlock-success callbacks on
 * EntryAppointmentLoadingUI and one is a view-creation callback on GroupChatCreatePlatformUI.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTransparencyActivity;
import com.renratia.app.group_chat.ui.GroupChatCreatePlatformUI;

import kotlin.jvm.functions.Function0;

public final class EntryAppointmentLoadingSupplier implements Function0 {
    public final BaseTransparencyActivity activity;
    public final String param1;
    public final String param2;
    public final String param3;
    public final int index;

    public EntryAppointmentLoadingSupplier(BaseTransparencyActivity activity, String param1, String param2, String param3, int index) {
        this.index = index;
        this.activity = activity;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 call onUnlockSuccess$lambda$5 and $7 on EntryAppointmentLoadingUI; any other
        // index calls GroupChatCreatePlatformUI.onViewCreated$lambda$9, so the stored activity
        // must be of the class its index expects.
        switch (index) {
            case 0:
                return EntryAppointmentLoadingUI$msgListener$1.onUnlockSuccess$lambda$5((EntryAppointmentLoadingUI) activity, param1, param2, param3);
            case 1:
                return EntryAppointmentLoadingUI$msgListener$1.onUnlockSuccess$lambda$7((EntryAppointmentLoadingUI) activity, param1, param2, param3);
            default:
                return GroupChatCreatePlatformUI.onViewCreated$lambda$9((GroupChatCreatePlatformUI) activity, param1, param2, param3);
        }
    }
}
