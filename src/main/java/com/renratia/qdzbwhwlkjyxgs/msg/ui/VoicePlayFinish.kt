/*
 * Reports to the server that a voice message was played, posting its id as JSON and suspending
 * until the reply arrives.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.voivePlayFinishData(messageId: String) {
    // 1. 调用接口
    val res = Post<String>("/api/conversation/setPlay", block = {
        json("message_id" to messageId)
        converter = SerializationConverter()
    }).await()
}
