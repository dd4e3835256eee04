package com.renratia.qdzbwhwlkjyxgs.home.ui

import com.renratia.app.group_chat.ui.GroupChatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.groupConfigData(activity: CharacterDetailActivity) {
    val result =
        y9.b_2(async(a4.a_2.w(Dispatchers.IO, Dispatchers.IO)) {
            groupConfigPost("/api/group-chat/getConfig", null) {
                json("story_id" to activity.story_id)
            }
        }).c()
    // Posted only after the config request succeeds, and before the chat screen opens.
    org.greenrobot.eventbus.EventBus.getDefault().post("all_red_count")
    // Every value except the first argument comes from the response, not from the activity.
    GroupChatActivity.actionStart(activity,result.name,result.story_remark,result.chat_url,result.conversation_id,result.story_id,result.background_name,result.background_url,result.im_group_id,result.chat_bubbles_url.url,result.chat_bubbles_url.frame_type,result.chat_bubbles_url.message_color,result.chat_bubbles_url.ai_url,result.chat_bubbles_url.ai_message_color)
}
