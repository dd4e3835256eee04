/*
 * Asks the server to refresh one message by posting the server conversation id with the given
 * message id, then suspends until the String reply arrives.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMMsgListFragment
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun IMMsgListFragment.msgItemRefreshData(scope: CoroutineScope, itemMsgId: String) {

    scope.Post<String>("/api/chat/refresh") {
        json("conversation_id" to conversationIdServer, "im_msg_id" to itemMsgId)
    }.await()

}
