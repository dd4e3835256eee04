/*
 * Routes a click on a TeenModeDialog button to that dialog's static close or confirm handler,
 * picked by the selector stored at construction.
 */
package com.renratia.app.home.dialog;

import android.view.View;

public final class TeenModeDialogClickListener implements View.OnClickListener {
    public final int which;
    public final TeenModeDialog dialog;

    public TeenModeDialogClickListener(TeenModeDialog teenModeDialog, int i) {
        this.which = i;
        this.dialog = teenModeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 closes; any other value, such as 1 or 3, falls to the default and confirms.
        switch (this.which) {
            case 0:
                TeenModeDialog.onCloseClick(this.dialog, view);
                return;
            default:
                TeenModeDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
