/*
 * Posts an image URL to the send endpoint for this fragment's conversation and waits for the
 * reply. It then writes the returned id onto the newest type-1 adapter item and posts
 * "gold_refresh" on the default EventBus.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemMsgList
import com.renratia.qdzbwhwlkjyxgs.msg.bean.SendMsgBean
import kotlinx.coroutines.coroutineScope
import org.greenrobot.eventbus.EventBus

suspend fun MyChatFragment.sendAvatarMessage(ossUrl: String) {
    val params: (BodyRequest.() -> Unit) = {
        json(
            "conversation_id" to conversation_id,
            "image_url" to ossUrl
        )
    }

    val result = coroutineScope {
        Post<SendMsgBean>("/api/conversation/send", null, params).await()

    }

    // Give the last item of type 1 the id returned by the server
    var itemPosition = -1
    // Walks the indices from last to first, so the newest type-1 item wins. If there is none,
    // itemPosition stays -1.
    for (i in myChatMsgAdapter.items.indices.reversed()) {
        // The cast throws ClassCastException if any item is not an ItemMsgList.
        val item = myChatMsgAdapter.items[i] as ItemMsgList
        if (item.type == 1) {
            itemPosition = i
            break
        }
    }

    val item = myChatMsgAdapter.getItem(itemPosition) as ItemMsgList?
    item?.id = result.id

    EventBus.getDefault().post("gold_refresh")
}
