/*
 * Routes a click on a ReportDialog button to that dialog's static close or confirm handler, picked
 * by the selector stored at construction.
 */
package com.renratia.app.home.dialog;

import android.view.View;

public final class ReportDialogClickListener implements View.OnClickListener {
    public final int which;
    public final ReportDialog dialog;

    public ReportDialogClickListener(ReportDialog reportDialog, int i) {
        this.which = i;
        this.dialog = reportDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 closes; any other value falls to the default and confirms.
        switch (this.which) {
            case 0:
                ReportDialog.onCloseClick(this.dialog, view);
                return;
            default:
                ReportDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
