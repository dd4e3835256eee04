/*
 * Builds a POST request for a URL, lets the caller fill its body, executes it synchronously on the
 * calling thread and converts the response to SendMsgConfigBean. Cancellation and NetException
 * pass through unchanged, and any other failure in conversion is wrapped in a ConvertException
 * that carries the response. R is only a cast target, so the value returned is always a
 * SendMsgConfigBean.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.drake.net.request.BodyRequest

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.renratia.app.CommonUtils
import com.renratia.qdzbwhwlkjyxgs.msg.bean.SendMsgConfigBean
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

// 同步执行 POST 请求，并把响应转换为 SendMsgConfigBean
suspend fun <R> CoroutineScope.postSendMsgCheck(
    url: String,
    tag: Any? = null,
    setup: (BodyRequest.() -> Unit)? = null
): R {
    val holder = a4.a_2.x(this).apply {
        e(url)
        // POST 请求方式
        j = 5
    }
    a4.a_2.E(this.coroutineContext, kf.r.a, holder, tag)
    // setup runs after the URL and method are set, so the caller's parameters and converter are
    // applied last.
    setup?.invoke(holder)
    // execute blocks the current thread; sendMsgCheck calls this inside async(Dispatchers.IO).
    val response = holder.e.newCall(
        CommonUtils.buildRequestWithTag(
            SendMsgConfigBean::class.java,
            holder.d,
            holder
        )
    )
        .execute()
    try {
        val converted: Any? = f7.b_2.g(response.request)
            .onConvert(gf.s_2.g(SendMsgConfigBean::class, false), response)
        // The cast to R is unchecked, so only the SendMsgConfigBean cast can fail here, and that
        // failure lands in the Throwable branch as a ConvertException.
        return converted as SendMsgConfigBean as R
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
