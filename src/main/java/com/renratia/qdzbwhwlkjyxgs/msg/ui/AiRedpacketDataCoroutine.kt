/*
 * Posts a message's transfer status to the setTransfer endpoint through aiRedpacketPost, run with
 * async in the context from ChatHelpers.createSubscription and awaited. The response string is
 * discarded, so the caller sees only success or a thrown error.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import deferred.ResultDeferred
import app.helpers.ChatHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.aiRedpacketDataCoroutine(
    messageId: String,
    transfer_status: String
) {
    ChatHelpers.createSubscription(Dispatchers.IO, Dispatchers.IO)
        .let {
            ResultDeferred(async(it) {
                aiRedpacketPost("/api/conversation/setTransfer", null) {
                    postBody(
                        "message_id" to messageId,
                        "transfer_status" to transfer_status
                    )
                    // This is set inside the block, which aiRedpacketPost applies last, so it
                    // replaces any converter assigned to the builder before it.
                    converter = SerializationConverter()
                }
            })
        }
        .await()
}
