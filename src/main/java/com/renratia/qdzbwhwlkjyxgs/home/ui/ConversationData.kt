/*
 * Fetches the chat config for the activity's story as a ChatAA, then opens ChatActivity. The
 * launch arguments mix the activity's own fields with config fields, including the five
 * chat-bubble settings.
 */
package com.renratia.qdzbwhwlkjyxgs.home.ui

import com.drake.net.Post
import com.renratia.app.home.ui.CharacterDetailActivity
import com.renratia.app.msg.ui.ChatActivity
import com.renratia.qdzbwhwlkjyxgs.home.bean.ChatAA
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.conversationData(activity: CharacterDetailActivity) {
    val result = Post<ChatAA>("/api/chat/getConfig") {
        json("story_id" to activity.story_id)
    }.await()
    // title and story_id must be non-null here, or !! throws; the avatar uses chatAvatar, then
    // cover if that is null, then an empty string if both are.
    ChatActivity.actionStart(activity,activity.title!!,result.story_remark,activity.chatAvatar?:activity.cover?:"",result.conversation_id,activity.story_id!!,activity.cover?:"",result.background_name?:"",result.background_url?:"",activity.im_conversation_id?:"",
        result.chat_bubbles_url.url,result.chat_bubbles_url.frame_type,result.chat_bubbles_url.message_color,result.chat_bubbles_url.ai_url,result.chat_bubbles_url.ai_message_color)
}
