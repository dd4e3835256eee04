/*
 * Suspending shortcut that POSTs to a URL and decodes the reply as InspirationReplyBean.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.msg.bean.InspirationReplyBean

import kotlinx.coroutines.CoroutineScope

/**
 * The block fills in the request body, and the call suspends until the bean arrives.
 */
internal suspend inline fun CoroutineScope.postInspirationRequest(url: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): InspirationReplyBean {
    return Post<InspirationReplyBean>(url, tag, block).await()
}
