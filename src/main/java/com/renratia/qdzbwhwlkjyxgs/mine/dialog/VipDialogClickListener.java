/*
 * Click listener shared by two dialogs: variant 0 forwards to OpenVipSuccessDialog.onConfirmClick
 * and any other variant to RedeemCodeDialog.onSubmitClick.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.dialog;

import android.view.View;

import androidx.fragment.app.u_2;

public final class VipDialogClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * Typed as u_2 and cast per variant, so the instance must be an OpenVipSuccessDialog for
     * variant 0 and a RedeemCodeDialog otherwise, or ClassCastException is thrown.
     */
    public final u_2 dialog;

    public VipDialogClickListener(u_2 dialog, int i) {
        this.variant = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                OpenVipSuccessDialog.onConfirmClick((OpenVipSuccessDialog) this.dialog, view);
                return;
            default:
                RedeemCodeDialog.onSubmitClick((RedeemCodeDialog) this.dialog, view);
                return;
        }
    }
}
