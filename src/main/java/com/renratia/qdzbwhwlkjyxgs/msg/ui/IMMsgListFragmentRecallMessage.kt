/*
 * Posts conversationIdServer as a one-field JSON body to the recall endpoint within scopeNetLife,
 * reading the reply as a String through SerializationConverter.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMMsgListFragment
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter

/**
 * 撤回当前会话的消息
 */
fun IMMsgListFragment.recallMessage() {
    scopeNetLife {
        val result = Post<String>("/api/chat/recall") {
            json("conversation_id" to conversationIdServer)
            converter = SerializationConverter()
        }.await()
    }
}
