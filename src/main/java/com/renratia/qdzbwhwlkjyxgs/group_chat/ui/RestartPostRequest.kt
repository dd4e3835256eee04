package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest

import kotlinx.coroutines.CoroutineScope

// POST request whose body is read as a plain String
internal suspend inline fun CoroutineScope.postRestartRequest(url: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): String {
    // Suspends until the response arrives; block, when given, configures the request body.
    return Post<String>(url, tag, block).await()
}
