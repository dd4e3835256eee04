/*
 * Routes a click on a DialogInputContactPhone button to that dialog's static close or confirm
 * handler, picked by the selector stored at construction together with the dialog instance.
 */
package com.renratia.app.home.dialog;

import android.view.View;

public final class DialogInputContactPhoneClickListener implements View.OnClickListener {
    public final int which;
    public final DialogInputContactPhone dialog;

    public DialogInputContactPhoneClickListener(DialogInputContactPhone dialogInputContactPhone, int i) {
        this.which = i;
        this.dialog = dialogInputContactPhone;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 means close; the default catches every other value, so 1, 2 or -1 all confirm.
        switch (this.which) {
            case 0:
                DialogInputContactPhone.onCloseClick(this.dialog, view);
                return;
            default:
                DialogInputContactPhone.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
