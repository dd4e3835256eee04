/*
 * Asks the server whether the history for conversationIdServer has been pulled, then picks how to
 * load it. A message_history_done of 0 leads to getVersionMsgHistoryData, and any other value
 * leads to getLocalMessages.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMMsgListFragment
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.coroutineScope

internal suspend fun IMMsgListFragment.loadHistoryMsgLoadStatus() {
    val statusBean = coroutineScope {
        fetchLoadHistoryStatus(
            path = "/api/local-chat/pullStatus",
            tag = null,
            block = { addConversationIdParam(this) }
        ).await()
    }
    if (statusBean.message_history_done == 0) {
        getVersionMsgHistoryData()
    } else {
        getLocalMessages()
    }
}

private fun IMMsgListFragment.addConversationIdParam(request: BodyRequest) {
    request.json("conversation_id" to conversationIdServer)
}
