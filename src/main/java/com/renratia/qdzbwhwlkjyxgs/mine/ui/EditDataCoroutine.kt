/*
 * Edits an existing virtual character and its story by chaining three POSTs on the given scope: a
 * text check, the character edit and then the story edit. Each request is awaited before the next
 * is built. If one fails, its await throws, and the later requests, the event post and finish()
 * never run. The EditDataCoroutine helpers fill the first two JSON bodies from the form strings.
 * The story body is built inline from the same strings plus activity fields such as characterIds,
 * itemId and coverUrl.
 */
package com.renratia.qdzbwhwlkjyxgs.mine.ui

import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBadContentBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateStoryBean
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.app.mine.ui.CreateVirtualCharacterActivity
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONArray
import org.json.JSONObject

suspend fun CreateVirtualCharacterActivity.editDataCoroutine(
    scope: CoroutineScope,
    name: String,
    xingge: String,
    jssd: String,
    jsjj: String,
    kcb: String,
    bdxg: String,
    hdgz: String,
    labels: Ref.ObjectRef<Any?>
) {
    val checkTextResult = (scope.Post<CreateCharacterBadContentBean>(
            "/api/shumei/check-text",
            null
        ) {
            // The check request gets the same form text that is later saved, under the keys
            // nickname, personality, setting, description, prologue, habit and interact.
            EditDataCoroutine.putCheckTextFields(name, xingge, jssd, jsjj, kcb, bdxg, hdgz, this)
    })

    val checkTextResp: CreateCharacterBadContentBean = checkTextResult.await()

    // restoreInputView runs only after the check response has arrived and before the edit request
    // is sent.
    restoreInputView()

    val createResult = (scope.Post<CreateCharacterBean>(
            "/api/character/edit",
            null
        ) {
            // Arguments are positional, and this helper's parameter order differs from
            // putCheckTextFields: here kcb is the prologue, hdgz is interact, bdxg is habit, jsjj
            // is description and jssd is setting.
            EditDataCoroutine.putCharacterEditFields(
                this@editDataCoroutine,
                name,
                xingge,
                kcb,
                hdgz,
                bdxg,
                jsjj,
                jssd,
                labels,
                this
            )
    })

    val createResp: CreateCharacterBean = createResult.await()

    // The story's single characters entry pairs the character id with weigh "1" and the prologue
    // text kcb.
    val jsonObject = JSONObject()
    jsonObject.put("id", characterIds)
    jsonObject.put("weigh", "1")
    jsonObject.put("text", kcb)

    val editStoryResult = (scope.Post<CreateStoryBean>("/api/story/edit", null) {
            // title, description and setting reuse name, jsjj and jssd, and label takes
            // labels.element as it stands when this body is built.
            json(
                Pair("id", itemId), Pair("type", "1"),
                Pair("cover", coverUrl), Pair("gender", gender.toString()),
                Pair("title", name), Pair("description", jsjj),
                Pair("setting", jssd),
                Pair("label", labels.element), Pair("character_ids", characterIds),
                Pair("is_private", is_private), Pair("characters", JSONArray().put(jsonObject)),
                Pair("detail_url", detailUrl), Pair("chat_url", coverUrl), Pair("work_type", productId)
            )
    })

    val editStoryResp: CreateStoryBean = editStoryResult.await()

    // Reached only after all three requests succeed; the event is posted before the activity is
    // finished.
    EventBus.getDefault().post("create_character_success")
    finish()
}

object EditDataCoroutine {
    /**
     * Maps the seven form strings one to one onto the check-text JSON keys, in parameter order.
     */
    fun putCheckTextFields(
        nickname: String,
        personality: String,
        setting: String,
        description: String,
        prologue: String,
        habit: String,
        interact: String,
        builder: BodyRequest
    ) {
        builder.json(
            Pair("nickname", nickname),
            Pair("personality", personality),
            Pair("setting", setting),
            Pair("description", description),
            Pair("prologue", prologue),
            Pair("habit", habit),
            Pair("interact", interact)
        )
    }

    fun putCharacterEditFields(
        activity: CreateVirtualCharacterActivity,
        nickname: String,
        personality: String,
        prologue: String,
        interact: String,
        habit: String,
        description: String,
        setting: String,
        labels: Ref.ObjectRef<Any?>,
        builder: BodyRequest
    ) {
        // Activity state is read when the request block runs, so the id, avatar, gender and voice
        // sent are those current at the edit step. voice is the TextView's displayed text, sent
        // alongside voiceId.
        val id = activity.characterIds
        val avatar = activity.avatarUrl
        val gender = activity.gender.toString()
        val voice = activity.binding.tvVoice.text
        val voiceId = activity.voiceId
        builder.json(
            Pair("id", id), Pair("type", "1"), Pair("avatar", avatar),
            Pair("gender", gender), Pair("nickname", nickname),
            Pair("personality", personality), Pair("prologue", prologue),
            Pair("interact", interact), Pair("habit", habit),
            Pair("description", description), Pair("setting", setting),
            Pair("label", labels.element), Pair("voice", voice),
            Pair("voice_id", voiceId)
        )
    }
}
