/*
 * Routes a click on a SplashDialog button to that dialog's static close or confirm handler, picked
 * by the selector stored at construction.
 */
package com.renratia.app.home.dialog;

import android.view.View;

public final class SplashDialogClickListener implements View.OnClickListener {
    public final int which;
    public final SplashDialog dialog;

    public SplashDialogClickListener(SplashDialog splashDialog, int i) {
        this.which = i;
        this.dialog = splashDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 closes; any other value falls to the default and confirms.
        switch (this.which) {
            case 0:
                SplashDialog.onCloseClick(this.dialog, view);
                return;
            default:
                SplashDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
