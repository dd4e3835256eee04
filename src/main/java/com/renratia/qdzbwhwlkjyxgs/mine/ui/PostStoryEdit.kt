/*
 * Sends a POST from a coroutine scope and converts the reply into a CreateStoryBean. The holder
 * made from the scope gets the path and request type 5, has result handling registered with the
 * current coroutine context, and only then goes to the caller's block. The built request carries
 * CreateStoryBean as its tag and runs through execute(), so the calling thread waits for the
 * response.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.ui

import android.content.Context
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.renratia.app.CommonUtils
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateStoryBean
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

suspend inline fun CoroutineScope.postStoryEdit(
    path: String,
    tag: Any?,
    noinline block: (RequestBuilder.() -> Unit)?
): CreateStoryBean {
    val builder = ChatHelpers.createResultHolder(this)
    builder.setPath(path)
    builder.requestType = 5 // POST
    ChatHelpers.emitResult(coroutineContext, CoroutineExceptionHandler, builder, tag)
    // The caller's block is applied last, after the path and type, so it can change either of
    // them.
    block?.invoke(builder)

    val appContext: Context = AppContext.context
    val request: Request = CommonUtils.buildRequestWithTag(CreateStoryBean::class.java, builder.requestBuilder, builder)
    val response: Response = builder.okHttpClient.newCall(request).execute()
    // Unexpected converter failures are wrapped in a ConvertException
    return try {
        // The converter is looked up from the request attached to the response, not from the
        // builder.
        RequestConverters.getConverter(response.request())
            .onConvert<CreateStoryBean>(typeOf<CreateStoryBean>(), response) as CreateStoryBean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
