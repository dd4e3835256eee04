/*
 * Posts to the given path with an optional tag and body block, suspends until the response
 * arrives, and returns it as a StoryDetailBean.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.home.bean.StoryDetailBean
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postStoryDetail(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): StoryDetailBean {
    return Post<StoryDetailBean>(path, tag, block).await()
}
