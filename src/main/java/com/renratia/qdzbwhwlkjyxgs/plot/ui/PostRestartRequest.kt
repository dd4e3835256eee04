/*
 * Issues a POST to path through the Net library's Post, typed to read the response as a String.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postRestartRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?
) = Post<String>(path, tag, block)
