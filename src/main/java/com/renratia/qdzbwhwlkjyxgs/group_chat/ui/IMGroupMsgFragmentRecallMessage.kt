/*
 * Posts this fragment's conversation id to the recall endpoint, using the project's serialization
 * converter, and suspends until the server replies.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import kotlinx.coroutines.coroutineScope

// 撤回消息
internal suspend fun IMGroupMsgFragment.recallMessage() {
  coroutineScope {
    Post<String>("/api/chat/recall") {
      json("conversation_id" to conversation_id)
      converter = SerializationConverter()
    }.await()
  }
}
