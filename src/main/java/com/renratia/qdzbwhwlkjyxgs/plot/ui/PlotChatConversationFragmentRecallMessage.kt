/*
 * Posts the fragment's server conversation id to the plot recall endpoint and suspends until the
 * request finishes. Unlike the refresh call, it sends no message id, and it drops the response
 * string.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import com.renratia.app.plot.ui.PlotChatConversationFragment
import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import kotlinx.coroutines.CoroutineScope

class PlotChatConversationFragmentRecallMessage(
    private val fragment: PlotChatConversationFragment,
) {
    suspend fun recallMessage(coroutineScope: CoroutineScope) {
        val deferred =
            coroutineScope.Post<String>("/api/plot/recall") {
                val conversationServerId = fragment.conversationIdServer
                json(
                    "conversation_id" to conversationServerId,
                )
                converter = SerializationConverter()
            }
        // If the request fails, await throws that failure to the caller.
        deferred.await()
    }
}
