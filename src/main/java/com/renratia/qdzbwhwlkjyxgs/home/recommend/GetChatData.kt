/*
 * Fetches the chat configuration for a recommended story and then opens the chat screen, combining
 * fields from the story item with the returned configuration and the given content.
 */
package com.renratia.qdzbwhwlkjyxgs.home.recommend

import com.drake.net.Post
import com.renratia.app.home.recommend.NewHomeRecommendFragment
import com.renratia.qdzbwhwlkjyxgs.home.bean.ChatAA
import com.renratia.qdzbwhwlkjyxgs.home.bean.ItemHomeRecommend
import com.renratia.app.msg.ui.ChatActivity
import kotlinx.coroutines.CoroutineScope

suspend fun NewHomeRecommendFragment.getChatData(scope: CoroutineScope, item: ItemHomeRecommend, content: String){
    // Suspends until the config request finishes, so the chat screen opens only after the response
    // arrives.
    val message = scope.Post<ChatAA>("/api/chat/getConfig") {
        json("story_id" to item.story_id)
    }.await()
    val conversationId = message.conversation_id
    // Needs a non-empty characters list, since only the first character is used. Null avatar or
    // background values become empty strings, and a character_id of 7 yields "character_7".
    ChatActivity.actionStart(
        requireActivity(),
        item.character_name,  message.story_remark,  item.characters[0].avatar ?: "", conversationId, item.story_id,
        item.detail_background ?: "",
        message.background_name ?: "",
        message.background_url ?: "",
        "character_" + item.characters[0].character_id,
        message.chat_bubbles_url.url,
        message.chat_bubbles_url.frame_type,
        message.chat_bubbles_url.message_color,
        message.chat_bubbles_url.ai_url,
        message.chat_bubbles_url.ai_message_color,
        content
    )
}
