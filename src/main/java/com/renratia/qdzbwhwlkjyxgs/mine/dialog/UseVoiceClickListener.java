/*
 * Click listener for UseVoiceDialog whose order differs from the sibling listeners: variant 0
 * confirms through confirmClick and any other variant cancels through cancelClick.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.dialog;

import android.view.View;

public final class UseVoiceClickListener implements View.OnClickListener {
    public final int variant;
    public final UseVoiceDialog dialog;

    public UseVoiceClickListener(UseVoiceDialog useVoiceDialog, int i) {
        this.variant = i;
        this.dialog = useVoiceDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                UseVoiceDialog.confirmClick(this.dialog, view);
                return;
            // All non-zero variants cancel.
            default:
                UseVoiceDialog.cancelClick(this.dialog, view);
                return;
        }
    }
}
