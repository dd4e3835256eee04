/*
 * Routes a click on a DialogEmtryTeenModeHome button to that dialog's static close or confirm
 * handler, picked by the selector stored at construction together with the dialog instance.
 */
package com.renratia.app.home.dialog;

import android.view.View;

public final class DialogEmtryTeenModeHomeClickListener implements View.OnClickListener {
    public final int which;
    public final DialogEmtryTeenModeHome dialog;

    public DialogEmtryTeenModeHomeClickListener(DialogEmtryTeenModeHome dialogEmtryTeenModeHome, int i) {
        this.which = i;
        this.dialog = dialogEmtryTeenModeHome;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 means close; the default catches every other value, so 1, 2 or -1 all confirm.
        switch (this.which) {
            case 0:
                DialogEmtryTeenModeHome.onCloseClick(this.dialog, view);
                return;
            default:
                DialogEmtryTeenModeHome.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
