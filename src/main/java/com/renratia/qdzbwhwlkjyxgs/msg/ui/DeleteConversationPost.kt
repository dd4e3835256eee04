/*
 * Runs one synchronous POST-style call through the holder from ChatHelpers.createResultHolder and
 * returns its body converted to a String. The path and method are set before emitResult sees the
 * holder, and the caller's block, which supplies the conversation_id body, is applied after.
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

suspend fun CoroutineScope.deleteConversationPost(
    path: String,
    tag: Any?,
    block: (RequestBuilder.() -> Unit)?
): String {
    // Anything the block assigns overrides what the earlier apply steps set, because it runs last.
    val builder = ChatHelpers.createResultHolder(this)
        .apply { setPath(path) }
        // request method code
        .apply { method = 5 }
        .also { ChatHelpers.emitResult(coroutineContext, CoroutineExceptionHandler, it, tag) }
        .apply { block?.invoke(this) }
    // The call runs on the current thread via execute(). Errors from it are not caught below.
    val rawResponse = CommonUtils.buildRequestWithTag(
        String::class.java,
        builder.requestBuilder,
        builder
    )
        .let { builder.okHttpClient.newCall(it).execute() }
    // only failures of the conversion itself are wrapped
    return try {
        // The converter is looked up from the request itself, so a converter set by the block
        // decides how the body is read.
        RequestConverters.converterOf(rawResponse.request).onConvert(
            typeOf<String>(),
            rawResponse
        ) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // CancellationException and NetException pass through unchanged. Everything else from
        // conversion is wrapped here.
        throw ConvertException(rawResponse, "An unexpected error occurred in the converter", e)
    }
}
