/*
 * Shortcut for a POST whose reply is parsed as an ArrayList of CreateCardProductBean; the tag and
 * body block are optional.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.drake.net.request.BodyRequest

import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCardProductBean
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.postDefault(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
) = Post<java.util.ArrayList<CreateCardProductBean>>(path, tag, block)
