/*
 * Asks the server to restart the fragment's conversation by posting its conversation_id.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter

import kotlinx.coroutines.CoroutineScope

private fun IMGroupMsgFragment.configureRestartRequest(params: BodyRequest) {
    params.json("conversation_id" to conversation_id)
    // This request decodes its response with SerializationConverter.
    params.converter = SerializationConverter()
}

internal suspend fun IMGroupMsgFragment.restartConversation(scope: CoroutineScope) {
    // The returned String is discarded, and a failure reaches the caller as an exception.
    scope.postRestartRequest("/api/chat/restart", block = { configureRestartRequest(this) })
}
