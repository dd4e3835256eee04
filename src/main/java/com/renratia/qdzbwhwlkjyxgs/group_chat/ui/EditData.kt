/*
 * Saves edits to a group story in two requests: the title, setting, description and each member's
 * text go as one flat JSON body to a text-check endpoint, then the full story, with a characters
 * array, goes to the edit endpoint. The edit request is sent only after the check call returns,
 * and the input view is restored in between. Once the edit call returns, a
 * "create_character_success" event is posted on EventBus and the screen is closed. fillMapBody and
 * fillStoryBody build the bodies for the two Post calls.
 */
package com.renratia.qdzbwhwlkjyxgs.group_chat.ui

import com.renratia.app.group_chat.ui.GroupChatCreatePlatformUI
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.MyGroupMemberBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBadContentBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateStoryBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

suspend fun CoroutineScope.editData(
    ui: GroupChatCreatePlatformUI,
    groupTitle: String,
    groupSD: String,
    groupJJ: String,
    labels: Ref.ObjectRef<Any?>,
    character_ids: Ref.ObjectRef<Any?>
) {
    // linkedMapOf keeps insertion order, so the body lists title, setting and description before
    // name1, name2 and so on.
    val rawMap = linkedMapOf(
        Pair("title", groupTitle),
        Pair("setting", groupSD),
        Pair("description", groupJJ)
    )
    var index = 0
    // Keys are numbered from 1 in adapter order, so three members give name1, name2 and name3. A
    // non-MyGroupMemberBean item would make the cast throw.
    for (item in ui.adapterMemberKCB.items) {
        val number = index + 1
        val data = item as MyGroupMemberBean
        rawMap.put("name$number", ui.adapterMemberKCB.getKCBText(data).trim().toString())
        index = number
    }
    // Texts are checked by the server before the story is saved
    val action: BodyRequest.() -> Unit = { fillMapBody(rawMap, this) }
    val result = Post<CreateCharacterBadContentBean>("/api/shumei/check-text", block = action).await()
    ui.restoreInputView()
    val json = JSONArray()
    var position = 0
    // weigh is the 1-based position in the current adapter order, the same numbering the nameN
    // keys used, so reordering the list changes the weigh sent.
    for (item in ui.adapterMemberKCB.items) {
        val weigh = position + 1
        val data = item as MyGroupMemberBean
        val text = ui.adapterMemberKCB.getKCBText(data).trim().toString()
        val js = JSONObject()
        js.put("id", data.id)
        js.put("weigh", weigh)
        js.put("text", text)
        js.put("name", data.title)
        json.put(js)
        position = weigh
    }
    val action1: BodyRequest.() -> Unit = {
        fillStoryBody(ui, groupTitle, groupJJ, groupSD, labels, character_ids, json, this)
    }
    val result1 = Post<CreateStoryBean>("/api/story/edit", block = action1).await()
    // Posted only after the edit request has been awaited.
    EventBus.getDefault().post("create_character_success")
    ui.finish()
}

/**
 * Copies each entry into a pair array so the map can be spread into the json vararg, keeping the
 * map's iteration order.
 */
fun fillMapBody(
    map: Map<String, Any?>,
    b: BodyRequest
) {
    val mutable = arrayListOf<Pair<String, Any?>>()
    for ((key, value) in map) {
        mutable.add(Pair(key, value))
    }
    val pairs = mutable.toTypedArray()
    b.json(*pairs)
}

fun fillStoryBody(
    ui: GroupChatCreatePlatformUI,
    groupTitle: String,
    groupJJ: String,
    groupSD: String,
    labels: Ref.ObjectRef<Any?>,
    character_ids: Ref.ObjectRef<Any?>,
    json: JSONArray,
    b: BodyRequest
) {
    val itemId = ui.itemId
    // type is fixed at "2", and both cover and chat_url take ui.chatUrl.
    val type = "2"
    val cover = ui.chatUrl
    b.json(
        Pair("id", itemId),
        Pair("type", type),
        Pair("cover", cover),
        Pair("title", groupTitle),
        Pair("description", groupJJ),
        Pair("setting", groupSD),
        Pair("label", labels.element),
        Pair("character_ids", character_ids.element),
        Pair("is_private", ui.is_private),
        Pair("characters", json),
        Pair("detail_url", ui.detailUrl),
        Pair("chat_url", ui.chatUrl),
        Pair("avatar", ui.avatarUrl),
        Pair("work_type", ui.productId)
    )
}
