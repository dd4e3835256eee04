/*
 * Wraps Net's Post with the response type fixed to CreateCharacterBean, so the detail loader gets
 * a typed Deferred.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

fun CoroutineScope.postCharacterDetail(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Deferred<CreateCharacterBean> = Post<CreateCharacterBean>(path, tag, block)
