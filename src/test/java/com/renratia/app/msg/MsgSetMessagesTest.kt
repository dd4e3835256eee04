package com.renratia.app.msg

import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Post
import com.google.gson.JsonObject
import com.renratia.app.R
import com.renratia.app.msg.ui.InteractionMsgListActivity
import com.renratia.app.msg.ui.SystemMsgDetailActivity
import com.renratia.app.msg.ui.SystemMsgListActivity
import com.renratia.app.plot.ui.TaStatusUI
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemComment
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.awaitStarted
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.clickRow
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.launch
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.texts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** System and interaction messages, through their screens. */
@RunWith(RobolectricTestRunner::class)
class MsgSetMessagesTest {
    @get:Rule
    val server = TestServer()
    private val world = MsgSetFixture(server)

    @Before
    fun setUp() = world.setUp()

    /** System messages list, a status notice routes to her status, a plain one to its detail page. */
    @Test
    fun systemMessagesRoute() {
        world.server.store.insert("system_messages", JsonObject().apply {
            addProperty("user_id", world.userId); addProperty("title", "TA的状态"); addProperty("content", "小雨的状态更新了")
            addProperty("cover", ""); addProperty("type", "character_status"); addProperty("jump_url", ""); addProperty("jump_id", "31")
            addProperty("send_time", 1735700000)
        })
        val list = launch(SystemMsgListActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { (rv.adapter?.itemCount ?: 0) == 2 }
        clickRow(rv, 0, R.id.tvDetail)
        assertEquals("31", awaitStarted(TaStatusUI::class.java).getStringExtra("conversationIdServer"))
        clickRow(rv, 1, R.id.tvDetail)
        assertEquals("欢迎来到这里，和你的角色开始聊天吧。", awaitStarted(SystemMsgDetailActivity::class.java).getStringExtra("content"))
    }

    /** Interaction messages: the character that joined the circle comments on the user's own post. */
    @Test
    fun interactionMessagesShowTheCharactersComment() {
        world.server.store.insert("moment_invitations", JsonObject().apply { addProperty("user_id", world.userId); addProperty("conversation_id", "31") })
        runBlocking {
            Post<ItemComment>("/api/moments/posts/create") {
                json("request_id" to "1", "content" to "今天去看海了", "image_url" to null)
            }.await()
        }
        val ui = launch(InteractionMsgListActivity::class.java)
        idleUntil { texts(ui.window.decorView).any { it.contains("评论了你的动态") } }
    }
}
