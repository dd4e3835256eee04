/*
 * Submits companion stats with a POST to the given path and returns the response body as a String.
 * The steps match the other post helpers: the request is configured, built for String by
 * FullyDrawnScheduler.buildRequest, executed synchronously, and handed to onConvert.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.ui

import com.drake.net.request.BodyRequest

import android.content.Context
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.renratia.app.FullyDrawnScheduler
import java.util.concurrent.CancellationException

/**
 * 提交陪伴统计数据
 */
suspend fun kf.u_2.postCommitStats(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): String {
    val vm = a4.a_2.x(this).apply {
        e(path)
        j = 5
        a4.a_2.E(this@postCommitStats.B(), kf.r.a, this, tag)
        // Applied after the path and tag, so the caller can override either.
        block?.invoke(this)
    }
    val context: Context = q9.a_2.a
    val request = FullyDrawnScheduler.buildRequest(String::class.java, vm.d, vm)
    val response = vm.e.newCall(request).execute()
    // Converter failures other than cancellation and network errors are wrapped
    try {
        val converted: Any? = f7.b_2.g(response.request())
            .onConvert(gf.s_2.g(String::class, false), response)
        // If onConvert yields null or a non-String, this cast throws and ends up wrapped by the
        // final catch.
        return converted as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Ordered last so the more specific rethrows above keep their own types.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
