/*
 * Wraps a POST to the given path as a suspend call that returns the response body as a String; the
 * optional block configures the request.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

class SendProloguePostCoroutine(
    private val path: String,
    private val tag: Any?,
    private val block: ((BodyRequest) -> Unit)?,
) {

    suspend operator fun invoke(scope: CoroutineScope): String {
        return scope.Post<String>(path, tag, block).await()
    }
}
