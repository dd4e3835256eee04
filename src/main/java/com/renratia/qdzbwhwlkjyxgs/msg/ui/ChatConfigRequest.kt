/*
 * Wraps the Net library's Post so callers get a ChatAA as a Deferred started in their own
 * coroutine scope.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.home.bean.ChatAA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal fun CoroutineScope.fetchChatConfig(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): Deferred<ChatAA> = Post<ChatAA>(path, tag, block)
