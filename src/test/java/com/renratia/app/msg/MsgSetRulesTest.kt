package com.renratia.app.msg

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Post
import com.google.gson.JsonObject
import com.renratia.app.R
import com.renratia.app.msg.ui.ChatingFeedbackUI
import com.renratia.app.plot.ui.TaStatusUI
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.BuyBubbleBean
import com.renratia.qdzbwhwlkjyxgs.group_chat.bean.ChatBubble
import com.renratia.qdzbwhwlkjyxgs.msg.bean.CircleReportBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.DiaryUnlockBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.ItemComment
import com.renratia.qdzbwhwlkjyxgs.msg.bean.MemberListBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.MementRoleFeedBean
import com.renratia.qdzbwhwlkjyxgs.msg.bean.SaveChatBgBean
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import com.renratia.qdzbwhwlkjyxgs.shell.Screens
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.launch
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the messages-settings jobs rest on: payment, ownership, unlock order, one report each, memories, the screens' own checks. */
@RunWith(RobolectricTestRunner::class)
class MsgSetRulesTest {
    @get:Rule
    val server = TestServer()
    private val world = MsgSetFixture(server)

    @Before
    fun setUp() = world.setUp(diamonds = 20)

    private fun diamonds() = world.server.store.user(world.userId).get("diamond").asInt

    /** The request's error code (ResponseException.tag), failing when it succeeds. */
    private fun refused(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): Any? = TestServer.refused(block).tag

    @Test
    fun bubblesArePaidOwnedOrFreeForMembers() {
        // 30 diamonds with 20 held: refused as the recharge answer, nothing taken, nothing owned.
        assertEquals(410, refused { Post<BuyBubbleBean>("/api/chatBubble/unlock") { json("chat_bubble_id" to "1") }.await() })
        assertEquals(20, diamonds())
        assertEquals(403, refused { Post<ChatBubble>("/api/chatBubble/use") { json("conversation_id" to "31", "chat_bubble_id" to "1") }.await() })
        // The members' bubble: refused to a non-member, free to a member.
        assertEquals(403, refused { Post<ChatBubble>("/api/chatBubble/use") { json("conversation_id" to "31", "chat_bubble_id" to "2") }.await() })
        world.server.store.user(world.userId).addProperty("is_member", true)
        val used = runBlocking { Post<ChatBubble>("/api/chatBubble/use") { json("conversation_id" to "31", "chat_bubble_id" to "2") }.await() }
        assertEquals("极昼", used.name)
        // Once bought, a second unlock is refused and costs nothing.
        world.server.store.user(world.userId).addProperty("diamond", 40)
        runBlocking { Post<BuyBubbleBean>("/api/chatBubble/unlock") { json("chat_bubble_id" to "1") }.await() }
        assertEquals(400, refused { Post<BuyBubbleBean>("/api/chatBubble/unlock") { json("chat_bubble_id" to "1") }.await() })
        assertEquals(10, diamonds())
    }

    @Test
    fun settingsOnlyReachTheUsersOwnConversation() {
        world.server.store.insert("conversations", JsonObject().apply { addProperty("id", "32"); addProperty("user_id", "999"); addProperty("story_id", "5") })
        assertEquals(404, refused {
            Post<String>("/api/conversation/setButton") { json("conversation_id" to "32", "pure_mode" to "1"); converter = SerializationConverter() }.await()
        })
        assertEquals(false, world.server.store.byId("conversations", "32").has("pure_mode"))
        // Custom backgrounds are for members.
        assertEquals(403, refused { Post<SaveChatBgBean>("/api/conversation/backgroundSave") { json("conversation_id" to "31", "url" to "http://x/y.png") }.await() })
    }

    @Test
    fun feedbackNeedsAProblemType() {
        val ui = launch(ChatingFeedbackUI::class.java, Intent().putExtra("conversationIdServer", "31").putExtra("chat_type", "1"))
        tap(ui.findViewById<View>(R.id.tvCommit))
        Screens.idle()
        assertTrue(!ui.isFinishing)
        assertEquals(0, world.server.store.table("chat_feedbacks").size())
        assertEquals(400, refused {
            Post<String>("/api/chat/feedback") { json("conversation_id" to "31", "problem_type" to org.json.JSONArray(), "messages" to org.json.JSONArray()); converter = SerializationConverter() }.await()
        })
    }

    @Test
    fun diaryAndStatusNeedChatAndDiamonds() {
        // Nothing said yet: no diary to write, nothing taken.
        assertEquals(400, refused { Post<DiaryUnlockBean>("/api/diary/unlock") { json("conversation_id" to "31") }.await() })
        assertEquals(20, diamonds())
        // With fewer diamonds than a status costs, TaStatusUI hides its unlock bar.
        world.server.store.user(world.userId).addProperty("diamond", 5)
        val ui = launch(TaStatusUI::class.java, Intent().putExtra("conversationIdServer", "31"))
        idleUntil { ui.findViewById<android.widget.TextView>(R.id.tvRecords).text.isNotEmpty() }
        assertEquals(View.GONE, ui.findViewById<View>(R.id.reBottom).visibility)
    }

    @Test
    fun lockedMomentsStayHiddenAndACommentIsReportedOnce() {
        world.server.store.user(world.userId).addProperty("diamond", 100)
        runBlocking { Post<String>("/api/moments/invitations/create") { json("conversation_id" to "31"); converter = SerializationConverter() }.await() }
        val feed = runBlocking { Post<MementRoleFeedBean>("/api/moments/role/feed") { json("conversation_id" to "31", "page" to "1", "page_size" to "10") }.await() }
        assertEquals(1, feed.list.size)
        assertEquals(1, feed.pending_unlock.has_red_dot)
        val locked = world.server.store.table("moments").map { it.asJsonObject }.first { it.get("locked").asInt == 1 }
        assertEquals(404, refused { Post<ItemComment>("/api/moments/detail") { json("moment_id" to locked.get("id").asString) }.await() })

        val open = feed.list[0]
        val commented = runBlocking {
            Post<ItemComment>("/api/moments/comments/create") { json("moment_id" to open.id, "parent_id" to "0", "content" to "好美") }.await()
        }
        assertEquals(1, commented.comments.size) // the user's comment; the character's answer follows on reload
        val answer = runBlocking { Post<ItemComment>("/api/moments/detail") { json("moment_id" to open.id) }.await() }.comments[1].id
        runBlocking { Post<CircleReportBean>("/api/moments/comments/report") { json("comment_id" to answer) }.await() }
        assertEquals(400, refused { Post<CircleReportBean>("/api/moments/comments/report") { json("comment_id" to answer) }.await() })
    }

    @Test
    fun memoriesComeFromTheChatAndStayDeleted() {
        world.say("我喜欢猫")
        world.say("我住在海边")
        val first = runBlocking { Post<MemberListBean>("/api/chatSet/memoryList") { json("conversation_id" to "31", "page" to "1", "page_size" to "10") }.await() }
        assertEquals(2, first.list.size)
        val gone = first.list.first { it.content.contains("我喜欢猫") }.memory_id
        runBlocking { Post<String>("/api/chatSet/memoryDelete") { json("conversation_id" to "31", "memory_id" to gone); converter = SerializationConverter() }.await() }
        val again = runBlocking { Post<MemberListBean>("/api/chatSet/memoryList") { json("conversation_id" to "31", "page" to "1", "page_size" to "10") }.await() }
        assertEquals(listOf("你说过：我住在海边"), again.list.map { it.content })
    }
}
