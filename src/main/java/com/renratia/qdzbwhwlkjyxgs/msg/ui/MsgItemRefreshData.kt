/*
 * Posts a message id as the JSON "id" field to the refresh endpoint, then posts a "gold_refresh"
 * event after the request completes.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.coroutineScope

suspend fun refreshMsgItem(itemMsgId: String) {
	val data = coroutineScope {
		Post<String>("/api/conversation/refresh") {
			addItemMsgId(itemMsgId,this)
		}.await()
	}
	org.greenrobot.eventbus.EventBus.getDefault().post("gold_refresh")
}

private fun addItemMsgId(itemMsgId: String,b: BodyRequest) {
    b.json("id" to itemMsgId)
}
