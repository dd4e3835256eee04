package com.renratia.qdzbwhwlkjyxgs.home.ui

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.renratia.app.buildNetworkRequest
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okhttp3.Request
import okhttp3.Response
import com.drake.net.request.BodyRequest

/**
 * 在独立的协程中发起 POST 请求，等待并返回转换后的结果。
 */
suspend inline fun <reified T> postRequest(
    scope: CoroutineScope,
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): T {
    val deferred = scope.async(a4.a_2.w(rf.d_2.c, rf.d_2.c)) {
        val requestScope = this
        val holder = a4.a_2.x(requestScope).apply {
            e(path)
            j = 5 // POST
        }.also { emitter ->
            a4.a_2.E(requestScope.coroutineContext, kf.r.a, emitter, tag)
        }

        block?.invoke(holder)

        // Runs after the path and method are set, so parameters added by the caller end up in the
        // built request.
        val request: Request = buildNetworkRequest(T::class.java, holder.d, holder)
        // This is a blocking call, and it runs inside the async coroutine rather than in the
        // caller.
        val response: Response = holder.e.newCall(request).execute()

        runCatching {
            val converter = f7.b_2.g(response.request)
            val body = converter.onConvert(typeOf<T>(), response)
            body as T
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            if (throwable is NetException) throw throwable
            throw ConvertException(response, "An unexpected error occurred in the converter", throwable)
        }
    }

    return y9.b_2(deferred).c() as T
}
