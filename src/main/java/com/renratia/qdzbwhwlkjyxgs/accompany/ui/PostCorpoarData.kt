/*
 * Requests corpus data from the given path and returns it as an AMCorpoarBean. The request is
 * prepared, with the caller's block run last, then built for AMCorpoarBean through
 * FullyDrawnScheduler.buildRequest, executed synchronously, and decoded by onConvert using the
 * result type.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.ui

import com.drake.net.request.BodyRequest

import android.content.Context
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.renratia.app.FullyDrawnScheduler
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.AMCorpoarBean
import java.util.concurrent.CancellationException

/**
 * 从服务器获取语料数据
 */
suspend fun kf.u_2.postCorpoarData(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): AMCorpoarBean {
    val vm = a4.a_2.x(this).apply {
        e(path)
        j = 5
        a4.a_2.E(this@postCorpoarData.B(), kf.r.a, this, tag)
        // Running last lets the caller replace the path, tag or any other value set before it.
        block?.invoke(this)
    }
    val context: Context = q9.a_2.a
    val request = FullyDrawnScheduler.buildRequest(AMCorpoarBean::class.java, vm.d, vm)
    val response = vm.e.newCall(request).execute()
    // Converter failures other than cancellation and network errors are wrapped
    try {
        val converted: Any? = f7.b_2.g(response.request())
            .onConvert(gf.s_2.g(AMCorpoarBean::class, false), response)
        // A null or differently typed result fails this cast inside the try and is rethrown as a
        // ConvertException.
        return converted as AMCorpoarBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Catching Throwable only after the two rethrows keeps cancellation and network failures
        // unwrapped.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
