/*
 * Sends a POST to the given path and returns the body decoded as AccompanyEndDetailBean. The
 * request is configured first, then built by FullyDrawnScheduler.buildRequest for the result
 * class, executed synchronously with newCall(...).execute(), and decoded by onConvert, which
 * receives the result type and the response.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.ui

import com.drake.net.request.BodyRequest

import android.content.Context
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.renratia.app.FullyDrawnScheduler
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.AccompanyEndDetailBean
import java.util.concurrent.CancellationException

/**
 * 从服务器获取陪伴结束详情
 */
suspend fun kf.u_2.postAccompanyEndDetail(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): AccompanyEndDetailBean {
    val vm = a4.a_2.x(this).apply {
        e(path)
        j = 5
        a4.a_2.E(this@postAccompanyEndDetail.B(), kf.r.a, this, tag)
        // Runs after the path and tag are set, so anything the caller's block sets overrides them.
        block?.invoke(this)
    }
    val context: Context = q9.a_2.a
    val request = FullyDrawnScheduler.buildRequest(AccompanyEndDetailBean::class.java, vm.d, vm)
    val response = vm.e.newCall(request).execute()
    // Converter failures other than cancellation and network errors are wrapped
    try {
        val converted: Any? = f7.b_2.g(response.request())
            .onConvert(gf.s_2.g(AccompanyEndDetailBean::class, false), response)
        // A null or wrongly typed converter result makes this cast throw, and the last catch turns
        // that into a ConvertException.
        return converted as AccompanyEndDetailBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // This catch must stay after the two rethrows, or cancellation and network errors would be
        // wrapped too.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
