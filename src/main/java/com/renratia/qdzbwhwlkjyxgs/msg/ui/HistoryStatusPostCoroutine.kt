/*
 * Wraps a POST to the given path as a suspend call that returns the response parsed as
 * LoadHistoryStatusBean; the optional block configures the request.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.qdzbwhwlkjyxgs.msg.bean.LoadHistoryStatusBean
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

class HistoryStatusPostCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?,
) {

    suspend operator fun invoke(scope: CoroutineScope): LoadHistoryStatusBean {
        return scope.Post<LoadHistoryStatusBean>(path, tag, block).await()
    }
}
