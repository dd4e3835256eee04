/*
 * Routes a click on a VersionDialog button to that dialog's static close or confirm handler,
 * picked by the selector stored at construction.
 */
package com.renratia.app.home.dialog;

import android.view.View;

public final class VersionDialogClickListener implements View.OnClickListener {
    public final int which;
    public final VersionDialog dialog;

    public VersionDialogClickListener(VersionDialog versionDialog, int i) {
        this.which = i;
        this.dialog = versionDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 closes; any other value falls to the default and confirms.
        switch (this.which) {
            case 0:
                VersionDialog.onCloseClick(this.dialog, view);
                return;
            default:
                VersionDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
