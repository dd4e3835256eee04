/*
 * Sends a POST to /api/chat/sendPrologue with the fragment's conversationIdServer as JSON. The
 * request runs on the IO dispatcher, and the caller suspends until it finishes.
 * configureSendPrologueParams fills the body and sets a SerializationConverter, and the String
 * response is discarded.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMMsgListFragment
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class SendPrologueDataCoroutine(private val fragment: IMMsgListFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val anyCallback: (BodyRequest) -> Unit = { configureSendPrologueParams(fragment, it) }
        // Awaiting this deferred rethrows any request failure in the caller.
        val deferred = scope.async(Dispatchers.IO) {
            SendProloguePostCoroutine(
                path = "/api/chat/sendPrologue",
                tag = null,
                block = anyCallback
            ).invoke(this)
        }
        // waits for the request result
        deferred.await()
    }

    companion object {
        @JvmStatic
        fun configureSendPrologueParams(
            fragment: IMMsgListFragment,
            requestBuilder: BodyRequest
        ) {
            // The body is a single JSON field, for example {"conversation_id": <id>}.
            requestBuilder.json(Pair("conversation_id", fragment.conversationIdServer))
            requestBuilder.converter = SerializationConverter()
        }
    }
}
