/*
 * Posts to the given path and returns the response converted to AccompanyVoiceBean. The request is
 * set up, with the caller's block applied last, then built for AccompanyVoiceBean by
 * FullyDrawnScheduler.buildRequest, executed synchronously, and passed to onConvert together with
 * the expected type.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.ui

import com.drake.net.request.BodyRequest

import android.content.Context
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.renratia.app.FullyDrawnScheduler
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.AccompanyVoiceBean
import java.util.concurrent.CancellationException

/**
 * 从服务器获取陪伴语音数据
 */
suspend fun kf.u_2.postAccompanyVoice(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): AccompanyVoiceBean {
    val vm = a4.a_2.x(this).apply {
        e(path)
        j = 5
        a4.a_2.E(this@postAccompanyVoice.B(), kf.r.a, this, tag)
        // The caller's block runs last, so any values it sets win over the path and tag set above.
        block?.invoke(this)
    }
    val context: Context = q9.a_2.a
    val request = FullyDrawnScheduler.buildRequest(AccompanyVoiceBean::class.java, vm.d, vm)
    val response = vm.e.newCall(request).execute()
    // Converter failures other than cancellation and network errors are wrapped
    try {
        val converted: Any? = f7.b_2.g(response.request())
            .onConvert(gf.s_2.g(AccompanyVoiceBean::class, false), response)
        // The cast sits inside the try, so a null or mismatched result is reported as a
        // ConvertException rather than a bare cast error.
        return converted as AccompanyVoiceBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // The response and the original cause both travel with the wrapper.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
