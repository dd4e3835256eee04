/*
 * Starts a POST in the given scope and suspends until its response, converted to T, arrives.
 */
package com.renratia.qdzbwhwlkjyxgs.home.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

/**
 * 在独立的协程中发起 POST 请求，等待并返回转换后的结果。
 */
suspend inline fun <reified T> postRequest(
    scope: CoroutineScope,
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): T {
    // T is reified so its type reaches Post for response conversion.
    return scope.Post<T>(path, tag, block).await()
}
