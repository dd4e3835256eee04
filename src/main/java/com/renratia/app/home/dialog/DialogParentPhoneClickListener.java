/*
 * Routes a click on a DialogParentPhone button to that dialog's static close or confirm handler,
 * picked by the selector stored at construction together with the dialog.
 */
package com.renratia.app.home.dialog;

import android.view.View;

public final class DialogParentPhoneClickListener implements View.OnClickListener {
    public final int which;
    public final DialogParentPhone dialog;

    public DialogParentPhoneClickListener(DialogParentPhone dialogParentPhone, int i) {
        this.which = i;
        this.dialog = dialogParentPhone;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 means close; the default catches every other value, so 1, 2 or -1 all confirm.
        switch (this.which) {
            case 0:
                DialogParentPhone.onCloseClick(this.dialog, view);
                return;
            default:
                DialogParentPhone.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
