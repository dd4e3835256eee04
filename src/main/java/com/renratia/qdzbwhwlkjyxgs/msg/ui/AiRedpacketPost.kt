/*
 * Sets the path and method on a holder from ChatHelpers.createResultHolder, hands the holder to
 * ChatHelpers.emitResult, then applies the caller's block. It then executes the request
 * synchronously on the holder's OkHttp client and converts the response to a String.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.renratia.app.CommonUtils
import convert.RequestConverters
import app.helpers.ChatHelpers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import network.RequestBuilder
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

suspend fun CoroutineScope.aiRedpacketPost(
    path: String,
    tag: Any?,
    block: (RequestBuilder.() -> Unit)?
): String {
    // The block runs after emitResult, so values it sets (body, converter) are not yet on the
    // holder when emitResult receives it.
    val builder = ChatHelpers.createResultHolder(this)
        .apply { setPath(path) }
        // request method code
        .apply { method = 5 }
        .also { ChatHelpers.emitResult(coroutineContext, CoroutineExceptionHandler, it, tag) }
        .apply { block?.invoke(this) }
    // execute() blocks the calling thread and lies outside the try, so its I/O failures propagate
    // as thrown rather than being wrapped.
    val rawResponse = CommonUtils.buildRequestWithTag(
        String::class.java,
        builder.requestBuilder,
        builder
    )
        .let { builder.okHttpClient.newCall(it).execute() }
    // only failures of the conversion itself are wrapped
    return try {
        RequestConverters.converterOf(rawResponse.request).onConvert(
            typeOf<String>(),
            rawResponse
        ) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other error from choosing or running the converter, including a failed cast to
        // String, becomes a ConvertException that keeps the raw response.
        throw ConvertException(rawResponse, "An unexpected error occurred in the converter", e)
    }
}
