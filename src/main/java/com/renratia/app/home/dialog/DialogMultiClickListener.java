/*
 * Dispatches clicks for six different dialog classes through one listener: the selector picks both
 * the target class and its handler, and the stored dialog is cast to that class on every click.
 */
package com.renratia.app.home.dialog;

import android.view.View;

import androidx.fragment.app.u_2;

public final class DialogMultiClickListener implements View.OnClickListener {
    public final int which;
    /**
     * Typed as u_2 so any of the six dialogs fits; its runtime type has to match the selector, or
     * the cast in onClick throws ClassCastException.
     */
    public final u_2 dialog;

    public DialogMultiClickListener(u_2 dialog, int i) {
        this.which = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 sends, 1 to 3 close, 4 confirms; any value outside 0 to 4 closes a
        // SeedingRecordDialog, so selector 4 expects an OffonlineLoginoutDialog.
        switch (this.which) {
            case 0:
                DialogRecommendDiscuss.onSendClick((DialogRecommendDiscuss) this.dialog, view);
                return;
            case 1:
                EveryDayDialog.onCloseClick((EveryDayDialog) this.dialog, view);
                return;
            case 2:
                HomeVipPopDialog.onCloseClick((HomeVipPopDialog) this.dialog, view);
                return;
            case 3:
                NewRecommendJianjieDialog.onCloseClick((NewRecommendJianjieDialog) this.dialog, view);
                return;
            case 4:
                OffonlineLoginoutDialog.onConfirmClick((OffonlineLoginoutDialog) this.dialog, view);
                return;
            default:
                SeedingRecordDialog.onCloseClick((SeedingRecordDialog) this.dialog, view);
                return;
        }
    }
}
