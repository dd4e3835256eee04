/*
 * Builds a JSON POST to the prologue endpoint carrying only the fragment's server conversation id,
 * sets SerializationConverter on it, and suspends until the request finishes.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import com.renratia.app.plot.ui.PlotChatConversationFragment
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import kotlinx.coroutines.CoroutineScope

private fun configurePrologueRequest(fragment: PlotChatConversationFragment, request: BodyRequest) {
    request.json("conversation_id" to fragment.conversationIdServer)
    request.converter = SerializationConverter()
}

// 请求发送开场白，返回内容不使用
suspend fun CoroutineScope.sendPrologueData(fragment: PlotChatConversationFragment) {
    // Because await rethrows when the request fails, callers still see the error even though the
    // String result is dropped.
    Post<String>("/api/plot/sendPrologue") { configurePrologueRequest(fragment, this) }.await()
}
