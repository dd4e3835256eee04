/*
 * Deletes the fragment's conversation on the server, then resets the screen: it clears the list,
 * calls showRestartIMView(0) and reloads the first page with getData(true).
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import deferred.ResultDeferred
import app.helpers.ChatHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.deleteConversationDataCoroutine(
    fragment: MyChatFragment
) {
    ChatHelpers.createSubscription(Dispatchers.IO, Dispatchers.IO)
        .let {
            ResultDeferred(async(it) {
                deleteConversationPost("/api/conversation/delete", null) {
                    postBody("conversation_id" to fragment.conversation_id)
                }
            })
        }
        .await()
    // This is reached only if the delete request did not throw, so a failed delete leaves the
    // shown messages in place.
    fragment.myChatMsgAdapter.submitList(null)
    fragment.showRestartIMView(0)
    fragment.getData(true)
}
