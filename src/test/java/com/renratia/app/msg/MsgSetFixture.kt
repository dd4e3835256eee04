package com.renratia.app.msg

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renratia.qdzbwhwlkjyxgs.TestServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        val app get() = RuntimeEnvironment.getApplication()

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
            Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get().also { idle() }

        /** The next activity of [cls] the app starts (others started before it are passed over). */
        fun awaitStarted(cls: Class<*>): Intent {
            var found: Intent? = null
            TestServer.idleUntil {
                while (found == null) {
                    val next = shadowOf(app).nextStartedActivity ?: break
                    if (next.component?.className == cls.name) found = next
                }
                found != null
            }
            return found!!
        }

        /** Lays [rv] out and clicks the row at [position] (or the view [childId] inside it). */
        fun clickRow(rv: RecyclerView, position: Int, childId: Int = View.NO_ID) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 20000)
            val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
            (if (childId == View.NO_ID) row else row.findViewById(childId)).performClick()
            idle()
        }

        /** The shown dialog of type [T] in [activity] (after the looper ran). */
        inline fun <reified T : DialogFragment> dialog(activity: FragmentActivity): T {
            var d: T? = null
            TestServer.idleUntil { d = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }; d != null }
            return d!!
        }

        fun texts(root: View): List<String> {
            val own = if (root is TextView && root.text.isNotBlank()) listOf(root.text.toString()) else emptyList()
            return own + if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) } else emptyList()
        }
    }
}
