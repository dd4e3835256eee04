/*
 * Routes a click on a DialogAge view to the dialog's static close or confirm handler, which one
 * being chosen by a selector fixed when the listener is built.
 */
package com.renratia.app.home.dialog;

import android.view.View;

public final class DialogAgeClickListener implements View.OnClickListener {
    public final int which;
    public final DialogAge dialog;

    public DialogAgeClickListener(DialogAge dialogAge, int i) {
        this.which = i;
        this.dialog = dialogAge;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects close; any other value, for example 1 or -1, falls to the default and
        // confirms.
        switch (this.which) {
            case 0:
                DialogAge.onCloseClick(this.dialog, view);
                return;
            default:
                DialogAge.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
