/*
 * Click listener for Under18RealAgeAuthDialog: variant 0 forwards the view to onCancelClick and
 * every other variant goes to onConfirmClick, so confirm is the fallback for unexpected values.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.dialog;

import android.view.View;

public final class Under18AuthClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * Set once at construction; the handler always receives this dialog.
     */
    public final Under18RealAgeAuthDialog dialog;

    public Under18AuthClickListener(Under18RealAgeAuthDialog under18RealAgeAuthDialog, int i) {
        this.variant = i;
        this.dialog = under18RealAgeAuthDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                Under18RealAgeAuthDialog.onCancelClick(this.dialog, view);
                return;
            default:
                Under18RealAgeAuthDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
