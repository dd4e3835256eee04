// Stand-in for the Alipay SDK's connection to the Alipay client's register service (service.AlipayServiceConnection in
// app/alipay/AlipaySdkHelper.registerApp; a payment service, not rebuilt): notes whether the service is bound, so registerApp binds it once.
package com.alipay.sdk.app;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.alipay.AlipaySdkHelper;

public final class AlipayServiceConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        AlipaySdkHelper.registerServiceConnected = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        AlipaySdkHelper.registerServiceConnected = false;
    }
}
