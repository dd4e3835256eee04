/*
 * Fetches profile data for one conversation's character, caches it in the list adapter and then
 * opens the chat screen with it.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.ChatActivity
import com.renratia.app.msg.ui.IMConversationListFragment
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ConversationListUserInfoBean
import kotlinx.coroutines.CoroutineScope
import app.oaid.ToastUtil

suspend fun IMConversationListFragment.fetchSingleConversationUserInfoBlock(
    scope: CoroutineScope,
    conversationId: String,
    characterId: String
) {
    // REQUEST_THEN_READ tries the network first and falls back to the cached response.
    val response = scope.Post<ConversationListUserInfoBean>("/api/chat/characterStories") {
        json("character_ids" to characterId)
        setCacheMode(CacheMode.REQUEST_THEN_READ)
    }.await()

    // 补登结果返回时页面可能已经销毁，这里需要先校验。
    if (!isAdded) {
        return
    }

    // Takes the entry whose character_id matches and then its first story. A missing entry or an
    // empty story list leaves null, which shows an error toast instead of opening the chat.
    val conversationInfo = response.list
        .firstOrNull { it.character_id == characterId }
        ?.stories
        ?.firstOrNull()
        ?.let { toConversationUserInfo(it) }

    if (conversationInfo == null) {
        ToastUtil.show("会话信息加载失败，请稍后重试")
        return
    }
    // Keyed by the IM conversation id, the same key that the adapter's getUserInfo lookups use
    // when deleting a conversation.
    adapter.updateUserInfo(
        mapOf(
            conversationId to conversationInfo
        )
    )
    ChatActivity.actionStart(
        requireActivity(),
        conversationInfo.name,
        conversationInfo.remark,
        conversationInfo.avatar,
        conversationInfo.conversation_id,
        conversationInfo.story_id,
        conversationInfo.chat_url,
        conversationInfo.background_name,
        conversationInfo.background_url,
        conversationId,
        conversationInfo.urlBubble,
        conversationInfo.frame_type,
        conversationInfo.message_color,
        conversationInfo.ai_url,
        conversationInfo.ai_message_color
    )
}
