/*
 * Fetches a ChatAA over a synchronous POST: it checks cancellation, assembles the BodyRequest,
 * lets the caller's block add the body, then converts the response.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.ui

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.renratia.qdzbwhwlkjyxgs.home.bean.ChatAA
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

internal suspend fun CoroutineScope.postChatConfig(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): ChatAA
{
    ensureActive()
    val bodyRequest = BodyRequest()
    bodyRequest.setPath(path)
    bodyRequest.method = Method.POST
    bodyRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
    // The tag is passed as given, null included.
    bodyRequest.tagOf(tag)
    block?.invoke(bodyRequest)
    bodyRequest.okHttpRequest.setKType(typeOf<ChatAA>())
    val request: Request = bodyRequest.buildRequest()
    // Blocks the current thread until OkHttp has the response.
    val response: Response = bodyRequest.okHttpClient.newCall(request).execute()
    try {
        return response.request.converter().onConvert<ChatAA>(typeOf<ChatAA>(), response) as ChatAA
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
