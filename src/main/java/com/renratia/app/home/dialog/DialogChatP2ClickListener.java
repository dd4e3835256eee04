/*
 * Lets one listener type serve both buttons of a DialogChatP2 by storing the dialog and a
 * selector, then calling the matching static handler with the clicked view.
 */
package com.renratia.app.home.dialog;

import android.view.View;

public final class DialogChatP2ClickListener implements View.OnClickListener {
    public final int which;
    public final DialogChatP2 dialog;

    public DialogChatP2ClickListener(DialogChatP2 dialogChatP2, int i) {
        this.which = i;
        this.dialog = dialogChatP2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Case 0 closes; the default confirms, so a selector of 2 acts exactly like 1.
        switch (this.which) {
            case 0:
                DialogChatP2.onCloseClick(this.dialog, view);
                return;
            default:
                DialogChatP2.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
