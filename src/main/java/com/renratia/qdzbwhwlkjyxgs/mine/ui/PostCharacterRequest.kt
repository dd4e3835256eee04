/*
 * Builds and runs a blocking POST whose response the request's converter turns into
 * CreateCharacterBean. The target type is recorded with setKType before the request is built, so
 * the converter can read it.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.ui

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBean
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

internal suspend fun CoroutineScope.postCharacterRequest(path: String, tag: Any?, block: (BodyRequest.() -> Unit)?): CreateCharacterBean
{
    ensureActive()
    val bodyRequest = BodyRequest()
    bodyRequest.setPath(path)
    bodyRequest.method = Method.POST
    // The group is the scope's CoroutineExceptionHandler, or null when the context holds none.
    bodyRequest.setGroup(coroutineContext[CoroutineExceptionHandler])
    bodyRequest.tagOf(tag)
    // With a null block no body is configured here.
    block?.invoke(bodyRequest)
    bodyRequest.okHttpRequest.setKType(typeOf<CreateCharacterBean>())
    val request: Request = bodyRequest.buildRequest()
    val response: Response = bodyRequest.okHttpClient.newCall(request).execute()
    try {
        // If the converter returns another type, the cast's ClassCastException is caught below and
        // wrapped as ConvertException.
        return response.request.converter().onConvert<CreateCharacterBean>(typeOf<CreateCharacterBean>(), response) as CreateCharacterBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
