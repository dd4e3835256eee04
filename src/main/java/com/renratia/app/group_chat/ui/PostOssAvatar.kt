/*
 * Builds a request through ChatHelpers, runs it on its OkHttp client and converts the response to
 * an OssBean. The caller's block runs after path, method and result emission are set, so it can
 * still change the builder before the OkHttp request is read from it.
 */
package com.renratia.app.group_chat.ui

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

object PostOssAvatar {

    /**
     * 在 [scope] 中按 [path] 发起请求，并把响应转换为 [OssBean]。
     */
    suspend fun postOssAvatar(
        scope: CoroutineScope,
        path: String,
        tag: Any?,
        block: ((RequestBuilder) -> Unit)?,
    ): OssBean {
        val builder = ChatHelpers.createResultHolder(scope)
        builder.setPath(path)
        builder.method = 5
        ChatHelpers.emitResult(scope.coroutineContext, kf.r.a, builder, tag)
        if (block != null) {
            block.invoke(builder)
        }
        val cls = OssBean::class.java
        val context = AppContext.app
        val request = CommonUtils.buildRequestWithTag(cls, builder.okHttpRequest, builder)
        val call = builder.okHttpClient.newCall(request)
        // execute runs the call on the current thread and returns only once the response has
        // arrived.
        val response = call.execute()
        return try {
            val obj: Any? = ConverterFactory.converter(
                response.request()
            ).onConvert(TypeUtil.createType(OssBean::class, false), response)
            obj as OssBean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
