/*
 * Asks the server to recall a message, then cuts the list at that message. Any item of type 2 left
 * at the end gets its actions shown again.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemMsgList
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import kotlinx.coroutines.coroutineScope

internal suspend fun MyChatFragment.requestRecallMessage(position: Int, item: ItemMsgList) {
    coroutineScope {
        Post<String>(
            "/api/conversation/recall",
        ) {
            json("message_id" to item.id, "conversation_id" to conversation_id)
            converter = SerializationConverter()
        }.await()
        // If the request throws, this line is never reached and the list stays unchanged.
        val positionsToRemove = ArrayList<Int>()
        // The recalled item and everything after it are removed. For example, position 3 with 6
        // items removes indices 5, 4 and then 3.
        for (i in position until myChatMsgAdapter.itemCount) {
            positionsToRemove.add(i)
        }
        // 从后往前删除，避免下标错位
        for (index in positionsToRemove.reversed()) {
            myChatMsgAdapter.removeAt(index)
        }
        val lastIndex = myChatMsgAdapter.itemCount - 1
        if (lastIndex >= 0) {
            val lastItem = myChatMsgAdapter.getItem(lastIndex)
            if (lastItem != null && lastItem.type == 2) {
                lastItem.showActions = true
                myChatMsgAdapter.notifyItemChanged(lastIndex)
            }
        }
    }
}
