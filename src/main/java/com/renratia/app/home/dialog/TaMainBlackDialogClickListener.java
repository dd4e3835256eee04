/*
 * Drives three buttons of a TaMainBlackDialog, close, cancel and confirm, through one listener
 * class, with the selector stored at construction choosing the static handler.
 */
package com.renratia.app.home.dialog;

import android.view.View;

public final class TaMainBlackDialogClickListener implements View.OnClickListener {
    public final int which;
    public final TaMainBlackDialog dialog;

    public TaMainBlackDialogClickListener(TaMainBlackDialog taMainBlackDialog, int i) {
        this.which = i;
        this.dialog = taMainBlackDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 closes and 1 cancels; any other value, for example 2 or -1, confirms.
        switch (this.which) {
            case 0:
                TaMainBlackDialog.onCloseClick(this.dialog, view);
                return;
            case 1:
                TaMainBlackDialog.onCancelClick(this.dialog, view);
                return;
            default:
                TaMainBlackDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
