/*
 * One click listener class serving two buttons of a BirthdaySelectDialog: variant 0 forwards the
 * clicked view to onCancelClick and any other variant to onConfirmClick. The two buttons therefore
 * need separate instances with different variants.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.dialog;

import android.view.View;

public final class BirthdaySelectClickListener implements View.OnClickListener {
    public final int variant;
    public final BirthdaySelectDialog dialog;

    public BirthdaySelectClickListener(BirthdaySelectDialog birthdaySelectDialog, int i) {
        this.variant = i;
        this.dialog = birthdaySelectDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                BirthdaySelectDialog.onCancelClick(this.dialog, view);
                return;
            default:
                BirthdaySelectDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
