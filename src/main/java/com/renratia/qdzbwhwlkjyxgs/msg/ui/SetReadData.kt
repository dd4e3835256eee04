/*
 * Marks a conversation as read by posting its id as JSON, then suspends until the reply arrives
 * and discards it.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import kotlinx.coroutines.coroutineScope

suspend fun setReadData(conversationId: String) {

    val params: (BodyRequest.() -> Unit) = {
        json("conversation_id" to conversationId)
        converter = SerializationConverter()
    }

    coroutineScope {
        Post<String>("/api/conversation/setRead", null, params).await()
    }
}
