/*
 * Follows the same blocking POST flow as collectPost, but with ChatAA as the target type. That
 * class is passed both to CommonUtils.buildRequest and to the converter's type lookup, and the
 * converted result is cast to it.
 */
package com.renratia.qdzbwhwlkjyxgs.home.ui

import com.drake.net.request.BodyRequest

import android.content.Context
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.renratia.app.CommonUtils
import com.renratia.qdzbwhwlkjyxgs.home.bean.ChatAA
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

internal suspend fun CoroutineScope.conversationPost(url: String, params: Any?, block: (BodyRequest.() -> Unit)?): ChatAA {
    val request = a4.a_2.x(this)
    with(request){
        e(url)
        // 请求方式：POST
        j = 5
        a4.a_2.E(this@conversationPost.coroutineContext, kf.r.a, request, params)
        block?.invoke(request)
    }
    val context: Context = q9.a_2.a
    val okHttpRequest = CommonUtils.buildRequest(ChatAA::class.java, request.d, request)
    val r = request.e.newCall(okHttpRequest).execute()
    // Cancellation and NetException are rethrown unchanged. Any other failure during conversion,
    // including a ClassCastException when the converter returns something that is not a ChatAA, is
    // wrapped in a ConvertException that carries the response.
    try {
        val type = gf.s_2.g(ChatAA::class, false)
        return f7.b_2.g(r.request).onConvert(type, r) as ChatAA
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(r, "An unexpected error occurred in the converter", e)
    }
}
