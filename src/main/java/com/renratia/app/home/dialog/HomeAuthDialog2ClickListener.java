/*
 * Routes a click on a HomeAuthDialog2 button to that dialog's static close or confirm handler,
 * picked by the selector stored at construction.
 */
package com.renratia.app.home.dialog;

import android.view.View;

public final class HomeAuthDialog2ClickListener implements View.OnClickListener {
    public final int which;
    public final HomeAuthDialog2 dialog;

    public HomeAuthDialog2ClickListener(HomeAuthDialog2 homeAuthDialog2, int i) {
        this.which = i;
        this.dialog = homeAuthDialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 closes; the default takes every other value, so 1 and 7 both confirm.
        switch (this.which) {
            case 0:
                HomeAuthDialog2.onCloseClick(this.dialog, view);
                return;
            default:
                HomeAuthDialog2.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
