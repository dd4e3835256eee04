/*
 * The server call, the UI reset and the IM cleanup run strictly in that order, and nothing local
 * is cleared before the server request has finished.
 */
package com.renratia.qdzbwhwlkjyxgs.plot.ui

import com.renratia.app.plot.ui.PlotChatConversationFragment
import com.hyphenate.chat.EMConversation
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter

import kotlinx.coroutines.CoroutineScope

// Restarts the conversation on the server, then clears the chat list and all local and server messages.
suspend fun CoroutineScope.restartConversation(
    fragment: PlotChatConversationFragment,
    mConversation: EMConversation
) {
    // await() suspends until the POST completes; if it throws, the exception propagates and none
    // of the clearing steps below run.
    postRestartRequest(
        "/api/plot/restart",
        block = {
            json(
                "conversation_id" to fragment.conversationIdServer
            )
            converter = SerializationConverter()
        }).await()

    fragment.apply {
        myChatMsgAdapter.submitList(null)
        resetHistoryPagingState(false)
        showRestartIMView(0)
    }

    mConversation.clearAllMessages()
    // The current time is the cutoff, so server messages older than this moment are deleted; the
    // callback only logs the result.
    mConversation.removeMessagesFromServer(
        System.currentTimeMillis(),
        DeleteConversationDataCallback(fragment)
    )

    return
}
