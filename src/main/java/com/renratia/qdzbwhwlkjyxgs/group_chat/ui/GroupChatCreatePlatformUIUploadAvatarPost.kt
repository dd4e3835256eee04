/*
 * Runs one HTTP request and converts its response into an OssBean: a holder is configured with the
 * path and tag, the caller's block may adjust it, then the OkHttp call executes and the converter
 * picked for the request parses the body.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import android.content.Context
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.renratia.app.CommonUtils
import com.renratia.qdzbwhwlkjyxgs.mine.bean.OssBean
import config.AppContext
import converter.ConverterFactory
import app.helpers.ChatHelpers
import kotlinx.coroutines.CoroutineScope
import network.RequestBuilder
import types.TypeUtil
import java.util.concurrent.CancellationException

/**
 * 发起 POST 请求并将响应转换为 [OssBean]
 */
suspend fun CoroutineScope.postOssBean(
    path: String,
    tag: Any? = null,
    block: (RequestBuilder.() -> Unit)?
): OssBean {
    val request = ChatHelpers.createResultHolder(this).apply {
        setPath(path)
        method = 5
        ChatHelpers.emitResult(coroutineContext, kf.r.a, this, tag)
        // Invoked last, so the caller's settings can replace the path, method and tag set above.
        block?.invoke(this)
    }
    val context: Context = AppContext.context
    val okHttpRequest = CommonUtils.buildRequestWithTag(OssBean::class.java, request.builder, request)
    // execute() blocks the current thread until the response arrives.
    val response = request.client.newCall(okHttpRequest).execute()
    try {
        return ConverterFactory.converterOf(response.request)
            .onConvert<OssBean>(TypeUtil.javaTypeOf(OssBean::class, false), response) as OssBean
    } catch (e: CancellationException) {
        // Cancellation and network errors pass through unchanged; any other failure is wrapped in
        // ConvertException with the response attached.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
