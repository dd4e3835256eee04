/*
 * Asks the server to continue the conversation identified by conversationIdServer. The String
 * response is awaited and then discarded, so the call only suspends until the request completes or
 * throws.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import com.renratia.app.plot.ui.PlotChatConversationFragment
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.coroutineScope

internal suspend fun PlotChatConversationFragment.msgAgainData() {
    coroutineScope {
        val block = { b: BodyRequest -> buildContinueRequest(b) }
        Post<String>("/api/plot/continue", null, block).await()
    }
}

// === 参数块 ===

private fun PlotChatConversationFragment.buildContinueRequest(b: BodyRequest) {
    b.json("conversation_id" to conversationIdServer)
}
