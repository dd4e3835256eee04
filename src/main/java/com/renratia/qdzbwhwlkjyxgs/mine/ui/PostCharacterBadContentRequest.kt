/*
 * Sends one POST synchronously on the calling thread and converts the reply into
 * CreateCharacterBadContentBean with the converter bound to the request. Path, method, group and
 * tag are set first, then the caller's block runs, so the block can change them.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.ui

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBadContentBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

internal suspend fun CoroutineScope.postCharacterBadContentRequest(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): CreateCharacterBadContentBean
{
    // Throws at once if the scope is already cancelled, before any request is built.
    ensureActive()
    val bodyRequest = BodyRequest()
    bodyRequest.setPath(path)
    bodyRequest.method = Method.POST
    bodyRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
    bodyRequest.tagOf(tag)
    block?.invoke(bodyRequest)
    bodyRequest.okHttpRequest.setKType(typeOf<CreateCharacterBadContentBean>())
    val request: Request = bodyRequest.buildRequest()
    // execute blocks until the reply arrives; errors thrown here are outside the try below.
    val response: Response = bodyRequest.okHttpClient.newCall(request).execute()
    try {
        return response.request.converter().onConvert<CreateCharacterBadContentBean>(typeOf<CreateCharacterBadContentBean>(), response) as CreateCharacterBadContentBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
