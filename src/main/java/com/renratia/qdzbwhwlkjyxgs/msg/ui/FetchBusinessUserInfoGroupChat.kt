/*
 * Fetches group story info for the group IDs held in the given reference. It builds one
 * conversation-info entry per group that has stories and passes the resulting map to the adapter.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMConversationListFragment
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.ConversationListAdapter_New
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ConversationListUserInfoBean
import kotlin.jvm.internal.Ref

/**
 * 按 im_group_ids 拉取群聊故事信息并写入 adapter；同一群有多个故事时以最后一个为准。
 */
internal suspend fun IMConversationListFragment.fetchBusinessUserInfoGroupChat(id: Ref.ObjectRef<String>) {
    val res = kotlinx.coroutines.coroutineScope {
        Post<ConversationListUserInfoBean>("/api/group-chat/groupStories") {
            json("im_group_ids" to id.element)
            setCacheMode(CacheMode.REQUEST_THEN_READ)
        }.await()
    }

    val nextMap = linkedMapOf<String, ConversationListAdapter_New.ConversationUserInfoBean>()
    for (item in res.list) {
        val imGroupId = item.im_group_id
        // Each story overwrites its group's entry, so the last story wins: stories [A, B] leave B.
        // Groups with no stories get no entry at all.
        for (story in item.stories) {
            val avatarRaw = story.avatar
            // A null or empty avatar falls back to the story cover.
            val avatar = if (avatarRaw.isNullOrEmpty()) story.cover else story.avatar
            nextMap[imGroupId] = toConversationUserInfo(story, avatar)
        }
    }
    adapter.updateUserInfo(nextMap)
}
