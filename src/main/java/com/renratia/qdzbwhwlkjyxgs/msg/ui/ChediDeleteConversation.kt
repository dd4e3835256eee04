/*
 * Deletes a chat first on the backend by JSON POST, then as a Hyphenate conversation; only after
 * the SDK reports success is the row removed from the adapter on the UI thread and a string event
 * posted on EventBus.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMConversationListFragment
import com.drake.net.Post
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import kotlinx.coroutines.CoroutineScope

internal fun removeConversationById(fragment: IMConversationListFragment, conversationId: String) {
    // indexOfFirst yields -1 when no row matches, so the removal is skipped but the event is still
    // posted.
    val index = fragment.adapter.items.indexOfFirst { it.conversationId() == conversationId }
    if (index != -1) {
        fragment.adapter.removeAt(index)
    }
    org.greenrobot.eventbus.EventBus.getDefault().post("mainacitivy_msg_red_count")
}

internal suspend fun CoroutineScope.chediDeleteConversation(
    conversationId: String,
    conversationIdServer: String,
    fragment: IMConversationListFragment
) {
    Post<String>("/api/chat/delete") {
        json("conversation_id" to conversationIdServer)
        converter = SerializationConverter()
    }.await()

    EMClient.getInstance().chatManager().deleteConversationFromServer(
        conversationId,
        EMConversation.EMConversationType.Chat,
        true,
        object : EMCallBack {
            override fun onSuccess() {
                fragment.activity?.runOnUiThread {
                    removeConversationById(fragment, conversationId)
                }
            }

            // Errors are ignored, so after a failed SDK delete the row stays in the list.
            override fun onError(error: Int, errorMsg: String?) = Unit
        }
    )
}
