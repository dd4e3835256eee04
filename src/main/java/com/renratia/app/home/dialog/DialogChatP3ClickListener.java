/*
 * Lets one listener type serve both buttons of a DialogChatP3 by storing the dialog and a
 * selector, then calling the matching static handler on each click.
 */
package com.renratia.app.home.dialog;

import android.view.View;

public final class DialogChatP3ClickListener implements View.OnClickListener {
    public final int which;
    public final DialogChatP3 dialog;

    public DialogChatP3ClickListener(DialogChatP3 dialogChatP3, int i) {
        this.which = i;
        this.dialog = dialogChatP3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Case 0 closes; the default confirms, so a selector of 3 acts exactly like 1.
        switch (this.which) {
            case 0:
                DialogChatP3.onCloseClick(this.dialog, view);
                return;
            default:
                DialogChatP3.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
