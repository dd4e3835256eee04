/*
 * Asks the server to send the conversation's prologue. buildPrologueParams puts conversation_id in
 * the body and sets SerializationConverter, and sendPrologue runs the POST to
 * /api/chat/sendPrologue on the IO dispatcher, expecting a String.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.drake.net.request.BodyRequest

import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

object SendPrologueData {
    fun buildPrologueParams(
        fragment: IMGroupMsgFragment,
        builder: BodyRequest
    ) {
        builder.g(
            "conversation_id" to fragment.conversation_id
        )
        builder.converter = SerializationConverter()
    }
}

suspend fun CoroutineScope.sendPrologue(fragment: IMGroupMsgFragment) {
    y9.b_2(async(Dispatchers.IO) {
        postSendPrologue<String>("/api/chat/sendPrologue") {
            SendPrologueData.buildPrologueParams(fragment, this)
        }
    }).c()
}
