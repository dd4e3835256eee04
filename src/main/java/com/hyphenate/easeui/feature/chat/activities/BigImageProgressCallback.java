/*
 * Adapts a one-argument progress callback to ChatUIKitShowBigImageActivity, passing the stored
 * activity, its progress dialog and the reported value to the static handler g.
 */
package com.hyphenate.easeui.feature.chat.activities;

import android.app.ProgressDialog;

import ui.function.Function1;

public final class BigImageProgressCallback implements Function1 {
    public final ChatUIKitShowBigImageActivity activity;
    public final ProgressDialog progressDialog;

    public BigImageProgressCallback(ProgressDialog progressDialog, ChatUIKitShowBigImageActivity activity) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override // ui.function.Function1
    public final Object invoke(Object argument) {
        // Unboxing throws ClassCastException for a non-Integer argument and NullPointerException
        // for null.
        int value = (Integer) argument;
        return ChatUIKitShowBigImageActivity.g(this.activity, this.progressDialog, value);
    }
}
