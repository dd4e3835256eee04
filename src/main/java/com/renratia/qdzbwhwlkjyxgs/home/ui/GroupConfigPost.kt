/*
 * Sends a blocking POST and returns the body converted to GroupChatConfigBean. It uses the same
 * configure, build, execute and convert steps as the other Post helpers. The target class drives
 * both the request build and the converter lookup, and the converted result is cast to it.
 */
package com.renratia.qdzbwhwlkjyxgs.home.ui

import com.drake.net.request.BodyRequest

import android.content.Context
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.renratia.app.CommonUtils
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.GroupChatConfigBean
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

internal suspend fun CoroutineScope.groupConfigPost(url: String, params: Any?, block: (BodyRequest.() -> Unit)?): GroupChatConfigBean {
    val request = a4.a_2.x(this)
    with(request){
        e(url)
        // 请求方式：POST
        j = 5
        // This runs before the caller's block, so anything the block sets on the request is
        // applied after the params.
        a4.a_2.E(this@groupConfigPost.coroutineContext, kf.r.a, request, params)
        block?.invoke(request)
    }
    val context: Context = q9.a_2.a
    val okHttpRequest = CommonUtils.buildRequest(GroupChatConfigBean::class.java, request.d, request)
    val r = request.e.newCall(okHttpRequest).execute()
    try {
        val type = gf.s_2.g(GroupChatConfigBean::class, false)
        return f7.b_2.g(r.request).onConvert(type, r) as GroupChatConfigBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(r, "An unexpected error occurred in the converter", e)
    }
}
