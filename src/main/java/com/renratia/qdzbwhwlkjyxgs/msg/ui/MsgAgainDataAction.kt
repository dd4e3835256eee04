/*
 * Posts the fragment's server conversation id to the chat continue endpoint in the given scope,
 * suspending until the reply arrives.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMMsgListFragment
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun IMMsgListFragment.msgAgainData(scope: CoroutineScope) {
    scope.Post<String>("/api/chat/continue") {
        json("conversation_id" to conversationIdServer)
    }.await()
}
