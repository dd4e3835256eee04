/*
 * Forwards a one-argument invoke to one of three static handlers tied to OpenVIPUI order creation
 * and the pay-type dialog, and returns the handler's result.
 */
package com.renratia.app.mine.ui.vip;

import ui.function.c_2;

public final class OpenVIPOrderFunction implements c_2 {
    public final int classId;
    public final Object target;

    public OpenVIPOrderFunction(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override // af.c_2
    public final Object invoke(Object obj) {
        // Selectors 0 and 1 treat the target as a String and the argument as a z9.b_2. Any other
        // value treats the target as an OpenVIPUI and the argument as an Integer.
        switch (this.classId) {
            case 0:
                return OpenVIPUI$createOrderData$1.m778invoke$lambda1$lambda0((String) this.target, (z9.b_2) obj);
            case 1:
                return OpenVIPUI$createOrderData$1.m776invoke$lambda3((String) this.target, (z9.b_2) obj);
            default:
                return OpenVIPUI.m774showPayTypeDialog$lambda10((OpenVIPUI) this.target, (Integer) obj);
        }
    }
}
