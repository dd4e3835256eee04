/*
 * Loads story info for a single group conversation, stores it in the adapter and opens the group
 * chat screen with it. The endpoint, cache mode and avatar fallback match the list-wide fetch.
 * Only the matching group's last story is used.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMConversationListFragment
import app.oaid.ToastUtil

import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.renratia.app.group_chat.ui.GroupChatActivity
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ConversationListUserInfoBean

/**
 * 拉取 /api/group-chat/groupStories 并应用群聊信息（与 [fetchBusinessUserInfoGroupChat] 数据来源一致）。
 * 成功后写入 adapter，并在 Fragment 仍已添加时进入 [GroupChatActivity]；取不到信息时提示失败。
 */
internal suspend fun IMConversationListFragment.fetchGroupConversationUserInfo(conversationId: String) {
    val res = kotlinx.coroutines.coroutineScope {
        Post<ConversationListUserInfoBean>("/api/group-chat/groupStories") {
            json("im_group_ids" to conversationId)
            setCacheMode(CacheMode.REQUEST_THEN_READ)
        }.await()
    }
    // The request suspends, so the fragment may have been detached in the meantime. Returning here
    // keeps the later requireActivity call from throwing.
    if (!isAdded) return

    val list = res.list
    val item = list.firstOrNull { it.im_group_id == conversationId }
    val story = item?.stories?.lastOrNull()
    val avatar = story?.let { s -> if (s.avatar.isEmpty()) s.cover else s.avatar }
    val info = story?.let { toConversationUserInfo(it, avatar ?: "") }
    // The info is null when no returned group matches the conversation ID or the matching group
    // has no stories. In that case a toast is shown and no screen opens.
    if (info == null) {
        ToastUtil.show("会话信息加载失败，请稍后重试")
        return
    }
    // Only this conversation's entry is passed to the adapter.
    adapter.updateUserInfo(
        java.util.Collections.singletonMap(conversationId, info),
    )
    // The method's conversationId is passed alongside info.conversation_id, which comes from the
    // story, so both values reach the activity.
    GroupChatActivity.actionStart(
        requireActivity(),
        info.name,
        info.remark,
        info.chat_url,
        info.conversation_id,
        info.story_id,
        info.background_name,
        info.background_url,
        conversationId,
        info.urlBubble,
        info.frame_type,
        info.message_color,
        info.ai_url,
        info.ai_message_color,
    )
}
