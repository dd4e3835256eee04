package com.renratia.qdzbwhwlkjyxgs.home.recommend

import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.GroupChatConfigBean
import com.renratia.app.group_chat.ui.GroupChatActivity
import com.renratia.qdzbwhwlkjyxgs.home.bean.ItemHomeRecommend
import kf.b0_2
import kf.g0_2
import kf.u_2
import kf.x_2
import kotlin.Pair

suspend fun NewHomeRecommendFragment.openGroupChat(
    scope: u_2,
    content: String,
    item: ItemHomeRecommend
) {
    val scheduler: rf.e_2 = g0_2.a
    val dispatcher: rf.d_2 = rf.d_2.c
    val result: b0_2 = x_2.c(scope, a4.a_2.w(dispatcher, dispatcher), {
        postGroupChatConfig("/api/group-chat/getConfig") {
            json(Pair("story_id", item.story_id))
        }
    }, 2)
    val bean = y9.b_2(result).c() as GroupChatConfigBean

    org.greenrobot.eventbus.EventBus.getDefault().post("all_red_count")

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
