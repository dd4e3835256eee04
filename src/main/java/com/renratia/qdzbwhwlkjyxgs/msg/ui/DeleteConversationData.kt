/*
 * Resets a chat: it asks the server to restart the conversation named by the fragment's
 * conversationIdServer, then clears the local messages, the list, and the paging state, and shows
 * the restart view.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMMsgListFragment
import android.view.View
import com.drake.net.Post
import com.hyphenate.chat.EMConversation
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import kotlinx.coroutines.coroutineScope

suspend fun IMMsgListFragment.deleteConversationData(conversation: EMConversation) {
    coroutineScope {

        Post<String>("/api/chat/restart") {

            json("conversation_id" to conversationIdServer)
            converter = SerializationConverter()
        }.await()

        // Local clearing runs only after await returns, so the local history stays if the request
        // never completes.
        conversation.clearAllMessages()
        myChatMsgAdapter.submitList(null)
        resetHistoryPagingState(false)
        showRestartIMView(View.VISIBLE)
    }
}
