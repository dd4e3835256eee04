/*
 * Builds a request for a chat message list on a holder from ChatHelpers.createResultHolder,
 * executes it synchronously on the holder's OkHttp client and converts the response into a
 * ChatMsgListBean. The path and method are set and emitResult is called before the caller's block
 * adds the JSON body.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.renratia.app.CommonUtils
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ChatMsgListBean
import convert.RequestConverters
import app.helpers.ChatHelpers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import network.RequestBuilder
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

suspend fun CoroutineScope.getDataPost(
    path: String,
    tag: Any?,
    block: (RequestBuilder.() -> Unit)?
): ChatMsgListBean {
    // Because the caller's block is applied last, its body and any other settings take effect over
    // the values set above it.
    val builder = ChatHelpers.createResultHolder(this)
        .apply { setPath(path) }
        // request method code
        .apply { method = 5 }
        .also { ChatHelpers.emitResult(coroutineContext, CoroutineExceptionHandler, it, tag) }
        .apply { block?.invoke(this) }
    // ChatMsgListBean is passed as the expected type when building the request. The call then runs
    // with a blocking execute(), whose I/O errors are not wrapped.
    val rawResponse = CommonUtils.buildRequestWithTag(
        ChatMsgListBean::class.java,
        builder.requestBuilder,
        builder
    )
        .let { builder.okHttpClient.newCall(it).execute() }
    // only failures of the conversion itself are wrapped
    return try {
        // The converter is chosen from the request and asked for ChatMsgListBean. A result of
        // another type fails the cast and is wrapped below.
        RequestConverters.converterOf(rawResponse.request).onConvert(
            typeOf<ChatMsgListBean>(),
            rawResponse
        ) as ChatMsgListBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and NetException are rethrown as they are. Any other failure becomes a
        // ConvertException holding the raw response.
        throw ConvertException(rawResponse, "An unexpected error occurred in the converter", e)
    }
}
