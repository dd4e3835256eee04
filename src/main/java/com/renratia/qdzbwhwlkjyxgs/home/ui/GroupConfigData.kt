/*
 * Fetches the group-chat config for the activity's story, posts the "all_red_count" string on the
 * default EventBus, then opens GroupChatActivity.
 */
package com.renratia.qdzbwhwlkjyxgs.home.ui

import com.drake.net.Post
import com.renratia.app.home.ui.CharacterDetailActivity
import com.renratia.app.group_chat.ui.GroupChatActivity
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.GroupChatConfigBean
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

internal suspend fun CoroutineScope.groupConfigData(activity: CharacterDetailActivity) {
    val result = Post<GroupChatConfigBean>("/api/group-chat/getConfig") {
        json("story_id" to activity.story_id)
    }.await()
    // This runs only after the fetch succeeds and before the screen opens; subscribers receive a
    // plain String rather than an event class.
    EventBus.getDefault().post("all_red_count")
    // Every launch argument, story_id included, comes from the response; the activity supplies
    // only the launching context.
    GroupChatActivity.actionStart(activity,result.name,result.story_remark,result.chat_url,result.conversation_id,result.story_id,result.background_name,result.background_url,result.im_group_id,result.chat_bubbles_url.url,result.chat_bubbles_url.frame_type,result.chat_bubbles_url.message_color,result.chat_bubbles_url.ai_url,result.chat_bubbles_url.ai_message_color)
}
