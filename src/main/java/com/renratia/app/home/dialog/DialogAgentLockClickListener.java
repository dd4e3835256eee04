/*
 * Forwards clicks to DialogAgentLock's static close or confirm handler, passing the dialog
 * instance and the clicked view, so one class serves both buttons, told apart by the int given at
 * construction.
 */
package com.renratia.app.home.dialog;

import android.view.View;

public final class DialogAgentLockClickListener implements View.OnClickListener {
    public final int which;
    public final DialogAgentLock dialog;

    public DialogAgentLockClickListener(DialogAgentLock dialogAgentLock, int i) {
        this.which = i;
        this.dialog = dialogAgentLock;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 closes; every other value, such as 1 or 5, reaches the default branch and
        // confirms.
        switch (this.which) {
            case 0:
                DialogAgentLock.onCloseClick(this.dialog, view);
                return;
            default:
                DialogAgentLock.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
