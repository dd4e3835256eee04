/*
 * Creates a virtual character by chaining four POST requests, each awaited before the next starts:
 * a text check, the character add, a story add built from the new character's id, and a
 * chat-config fetch for the new story's id. The final results open ChatActivity after a success
 * event is broadcast. A failed await throws and stops the chain, so no event or navigation
 * follows.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.ui

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.app.mine.ui.CreateVirtualCharacterActivity
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateStoryBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBadContentBean
import com.renratia.qdzbwhwlkjyxgs.home.bean.ChatAA
import com.renratia.app.msg.ui.ChatActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * The builders return lambdas, so tagList.element and the activity's fields are read when each
 * request body is built.
 */
internal suspend fun CoroutineScope.commitVirtualCharacterData(
    activity: CreateVirtualCharacterActivity,
    desText: String,
    nicknameText: String,
    personalityText: String,
    characterText: String,
    unfamiliarText: String,
    ageText: String, jobText: String,
    tagList: Ref.ObjectRef<List<String>>
){

    val textBody = Post<CreateCharacterBadContentBean>("/api/shumei/check-text", null, buildTextCheckParams(nicknameText, personalityText, characterText, ageText, unfamiliarText, desText, jobText))
    // Awaiting here makes the character add start only after the check returns; an error from the
    // check propagates out of this function.
    val result1 = textBody.await()
    activity.restoreInputView()
    // The returned id is needed by both the story add and the characters entry below.
    val characterBody = Post<CreateCharacterBean>("/api/character/add", null, buildCharacterAddParams(activity, nicknameText, personalityText, desText, jobText, ageText, unfamiliarText, characterText, tagList))
    val result2 = characterBody.await()

    // Single entry for the story's characters array: the new character id, a weigh of "1" and
    // desText as its text.
    val newMessage = JSONObject().apply {
        put("id", result2.id)
        put("weigh", "1")
        put("text", desText)
    }
    // The story's title is the nickname, and character_ids links it to the character just created.
    val storyAddBody = Post<CreateStoryBean>("/api/story/add", null, buildStoryAddParams(activity, nicknameText, unfamiliarText, characterText, tagList, result2, newMessage))
    val result3 = storyAddBody.await()

    val chatConfig = Post<ChatAA>("/api/chat/getConfig", null, buildStoryIdParams(result3))
    val result4 = chatConfig.await()

    // Sent only when all four requests succeeded, to the default bus's String subscribers.
    EventBus.getDefault().post("create_character_success")
    // Null avatar, chat and background strings become empty strings; bubble styling comes from the
    // chat config.
    ChatActivity.actionStart(
        activity,
        result3.title,
        result4.story_remark,
        activity.avatarUrl ?: "",
        result4.conversation_id,
        result3.id,
        result4.chat_url ?: "",
        result4.background_name ?: "",
        result4.background_url ?: "",
        "character_" + result3.character_ids ?: "",
        result4.chat_bubbles_url.url,
        result4.chat_bubbles_url.frame_type,
        result4.chat_bubbles_url.message_color,
        result4.chat_bubbles_url.ai_url,
        result4.chat_bubbles_url.ai_message_color,
    )
    // Closes the creation screen after the chat screen is launched.
    activity.finish()

}

/**
 * 构建文本检测参数
 */
private fun buildTextCheckParams(nicknameText: String, personalityText: String, characterText: String, ageText: String, descriptionText: String, prologueText: String, jobText: String) = fun BodyRequest.() {
    // The caller passes desText as prologueText and unfamiliarText as descriptionText, so prologue
    // carries desText and description carries unfamiliarText.
    json(
        "nickname"    to nicknameText,
        "personality"    to personalityText,
        "setting"    to characterText,
        "description"       to descriptionText,
        "prologue" to prologueText,
        "habit"    to ageText,
        "interact"       to jobText
    )
}

/**
 * 构建添加角色参数
 */
private fun buildCharacterAddParams(activity: CreateVirtualCharacterActivity, nicknameText: String, personalityText: String, prologueText: String, interactText: String, ageText: String, descriptionText: String, characterText: String, tagList: Ref.ObjectRef<List<String>>) = fun BodyRequest.() {
    // Type is fixed to "1"; gender is sent as a string and the voice label is read from the
    // screen's view.
    json(
        "type"    to "1",
        "avatar"    to activity.avatarUrl,
        "gender"    to activity.gender.toString(),
        "nickname"       to nicknameText,
        "personality"       to personalityText,
        "prologue" to prologueText,
        "interact" to interactText,
        "habit"    to ageText,
        "description"       to descriptionText,
        "setting"       to characterText,
        "label"    to tagList.element,
        "voice"    to activity.binding.tvVoice.text,
        "voice_id"    to activity.voiceId,
    )
}

/**
 * 构建添加故事参数
 */
private fun buildStoryAddParams(activity: CreateVirtualCharacterActivity, nicknameText: String, characterText: String, ageText: String, tagList: Ref.ObjectRef<List<String>>, result2: CreateCharacterBean, newMessage: JSONObject?) = fun BodyRequest.() {
    // Description and setting receive the caller's unfamiliarText and characterText, because of
    // the parameter order in the call.
    json(
        "type"    to "1",
        "cover"    to activity.coverUrl,
        "gender"    to activity.gender.toString(),
        "title"       to nicknameText,
        "description"       to characterText,
        "setting" to ageText,
        "label"    to tagList.element,
        "character_ids"       to result2.id,
        "is_private"       to activity.is_private,
        "characters" to JSONArray().put(newMessage),
        "detail_url"    to activity.detailUrl,
        "chat_url"    to activity.coverUrl,
        "work_type"    to activity.productId,
    )
}

/**
 * 构建获取聊天配置参数
 */
private fun buildStoryIdParams(result3: CreateStoryBean) = fun BodyRequest.() {
    // Only the story id is sent.
    json(
        "story_id"    to result3.id,
    )
}
