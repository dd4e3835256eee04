/*
 * Sends text to the conversation and copies the id the server returns onto the newest item of type
 * 1.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.msg.bean.SendMsgBean
import kotlinx.coroutines.coroutineScope
import org.greenrobot.eventbus.EventBus

internal suspend fun MyChatFragment.requestSendConversation(content: String) {
    val conversationMsg = coroutineScope {
        Post<SendMsgBean>(
            "/api/conversation/send"
        ) {
            json("conversation_id" to conversation_id, "content" to content)
        }.await()
    }

    // 从后往前找到第一条 type 为 1 的消息并更新其 ID
    val items = myChatMsgAdapter.items
    // If no item has type 1, this index is -1.
    val lastUserMsgIndex = items.indexOfLast { it.type == 1 }
    myChatMsgAdapter.getItem(lastUserMsgIndex)?.id = conversationMsg.id

    // 触发金币刷新
    EventBus.getDefault().post("gold_refresh")
}
