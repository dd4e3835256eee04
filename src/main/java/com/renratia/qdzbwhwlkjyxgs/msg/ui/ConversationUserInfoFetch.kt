/*
 * Fetches character data for a batch of IM ids, deletes the conversations whose id the server did
 * not return, and hands the returned story info to the adapter keyed as "character_<id>".
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import com.renratia.app.msg.ui.IMConversationListFragment
import android.util.Log
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.renratia.qdzbwhwlkjyxgs.msg.adapter.ConversationListAdapter_New
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ConversationListUserInfoBean
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.fetchBusinessUserInfo(
    imIds: List<String>,
    fragment: IMConversationListFragment
) {
    val response = Post<ConversationListUserInfoBean>("/api/chat/characterStories") {
        // Ids travel as one comma-joined string, e.g. ["7", "9"] becomes "7,9".
        json("character_ids" to imIds.joinToString(","))
        setCacheMode(CacheMode.REQUEST_THEN_READ)
    }.await()

    val requestedIds = imIds.toSet()
    // Returned ids are trimmed and blank ones dropped before the set difference: requesting 7 and
    // 9 with only " 7 " coming back leaves 9 missing.
    val responseIds = response.list
        .map { it.character_id.trim() }
        .filter { it.isNotEmpty() }
        .toSet()
    // Conversations whose character was not returned by the server are deleted
    val missingIds = requestedIds - responseIds
    if (missingIds.isNotEmpty()) {
        Log.i(fragment.TAG, "Conversation user info missing characterIds=$missingIds")
        missingIds.forEach { characterId ->
            fragment.deleteBadConversationData("character_$characterId")
        }
    }

    val updatedUserInfo = mutableMapOf<String, ConversationListAdapter_New.ConversationUserInfoBean>()
    response.list.forEach { userInfo ->
        val key = "character_${userInfo.character_id}"
        // Each story overwrites the same key, so the last one wins, and a character with no
        // stories gets no entry.
        userInfo.stories.forEach { story ->
            updatedUserInfo.put(key, fragment.toConversationUserInfo(story))
        }
    }
    fragment.adapter.updateUserInfo(updatedUserInfo)
}
