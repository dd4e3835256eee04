/*
 * Sends a transfer with the given amount and remark for the fragment's conversation_id to
 * /api/conversation/send and suspends until the response arrives. It then copies the returned id
 * onto the newest adapter item whose type is 1. Finally it posts "gold_refresh" on EventBus.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.msg.bean.SendMsgBean
import kotlinx.coroutines.coroutineScope

/**
 * 发送会话红包数据
 */
suspend fun MyChatFragment.sendConversationRedpacketData2(amount: String, remark: String) {
    coroutineScope {
        val bean = Post<SendMsgBean>("/api/conversation/send") {
            buildRedpacketParams(amount, remark, this)
        }.await()
        val items = myChatMsgAdapter.items
        val it = items.listIterator(items.size)
        var lastIndex = -1
        while (it.hasPrevious()) {
            val previous = it.previous()
            if (previous.type == 1) {
                // After previous(), nextIndex() is the index of the element just returned: with 5
                // items and the newest type-1 item at index 3, lastIndex becomes 3. If no item has
                // type 1, it stays -1.
                lastIndex = it.nextIndex()
                break
            }
        }
        val index = lastIndex
        val item = myChatMsgAdapter.getItem(index)
        if (item != null) {
            item.id = bean.id
        }
        org.greenrobot.eventbus.EventBus.getDefault().post("gold_refresh")
    }
}

private fun MyChatFragment.buildRedpacketParams(
    amount: String,
    remark: String,
    params: BodyRequest,
) {
    params.json(
        Pair("conversation_id", conversation_id),
        Pair("transfer_amount", amount),
        Pair("transfer_remark", remark)
    )
}
