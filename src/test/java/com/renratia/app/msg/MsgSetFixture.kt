package com.renratia.app.msg

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renratia.qdzbwhwlkjyxgs.TestServer
import server.ImApi

/**
 * The messages-settings tests' world: a logged-in user with diamonds, a story whose character 7 ("小雨") they chat
 * with in conversation 31, and the app's screens driven as a user would (clicks on views, dialogs' buttons).
 */
class MsgSetFixture(val server: TestServer) {
    lateinit var userId: String

    fun setUp(diamonds: Int = 100) {
        server.logIn()
        val user = server.store.userByPhone("13900000001")
        userId = user.get("id").asString
        user.addProperty("diamond", diamonds)
        server.store.insert("characters", JsonObject().apply {
            addProperty("id", "7"); addProperty("name", "小雨"); addProperty("avatar", "")
            addProperty("description", "喜欢下雨天。会弹钢琴。")
        })
        server.store.insert("stories", JsonObject().apply {
            addProperty("id", "5"); addProperty("title", "雨天"); addProperty("user_id", "999"); addProperty("status", 1)
            add("characters", JsonArray().apply { add(JsonObject().apply { addProperty("character_id", "7") }) })
        })
        server.store.insert("conversations", JsonObject().apply {
            addProperty("id", "31"); addProperty("user_id", userId); addProperty("story_id", "5")
            addProperty("character_id", "7"); addProperty("im_id", "character_7")
        })
    }

    /** The user says [text] to the character over IM. */
    fun say(text: String) {
        val me = ImApi.imUser(server.store.user(userId))
        ImApi.send(server.server, JsonObject().apply {
            addProperty("from", me); addProperty("to", "character_7"); addProperty("chatType", "Chat"); addProperty("type", "TXT")
            add("body", JsonObject().apply { addProperty("msg", text) }); add("ext", JsonObject())
        })
    }

    fun conversation(): JsonObject = server.store.byId("conversations", "31")

    companion object {
        /** The shown dialog of type [T] in [activity] (after the looper ran). */
        inline fun <reified T : DialogFragment> dialog(activity: FragmentActivity): T {
            var d: T? = null
            TestServer.idleUntil { d = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }; d != null }
            return d!!
        }
    }
}
