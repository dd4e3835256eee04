/*
 * Starts a String-typed POST in the receiver scope, passing url, tag and setup through unchanged.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.postMsgAgain(
    url: String,
    tag: Any?,
    onConfig: (BodyRequest.() -> Unit)?,
) = Post<String>(url, tag, onConfig)
