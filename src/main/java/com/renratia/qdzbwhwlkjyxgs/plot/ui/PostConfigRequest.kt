/*
 * Issues a POST to path through the Net library's Post, typed to parse the response as
 * PlotConversationConfigBean; tag and block pass straight through to configure it.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest

import com.renratia.qdzbwhwlkjyxgs.plot.bean.PlotConversationConfigBean

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postConfigRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)?
) = Post<PlotConversationConfigBean>(path, tag, block)
