/*
 * Asks the server to refresh one message of this conversation by posting both ids as JSON,
 * suspending until it answers.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.drake.net.Post
import kotlinx.coroutines.coroutineScope

// 刷新消息数据
internal suspend fun IMGroupMsgFragment.refreshMessage(
    itemMsgId: String,
) {
    coroutineScope {
        Post<String>("/api/chat/refresh") {
            json("conversation_id" to conversation_id, "im_msg_id" to itemMsgId)
        }.await()
    }
}
