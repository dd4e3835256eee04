/*
 * Posts the story-add request and returns the converted CreateStoryBean in a fixed order:
 * cancellation check, request setup, caller block, type tag, blocking execute, then conversion.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.ui

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateStoryBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

internal suspend fun CoroutineScope.postStoryAdd(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): CreateStoryBean
{
    // Cancellation is checked only here, before the request is built.
    ensureActive()
    val bodyRequest = BodyRequest()
    bodyRequest.setPath(path)
    bodyRequest.method = Method.POST
    bodyRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
    bodyRequest.tagOf(tag)
    // Runs after path and method are set, so the block's json call fills the body of an already
    // configured POST.
    block?.invoke(bodyRequest)
    bodyRequest.okHttpRequest.setKType(typeOf<CreateStoryBean>())
    val request: Request = bodyRequest.buildRequest()
    val response: Response = bodyRequest.okHttpClient.newCall(request).execute()
    try {
        // Conversion uses the converter bound to the built request, with CreateStoryBean as the
        // target type.
        return response.request.converter().onConvert<CreateStoryBean>(typeOf<CreateStoryBean>(), response) as CreateStoryBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // The response is kept on the ConvertException so callers can inspect it.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
