/*
 * Posts the fragment's conversation_id to /api/chat/continue and suspends until the reply arrives.
 * The reply's String body is not used.
 */
package com.renratia.app.group_chat.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadMsgAgainData(
    scope: CoroutineScope,
    fragment: IMGroupMsgFragment
) {
    scope.Post<String>("/api/chat/continue") {
        addConversationIdParam(fragment)
    }.await()
}

private fun BodyRequest.addConversationIdParam(fragment: IMGroupMsgFragment) {
    json("conversation_id" to fragment.conversation_id)
}
