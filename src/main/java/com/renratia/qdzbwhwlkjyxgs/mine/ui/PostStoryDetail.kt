/*
 * Runs a POST synchronously inside a coroutine scope and turns the response into a
 * StoryDetailBean. A request holder is created from the scope, given the path and request type 5,
 * and registered through ChatHelpers.emitResult before it is handed to the caller's block. The
 * OkHttp request is then built with the bean class as tag and sent with execute(), which blocks
 * the current thread until the response arrives.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.ui

import android.content.Context
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.renratia.app.CommonUtils
import com.renratia.qdzbwhwlkjyxgs.home.bean.StoryDetailBean
import convert.RequestConverters
import app.helpers.ChatHelpers
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import network.RequestBuilder
import okhttp3.Request
import okhttp3.Response
import platform.AppContext

suspend inline fun CoroutineScope.postStoryDetail(
    path: String,
    tag: Any?,
    noinline block: (RequestBuilder.() -> Unit)?
): StoryDetailBean {
    val builder = ChatHelpers.createResultHolder(this)
    builder.setPath(path)
    builder.requestType = 5 // POST
    ChatHelpers.emitResult(coroutineContext, CoroutineExceptionHandler, builder, tag)
    // The block runs after the path and type are set, so values it sets apply on top of them.
    block?.invoke(builder)

    val appContext: Context = AppContext.context
    val request: Request = CommonUtils.buildRequestWithTag(StoryDetailBean::class.java, builder.requestBuilder, builder)
    val response: Response = builder.okHttpClient.newCall(request).execute()
    // Unexpected converter failures are wrapped in a ConvertException
    return try {
        RequestConverters.getConverter(response.request())
            .onConvert<StoryDetailBean>(typeOf<StoryDetailBean>(), response) as StoryDetailBean
    } catch (e: CancellationException) {
        // Cancellation and network errors pass through unchanged, so callers can tell them apart
        // from conversion failures.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
