/*
 * Click listener for GenderSelectDialog whose variant picks the handler: 0 forwards the clicked
 * view to onCancelClick and any other value to onSaveClick, so each button needs its own instance
 * with its own variant.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.dialog;

import android.view.View;

public final class GenderSelectClickListener implements View.OnClickListener {
    public final int variant;
    public final GenderSelectDialog dialog;

    public GenderSelectClickListener(GenderSelectDialog genderSelectDialog, int i) {
        this.variant = i;
        this.dialog = genderSelectDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                GenderSelectDialog.onCancelClick(this.dialog, view);
                return;
            default:
                GenderSelectDialog.onSaveClick(this.dialog, view);
                return;
        }
    }
}
