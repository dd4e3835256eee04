/*
 * No-argument supplier that runs one of four static handlers on a stored target, chosen by kind.
 * The target is cast to a_2 for kind 0 and to the relevant activity for kinds 1 to 3, and the
 * handler's result is returned as is.
 */
package com.renratia.app.mine.ui;

import ui.function.a_2;

public final class DataSupplier implements a_2 {
    public final int kind;
    public final Object target;

    public DataSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MyDiamondActivity$getAuthData$1.invokeAuthPassedCallback((a_2) target);
            case 1:
                return VoiceCardBuyActivity$commitData$1.navigateToMyDiamond((VoiceCardBuyActivity) target);
            case 2:
                return MyDiamondActivity.showPaymentSelectDialog((MyDiamondActivity) target);
            // Kind 3 and any larger value end up at the logout-confirmed handler.
            default:
                return SettingActivity.onLogoutConfirmed((SettingActivity) target);
        }
    }
}
