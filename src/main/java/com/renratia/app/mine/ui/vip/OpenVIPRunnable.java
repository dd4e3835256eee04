/*
 * Runs one of three static OpenVIPUI steps when executed, always passing the bound screen.
 */
package com.renratia.app.mine.ui.vip;

public final class OpenVIPRunnable implements Runnable {
    public final int classId;
    public final OpenVIPUI ui;

    public OpenVIPRunnable(OpenVIPUI openVIPUI, int i) {
        this.classId = i;
        this.ui = openVIPUI;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selector 0 runs the handlePayResult step, 1 the getAuthData step, and any other value
        // the handleWXPayResultReturn step.
        switch (this.classId) {
            case 0:
                OpenVIPUI.m772handlePayResult$lambda8(this.ui);
                return;
            case 1:
                OpenVIPUI.m768getAuthData$lambda6(this.ui);
                return;
            default:
                OpenVIPUI.m773handleWXPayResultReturn$lambda9(this.ui);
                return;
        }
    }
}
