/*
 * Tells the server that history pulling is done for the fragment's conversation by POSTing to
 * /api/local-chat/markPullDone on the IO dispatcher. The caller suspends until the reply, parsed
 * as LoadHistoryStatusBean, arrives, and the reply is then discarded. configureMarkPullDoneParams
 * builds the JSON body.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMMsgListFragment
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class SetHistoryMsgLoadStatusCoroutine(private val fragment: IMMsgListFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val coroutineScope = scope
        val anyCallback: (BodyRequest) -> Unit = { configureMarkPullDoneParams(fragment, it) }
        // A failed request rethrows from await into the caller.
        val deferred = coroutineScope.async(Dispatchers.IO) {
            HistoryStatusPostCoroutine(
                path = "/api/local-chat/markPullDone",
                tag = null,
                block = anyCallback
            ).invoke(this)
        }
        // waits for the request result
        deferred.await()
    }

    companion object {
        @JvmStatic
        fun configureMarkPullDoneParams(
            fragment: IMMsgListFragment,
            requestBuilder: BodyRequest
        ) {
            // Two fields, giving for example {"type":"message_history","conversation_id":<id>}.
            val pairArray = arrayOf(
                Pair("type", "message_history"),
                Pair(
                    "conversation_id",
                    fragment.conversationIdServer
                )
            )
            requestBuilder.json(pairArray[0], pairArray[1])
        }
    }
}
