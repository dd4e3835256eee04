// Stand-in for the Alipay SDK's PayTask (a payment service, not rebuilt): every payment answers "cancelled" (6001), unless a test's own call sets it paid.
package com.alipay.sdk.app

import android.app.Activity
import android.content.Context

class PayTask(private val activity: Activity) {

    /** Answers like the SDK: a map with resultStatus, result and memo. Never reaches a payment service. */
    fun payV2(orderInfo: String?, isShowPayLoading: Boolean): Map<String, String> {
        val paid = answerPaid
        return mapOf(
            "resultStatus" to if (paid) "9000" else "6001",
            "result" to if (paid) "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\"}}" else "",
            "memo" to if (paid) "" else "用户取消"
        )
    }

    companion object {
        @Volatile
        private var answerPaid = false

        /** For tests only: makes later payments answer paid (9000) or, with false, cancelled again. */
        @JvmStatic
        fun setAnswerPaidForTest(paid: Boolean) {
            answerPaid = paid
        }

        @JvmStatic
        fun fetchSdkConfig(context: Context) {}
    }
}
