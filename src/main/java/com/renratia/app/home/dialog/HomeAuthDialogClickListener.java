/*
 * Routes a click on a HomeAuthDialog button to that dialog's static close or confirm handler,
 * picked by the selector stored at construction.
 */
package com.renratia.app.home.dialog;

import android.view.View;

public final class HomeAuthDialogClickListener implements View.OnClickListener {
    public final int which;
    public final HomeAuthDialog dialog;

    public HomeAuthDialogClickListener(HomeAuthDialog homeAuthDialog, int i) {
        this.which = i;
        this.dialog = homeAuthDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 closes; the default takes every other value, so 1 and 7 both confirm.
        switch (this.which) {
            case 0:
                HomeAuthDialog.onCloseClick(this.dialog, view);
                return;
            default:
                HomeAuthDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
