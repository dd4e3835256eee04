/*
 * Forwards view clicks on the VIP centre screen to one of four onCreate handlers on VIPCentryUI,
 * passing the bound screen and the clicked view.
 */
package com.renratia.app.mine.ui.vip;

import android.view.View;

public final class VIPCentryClickListener implements View.OnClickListener {
    public final int classId;
    public final VIPCentryUI ui;

    public VIPCentryClickListener(VIPCentryUI vipCentryUI, int i) {
        this.classId = i;
        this.ui = vipCentryUI;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selectors 0, 1 and 2 run the handlers numbered 8, 9 and 10. Any other value runs
        // onCreate$lambda11, which is referenced without the numeric prefix the others carry.
        switch (this.classId) {
            case 0:
                VIPCentryUI.m786onCreate$lambda8(this.ui, view);
                return;
            case 1:
                VIPCentryUI.m789onCreate$lambda9(this.ui, view);
                return;
            case 2:
                VIPCentryUI.m787onCreate$lambda10(this.ui, view);
                return;
            default:
                VIPCentryUI.onCreate$lambda11(this.ui, view);
                return;
        }
    }
}
