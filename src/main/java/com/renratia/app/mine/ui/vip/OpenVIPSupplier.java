/*
 * Forwards a no-argument invoke to one of two OpenVIPUI handlers and returns its result.
 */
package com.renratia.app.mine.ui.vip;

public final class OpenVIPSupplier implements af.a_2 {
    public final int classId;
    public final OpenVIPUI ui;

    public OpenVIPSupplier(OpenVIPUI openVIPUI, int i) {
        this.classId = i;
        this.ui = openVIPUI;
    }

    @Override // af.a_2
    public final Object invoke() {
        // Selector 0 returns the getAuthData handler's value; any other value returns the
        // showPayTypeDialog handler's value.
        switch (this.classId) {
            case 0:
                return OpenVIPUI.m762getAuthData$lambda18(this.ui);
            default:
                return OpenVIPUI.m775showPayTypeDialog$lambda11(this.ui);
        }
    }
}
