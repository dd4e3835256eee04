/*
 * Performs a POST on the calling thread and returns the response body converted to a String. The
 * request is set up in a fixed order: URL, method field, params passed to a4.a_2.E, then the
 * caller's block. Because the block runs last, its changes are applied after all the others.
 */
package com.renratia.qdzbwhwlkjyxgs.home.ui

import com.drake.net.request.BodyRequest

import android.content.Context
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.renratia.app.CommonUtils
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

internal suspend fun CoroutineScope.collectPost(url: String, params: Any?, block: (BodyRequest.() -> Unit)?): String{
    val request = a4.a_2.x(this)
    with(request){
        e(url)
        // 请求方式：POST
        j = 5
        a4.a_2.E(this@collectPost.coroutineContext, kf.r.a, request, params)
        block?.invoke(request)
    }
    val context: Context = q9.a_2.a
    val okHttpRequest = CommonUtils.buildRequest(String::class.java, request.d, request)
    // execute() blocks until the response arrives and sits outside the try below, so failures
    // while sending reach the caller unwrapped.
    val r = request.e.newCall(okHttpRequest).execute()
    try {
        val type = gf.s_2.g(String::class, false)
        return f7.b_2.g(r.request).onConvert(type, r) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(r, "An unexpected error occurred in the converter", e)
    }
}
