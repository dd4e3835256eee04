/*
 * Wraps the Net library's Post so the pull status comes back as a Deferred LoadHistoryStatusBean,
 * with block adding body fields.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.msg.bean.LoadHistoryStatusBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal fun CoroutineScope.fetchLoadHistoryStatus(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): Deferred<LoadHistoryStatusBean> = Post<LoadHistoryStatusBean>(path, tag, block)
