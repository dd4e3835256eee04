// Stand-in for the Alipay SDK's AlipayApi (a payment service, not rebuilt): registering the app with the Alipay client does nothing here.
package com.alipay.sdk.app

import android.content.Context

object AlipayApi {
    /** The SDK binds the Alipay client's register service; there is no Alipay client here. */
    @JvmStatic
    fun registerApp(context: Context, appId: String) = Unit
}
