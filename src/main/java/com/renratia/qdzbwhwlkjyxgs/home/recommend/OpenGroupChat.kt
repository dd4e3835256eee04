/*
 * Opens the group chat for a recommended story. It first fetches the chat configuration for the
 * item's story_id and then posts an "all_red_count" event on the default EventBus. Finally it
 * starts GroupChatActivity with that configuration and the given content.
 */
package com.renratia.qdzbwhwlkjyxgs.home.recommend

import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.GroupChatConfigBean
import com.renratia.app.group_chat.ui.GroupChatActivity
import com.renratia.qdzbwhwlkjyxgs.home.bean.ItemHomeRecommend
import com.drake.net.Post
import com.renratia.app.home.recommend.NewHomeRecommendFragment
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

suspend fun NewHomeRecommendFragment.openGroupChat(
    scope: CoroutineScope,
    content: String,
    item: ItemHomeRecommend
) {
    val bean = scope.Post<GroupChatConfigBean>("/api/group-chat/getConfig") {
        json("story_id" to item.story_id)
    }.await()

    // Posted only after the config request has succeeded, so a failed request throws before any
    // event is sent or the activity starts.
    EventBus.getDefault().post("all_red_count")

    // The arguments are positional, so their order must match actionStart's parameters; the five
    // bubble values all come from chat_bubbles_url.
    GroupChatActivity.actionStart(
        requireActivity(),
        bean.name,
        bean.story_remark,
        bean.chat_url,
        bean.conversation_id,
        bean.story_id,
        bean.background_name,
        bean.background_url,
        bean.im_group_id,
        bean.chat_bubbles_url.url,
        bean.chat_bubbles_url.frame_type,
        bean.chat_bubbles_url.message_color,
        bean.chat_bubbles_url.ai_url,
        bean.chat_bubbles_url.ai_message_color,
        content
    )
}
