/*
 * Routes a click on a DialogWanShanShenFen button to that dialog's static close or confirm
 * handler, picked by the selector stored at construction together with the dialog.
 */
package com.renratia.app.home.dialog;

import android.view.View;

public final class DialogWanShanShenFenClickListener implements View.OnClickListener {
    public final int which;
    public final DialogWanShanShenFen dialog;

    public DialogWanShanShenFenClickListener(DialogWanShanShenFen dialogWanShanShenFen, int i) {
        this.which = i;
        this.dialog = dialogWanShanShenFen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 means close; the default catches every other value, so 1, 2 or -1 all confirm.
        switch (this.which) {
            case 0:
                DialogWanShanShenFen.onCloseClick(this.dialog, view);
                return;
            default:
                DialogWanShanShenFen.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
