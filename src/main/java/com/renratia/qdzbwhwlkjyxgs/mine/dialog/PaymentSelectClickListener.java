/*
 * Routes clicks in PaymentSelectDialog to the close, WeChat, Alipay or confirm handler according
 * to variant, passing the stored dialog and the clicked view.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.dialog;

import android.view.View;

public final class PaymentSelectClickListener implements View.OnClickListener {
    public final int variant;
    public final PaymentSelectDialog dialog;

    public PaymentSelectClickListener(PaymentSelectDialog paymentSelectDialog, int i) {
        this.variant = i;
        this.dialog = paymentSelectDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                PaymentSelectDialog.onCloseClick(this.dialog, view);
                return;
            case 1:
                PaymentSelectDialog.onWechatClick(this.dialog, view);
                return;
            case 2:
                PaymentSelectDialog.onAlipayClick(this.dialog, view);
                return;
            // Variant 3 and any other value outside 0 to 2 fall through to confirm, so a mistyped
            // variant triggers confirmation rather than being ignored.
            default:
                PaymentSelectDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
