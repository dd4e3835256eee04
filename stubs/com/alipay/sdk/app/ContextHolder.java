// Stand-in for the Alipay SDK's context holder (holder.ContextHolder in app/alipay/AlipaySdkHelper.registerApp; a payment service, not rebuilt): keeps the application context.
package com.alipay.sdk.app;

import android.content.Context;

public final class ContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();

    public Context appContext;

    public static ContextHolder getInstance() {
        return INSTANCE;
    }
}
