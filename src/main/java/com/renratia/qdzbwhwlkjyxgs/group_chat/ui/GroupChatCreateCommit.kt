/*
 * Creates a group-chat story from the creation screen's inputs and then opens its chat. It sends
 * every entered text to a text-check endpoint, posts the story with one entry per member, and
 * fetches the chat configuration for the new story id. It then broadcasts a creation event, starts
 * GroupChatActivity and closes the screen. Each request is awaited, so the steps run strictly in
 * this order.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.renratia.app.group_chat.ui.GroupChatActivity
import com.renratia.app.group_chat.ui.GroupChatCreatePlatformUI
import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.GroupChatConfigBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBadContentBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateStoryBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun CoroutineScope.commitDataSuspend(
    ui: GroupChatCreatePlatformUI,
    groupTitle: String,
    groupSD: String,
    groupJJ: String,
    labels: Ref.ObjectRef<Any?>,
    characterIds: Ref.ObjectRef<Any?>,
) {
    // A linked map keeps insertion order, so the check request lists title, setting and
    // description first and then the member texts in adapter order.
    val checkMap = linkedMapOf<String, String>(
        "title" to groupTitle,
        "setting" to groupSD,
        "description" to groupJJ,
    )

    for ((idx, mem) in ui.adapterMemberKCB.items.withIndex()) {
        val inputText = ui.adapterMemberKCB.getKCBText(mem)
        // Keys are 1-based: the third member's text is sent as "name3".
        checkMap["name${idx + 1}"] =
            inputText.trim()
    }

    // Text moderation check of all entered texts before the story is created
    Post<CreateCharacterBadContentBean>("/api/shumei/check-text") {
        // The map entries are spread into key-to-value pairs for the JSON body.
        json(*checkMap.map { it.key to it.value }.toTypedArray())
    }.await()

    ui.restoreInputView()

    val keyList = JSONArray()
    for ((idx, mem) in ui.adapterMemberKCB.items.withIndex()) {
        val inputText = ui.adapterMemberKCB.getKCBText(mem).trim()
        val jo = JSONObject()
        jo.put("id", mem.id)
        // The weight is the member's 1-based position in the adapter list, so the first item gets
        // 1.
        jo.put("weigh", idx + 1)
        jo.put("text", inputText)
        jo.put("name", mem.title)
        keyList.put(jo)
    }

    val storyResp = Post<CreateStoryBean>("/api/story/add") {
        json(
            "type" to "2",
            "cover" to ui.chatUrl,
            "title" to groupTitle,
            "description" to groupJJ,
            "setting" to groupSD,
            "label" to labels.element,
            "character_ids" to characterIds.element,
            "is_private" to ui.is_private,
            "characters" to keyList,
            "detail_url" to ui.detailUrl,
            "chat_url" to ui.chatUrl,
            "avatar" to ui.avatarUrl,
            "work_type" to ui.productId,
        )
    }.await()

    val configBean = Post<GroupChatConfigBean>("/api/group-chat/getConfig") {
        // The id returned by the story request ties this config lookup to the story just created.
        json("story_id" to storyResp.id)
    }.await()

    EventBus.getDefault().post("create_character_success")

    GroupChatActivity.actionStart(
        ui,
        configBean.name,
        configBean.story_remark,
        configBean.chat_url,
        configBean.conversation_id,
        configBean.story_id,
        configBean.background_name,
        configBean.background_url,
        configBean.im_group_id,
        configBean.chat_bubbles_url.url,
        configBean.chat_bubbles_url.frame_type,
        configBean.chat_bubbles_url.message_color,
        configBean.chat_bubbles_url.ai_url,
        configBean.chat_bubbles_url.ai_message_color,
    )

    // Closing the screen after the launch removes the creation screen from the back stack.
    ui.finish()
}
