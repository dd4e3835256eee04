// Stand-in for the Alipay SDK's register helper (src/main/java/app/alipay/AlipaySdkHelper.java, SDK internals that stay out): registers the app with the AlipayApi stand-in.
package app.alipay

import android.content.Context
import com.alipay.sdk.app.AlipayApi

object AlipaySdkHelper {
    @JvmStatic
    fun registerApp(context: Context) = AlipayApi.registerApp(context.applicationContext ?: context, "YOUR_ALIPAY_APP_ID")
}
