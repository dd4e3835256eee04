/*
 * Starts a companion stats session on the server by posting the UI's amMode as the JSON "mode"
 * field; await suspends until the POST finishes, so request errors reach the caller.
 */
package com.renratia.qdzbwhwlkjyxgs.accompany.ui

import com.drake.net.Post
import com.renratia.accompany.ui.AccompanyStudyingUI
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.commitAccompanyData(ui: AccompanyStudyingUI) {
    val deferred =
        Post<String>("/api/companions/stats/start") {
            json(kotlin.Pair("mode", ui.amMode.toString()))
            converter = SerializationConverter()
        }
    val resultStr = deferred.await()
}
