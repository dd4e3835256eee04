/*
 * Follows the same steps as postSendMsgCheck but converts the response to String: it builds the
 * POST, applies the caller's setup, executes it synchronously and converts. Cancellation and
 * NetException are rethrown, while other failures are wrapped in ConvertException.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.drake.net.request.BodyRequest

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.renratia.app.CommonUtils
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

// 同步执行 POST 请求，并把响应转换为 String
suspend fun <R> CoroutineScope.postSendPrologue(
    url: String,
    tag: Any? = null,
    setup: (BodyRequest.() -> Unit)? = null
): R {
    val holder = a4.a_2.x(this)
    holder.e(url)
    // POST 请求方式
    holder.j = 5
    a4.a_2.E(this.coroutineContext, kf.r.a, holder, tag)
    setup?.invoke(holder)
    val call2 = holder.e.newCall(CommonUtils.buildRequestWithTag(String::class.java, holder.d, holder))
    // This call blocks the current thread; sendPrologue runs it under Dispatchers.IO.
    val response = call2.execute()
    try {
        val converted: Any? = f7.b_2.g(response.request)
            .onConvert(gf.s_2.g(String::class, false), response)
        // A non-String result fails the cast and is wrapped as a ConvertException below.
        return converted as String as R
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
