/*
 * Posts the fragment's conversation id as the JSON "id" field to the continue endpoint and, once
 * the request completes, posts a "gold_refresh" event.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.coroutineScope

suspend fun MyChatFragment.continueMsg(){
	val data = coroutineScope {
		Post<String>("/api/conversation/continue") {
			addConversationId(this@continueMsg,this)
		}.await()
	}
	// Not reached if the request throws.
	org.greenrobot.eventbus.EventBus.getDefault().post("gold_refresh")
}

//本地提供一个BodyRequest的追加参数的方法使用
private fun addConversationId(fragment: MyChatFragment, b: BodyRequest) {
    fragment.apply {
        b.json("id" to conversation_id)
    }
}
