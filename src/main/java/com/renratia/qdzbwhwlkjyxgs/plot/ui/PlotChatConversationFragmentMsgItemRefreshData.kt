/*
 * Asks the server to refresh one message, suspending until the request finishes. It posts the
 * fragment's server conversation id and the stored message id as JSON to the plot refresh
 * endpoint, and drops the response string.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import com.renratia.app.plot.ui.PlotChatConversationFragment
import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import kotlinx.coroutines.CoroutineScope

class PlotChatConversationFragmentMsgItemRefreshData(
    private val fragment: PlotChatConversationFragment,
    private val itemMsgId: String,
) {
    suspend fun refreshItem(coroutineScope: CoroutineScope) {
        val msgId = itemMsgId
        val deferred =
            coroutineScope.Post<String>("/api/plot/refresh") {
                val conversationServerId = fragment.conversationIdServer
                json(
                    "conversation_id" to conversationServerId,
                    "im_msg_id" to msgId,
                )
                converter = SerializationConverter()
            }
        // If the request fails, await rethrows the failure to the caller.
        deferred.await()
    }
}
