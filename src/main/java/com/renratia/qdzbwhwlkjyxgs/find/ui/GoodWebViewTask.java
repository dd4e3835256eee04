/*
 * Holds a string and an activity, so a run can later pass the string to one of two static actions
 * of GoodWebViewActivity.
 */
package com.renratia.qdzbwhwlkjyxgs.find.ui;

// Runnable posted by GoodWebViewActivity; kind picks the action.
public final class GoodWebViewTask implements Runnable {
    public final GoodWebViewActivity activity;
    public final int kind;
    public final String str;

    public GoodWebViewTask(GoodWebViewActivity activity, int kind, String str) {
        this.kind = kind;
        this.str = str;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 0 passes str to the token evaluation and any other value to the payment dialog helper;
        // both take the string before the activity.
        switch(this.kind) {
            case 0:
                GoodWebViewActivity.evaluateUserToken(str, this.activity);
                break;
            default:
                GoodWebViewActivity.DemoJavascriptInterface.showPaymentDialog(str, this.activity);
        }
    }
}
