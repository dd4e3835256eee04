package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMMsgListFragment
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Sends the prologue request for the fragment's conversation and suspends until the request
 * completes.
 */
class SendPrologueDataCoroutine(private val fragment: IMMsgListFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val coroutineScope = scope
        val anyCallback: (z9.b_2) -> Unit = { configureSendPrologueParams(fragment, it) }
        // The blocking HTTP call runs on Dispatchers.IO, off the caller's thread.
        val deferred = coroutineScope.async(Dispatchers.IO) {
            SendProloguePostCoroutine(
                path = "/api/chat/sendPrologue",
                tag = null,
                block = anyCallback
            ).invoke(this)
        }
        // waits for the request result
        y9.b_2(deferred).c()
    }

    companion object {
        @JvmStatic
        fun configureSendPrologueParams(
            fragment: IMMsgListFragment,
            requestBuilder: z9.b_2
        ) {
            // The conversation id is read when the request is built, not when this coroutine
            // object is created.
            val str =
                fragment.conversationIdServer
            requestBuilder.g(Pair("conversation_id", str))
            requestBuilder.b = SerializationConverter()
        }
    }
}
