package com.renratia.app.msg

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.EditText
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.renratia.app.mine.ui.EditChatRemarkActivity
import com.renratia.app.mine.ui.UserCircleFriendActivity
import com.renratia.app.msg.ui.SendCircleFriendActivity
import com.renratia.app.msg.ui.CharacterMemberUI
import com.renratia.app.msg.ui.ChatModelActivity
import com.renratia.app.msg.ui.ChatSelectIdentityActivity
import com.renratia.app.msg.ui.SelectChatBGActivity
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import androidx.recyclerview.widget.RecyclerView
import com.renratia.app.R
import com.renratia.app.group_chat.ui.ChatBubbleListUI
import com.renratia.app.msg.MsgSetFixture.Companion.dialog
import com.renratia.app.msg.ui.ChatSetActivity
import com.renratia.app.msg.ui.ChatingFeedbackUI
import com.renratia.app.msg.ui.CircleFriendMainActivity
import com.renratia.app.msg.ui.DiaryDetailActivity
import com.renratia.app.msg.ui.DiaryLoadingActivity
import com.renratia.app.msg.ui.InspirationTopicActivity
import com.renratia.app.msg.ui.TopicFragment
import com.renratia.app.plot.ui.TaStatusDetailUI
import com.renratia.app.plot.ui.TaStatusUI
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.group_chat.adapter.ChatBubbleListAdapter
import com.renratia.qdzbwhwlkjyxgs.group_chat.dialog.UnlockBubbleDialog
import com.renratia.qdzbwhwlkjyxgs.group_chat.dialog.UseBubbleDialog
import com.renratia.qdzbwhwlkjyxgs.msg.bean.TopicSecondClassifyBean
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.DialogInvitedRoleJoinCircle
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.DialogUnlockRoleMoment
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.EditAndSendDialog
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.awaitStarted
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.clickRow
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.idle
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.launch
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.tap
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.texts
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Chat settings, feedback, diary, moments, system and interaction messages, topics and her status, each through its screens. */
@RunWith(RobolectricTestRunner::class)
class MsgSetTest {
    @get:Rule
    val server = TestServer()
    private val world = MsgSetFixture(server)

    @Before
    fun setUp() = world.setUp()

    /** From the chat settings to the bubble list; a bubble is unlocked for diamonds, used, and the settings show it. */
    @Test
    fun chatSettingsUnlockAndUseABubble() {
        val settings = launch(ChatSetActivity::class.java, Intent().putExtra("conversationId", "31").putExtra("story_id", "5"))
        idleUntil { settings.findViewById<TextView>(R.id.tvBubbleValue).text == "默认气泡" }
        tap(settings.findViewById<View>(R.id.clChatBubble))
        val bubbles = launch(ChatBubbleListUI::class.java, awaitStarted(ChatBubbleListUI::class.java))
        val rv = bubbles.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { (rv.adapter?.itemCount ?: 0) == 3 }

        clickRow(rv, 1)
        val confirm = bubbles.findViewById<TextView>(R.id.tvConfirm)
        assertEquals("解锁", confirm.text)
        tap(confirm)
        tap(dialog<UnlockBubbleDialog>(bubbles).requireView().findViewById<View>(R.id.tvConfirm))
        idleUntil { world.server.store.user(world.userId).get("diamond").asInt == 70 }

        idleUntil { (rv.adapter as ChatBubbleListAdapter).items.getOrNull(1)?.is_exchanged == true }
        clickRow(rv, 1)
        assertEquals("使用", confirm.text)
        tap(confirm)
        tap(dialog<UseBubbleDialog>(bubbles).requireView().findViewById<View>(R.id.tvConfirm))
        idleUntil { settings.findViewById<TextView>(R.id.tvBubbleValue).text == "星河" }
        assertEquals("1", world.conversation().getAsJsonObject("bubble").get("id").asString)
    }

    /** The other settings rows: background, AI model, remark, identity, and the memories made from the chat. */
    @Test
    fun chatSettingsRowsTakeEffect() {
        world.say("我喜欢猫")
        world.server.store.insert("identities", JsonObject().apply {
            addProperty("user_id", world.userId.toInt()); addProperty("name", "旅人"); addProperty("identification", "一个旅人")
            addProperty("gender", 1); addProperty("status", 1); addProperty("is_edit", 0); addProperty("created_at", 0)
        })
        val s = launch(ChatSetActivity::class.java, Intent().putExtra("conversationId", "31").putExtra("story_id", "5").putExtra("chatUrl", "http://x/c.png"))
        idleUntil { s.findViewById<TextView>(R.id.tvBubbleValue).text == "默认气泡" }

        tap(s.findViewById<View>(R.id.clChatBg))
        val bg = launch(SelectChatBGActivity::class.java, awaitStarted(SelectChatBGActivity::class.java))
        val bgRows = bg.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { (bgRows.adapter?.itemCount ?: 0) == 5 } // own picture, the story's cover, three backgrounds
        clickRow(bgRows, 2)
        idleUntil { s.findViewById<TextView>(R.id.tvBgValue).text == "雨夜" }

        tap(s.findViewById<View>(R.id.clChatModel))
        val model = launch(ChatModelActivity::class.java, awaitStarted(ChatModelActivity::class.java))
        val models = model.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { (models.adapter?.itemCount ?: 0) == 2 }
        clickRow(models, 1)
        idleUntil { s.findViewById<TextView>(R.id.tvModel).text == "深度模型" }

        tap(s.findViewById<View>(R.id.clBasicBg))
        val remark = launch(EditChatRemarkActivity::class.java, awaitStarted(EditChatRemarkActivity::class.java))
        remark.findViewById<EditText>(R.id.etName).setText("小雨儿")
        tap(remark.findViewById<View>(R.id.btnSave))
        idleUntil { s.findViewById<TextView>(R.id.tvBgValueBasic).text == "小雨儿" }

        tap(s.findViewById<View>(R.id.clMyIdentity))
        val identity = launch(ChatSelectIdentityActivity::class.java, awaitStarted(ChatSelectIdentityActivity::class.java))
        val identities = identity.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { (identities.adapter?.itemCount ?: 0) == 1 }
        clickRow(identities, 0)
        tap(identity.findViewById<View>(R.id.tvConfirm))
        tap(dialog<ClearHistoryDialog>(identity).requireView().findViewById<View>(R.id.tvConfirm))
        idleUntil { s.findViewById<TextView>(R.id.tvIdentityName).text == "旅人" }

        idleUntil { s.findViewById<View>(R.id.reMember).visibility == View.VISIBLE }
        tap(s.findViewById<View>(R.id.reMember))
        val memory = launch(CharacterMemberUI::class.java, awaitStarted(CharacterMemberUI::class.java))
        idleUntil { texts(memory.window.decorView).contains("你说过：我喜欢猫") }
    }

    /** Feedback on chosen messages with a problem type is sent and the screen closes with result 100. */
    @Test
    fun chatFeedbackIsSent() {
        val messages = """[{"msgId":"m1","content":"你好","msgDirect":"RECEIVE","msgType":"1","msgTime":1,"imageUrl":"","transferRemark":"","transferAmount":"","msgEvent":""}]"""
        val ui = launch(ChatingFeedbackUI::class.java, Intent().putExtra("extra_selected_messages", messages)
            .putExtra("conversationIdServer", "31").putExtra("chat_type", "1").putExtra("story_name", "雨天"))
        clickRow(ui.findViewById(R.id.recyclerView), 0)
        tap(ui.findViewById<View>(R.id.tvCommit))
        idleUntil { ui.isFinishing }
        assertEquals(100, shadowOf(ui).resultCode)
        val sent = world.server.store.table("chat_feedbacks")[0].asJsonObject
        assertEquals("[1]", sent.get("problem_type").toString())
        assertEquals("你好", sent.getAsJsonArray("messages")[0].asJsonObject.get("content").asString)
    }

    /** The diary is generated from what the user said, then opened. */
    @Test
    fun diaryIsGeneratedAndOpened() {
        world.say("今天下雨了，我没带伞")
        launch(DiaryLoadingActivity::class.java, Intent().putExtra("conversationIdServer", "31").putExtra("title", "小雨"))
        val detail = launch(DiaryDetailActivity::class.java, awaitStarted(DiaryDetailActivity::class.java))
        idleUntil { detail.findViewById<TextView>(R.id.tvContent).text.contains("今天下雨了，我没带伞") }
        assertEquals(90, world.server.store.user(world.userId).get("diamond").asInt)
    }

    /** The character's moments: like one, invite the character into the circle, unlock the new moment. */
    @Test
    fun momentsLikeInviteAndUnlock() {
        var feed = launch(CircleFriendMainActivity::class.java, Intent().putExtra("conversationIdServer", "31"))
        var rv = feed.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { (rv.adapter?.itemCount ?: 0) == 2 && feed.invitationCost != null }
        clickRow(rv, 1, R.id.llLike)
        val moment = world.server.store.table("moments")[0].asJsonObject
        idleUntil { moment.getAsJsonArray("likes").size() == 1 }

        tap(feed.findViewById<View>(R.id.ivMoreIcon))
        tap(dialog<DialogInvitedRoleJoinCircle>(feed).requireView().findViewById<View>(R.id.llCommit))
        idleUntil { world.server.store.table("moment_invitations").size() == 1 }

        feed = launch(CircleFriendMainActivity::class.java, Intent().putExtra("conversationIdServer", "31"))
        rv = feed.findViewById(R.id.recyclerView)
        idleUntil { (rv.adapter?.itemCount ?: 0) == 2 && feed.unlockCost != null }
        clickRow(rv, 0, R.id.ivUnlock)
        tap(dialog<DialogUnlockRoleMoment>(feed).requireView().findViewById<View>(R.id.llCommit))
        idleUntil(15_000) { (rv.adapter?.itemCount ?: 0) == 3 }
        assertEquals(100 - 30 - 10, world.server.store.user(world.userId).get("diamond").asInt)
    }

    /** The user's own moments: a post is published and the character in the circle answers it. */
    @Test
    fun ownMomentIsPostedAndAnswered() {
        world.server.store.insert("moment_invitations", JsonObject().apply { addProperty("user_id", world.userId); addProperty("conversation_id", "31") })
        val own = launch(UserCircleFriendActivity::class.java)
        tap(own.findViewById<View>(R.id.ivSendIcon))
        val send = launch(SendCircleFriendActivity::class.java, awaitStarted(SendCircleFriendActivity::class.java))
        send.findViewById<EditText>(R.id.etContent).setText("今天去看海了")
        tap(send.findViewById<View>(R.id.llConfirm))
        idleUntil { send.isFinishing }
        idleUntil { texts(own.window.decorView).containsAll(listOf("今天去看海了")) && texts(own.window.decorView).any { it.contains("听你说“今天去看海了”") } }
    }

    /** Job 23: the invite icon tapped while the feed is still loading opens nothing; once loaded it opens the invitation. */
    @Test
    fun momentsInviteTappedBeforeTheFeedLoaded() {
        // The server answers nothing while the test holds its store.
        val feed = synchronized(world.server.store) {
            launch(CircleFriendMainActivity::class.java, Intent().putExtra("conversationIdServer", "31"))
                .also { tap(it.findViewById<View>(R.id.ivMoreIcon)) }
        }
        idleUntil { feed.chatUrl != null && feed.invitationCost != null }
        tap(feed.findViewById<View>(R.id.ivMoreIcon))
        dialog<DialogInvitedRoleJoinCircle>(feed)
    }

    /** Job 23: a second tap on publish while the first post is on its way posts nothing more. */
    @Test
    fun ownMomentIsPostedOnceWhenPublishIsTappedTwice() {
        val send = launch(SendCircleFriendActivity::class.java)
        send.findViewById<EditText>(R.id.etContent).setText("今天去看海了")
        // Both taps land before the server answers the first.
        synchronized(world.server.store) {
            tap(send.findViewById<View>(R.id.llConfirm))
            tap(send.findViewById<View>(R.id.llConfirm))
        }
        idleUntil { send.isFinishing }
        // Counted under the store's lock, after any second post that was already waiting for it.
        synchronized(world.server.store) {
            assertEquals(1, world.server.store.table("moments").count { it.asJsonObject.get("content") == JsonPrimitive("今天去看海了") })
        }
    }

    class TopicCatcher {
        val got = mutableListOf<String>()
        @Subscribe
        fun on(b: TopicSecondClassifyBean) { got.add(b.content) }
    }

    /** Topics by group; one is edited and sent on to the chat (the chat screen takes it from EventBus). */
    @Test
    fun topicIsEditedAndSent() {
        val catcher = TopicCatcher().also { EventBus.getDefault().register(it) }
        try {
            val ui = launch(InspirationTopicActivity::class.java)
            var page: TopicFragment? = null
            idleUntil { page = ui.supportFragmentManager.fragments.filterIsInstance<TopicFragment>().firstOrNull { it.isResumed }; page != null }
            val rv = page!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            idleUntil { (rv.adapter?.itemCount ?: 0) == 2 }
            clickRow(rv, 0)
            var edit: EditAndSendDialog? = null
            idleUntil { edit = page!!.childFragmentManager.fragments.filterIsInstance<EditAndSendDialog>().firstOrNull { it.view != null }; edit != null }
            edit!!.requireView().findViewById<TextView>(R.id.etContent).text = "今天过得怎么样？"
            tap(edit!!.requireView().findViewById<View>(R.id.tvConfirm))
            idle()
            assertEquals(listOf("今天过得怎么样？"), catcher.got)
            assertTrue(ui.isFinishing)
        } finally {
            EventBus.getDefault().unregister(catcher)
        }
    }

    /** Her status is unlocked for diamonds, listed, and its detail opened. */
    @Test
    fun herStatusUnlockAndDetail() {
        world.say("我在图书馆")
        val ui = launch(TaStatusUI::class.java, Intent().putExtra("conversationIdServer", "31"))
        idleUntil { ui.findViewById<View>(R.id.reBottom).visibility == View.VISIBLE }
        tap(ui.findViewById<View>(R.id.reBottom))
        val rv = ui.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { (rv.adapter?.itemCount ?: 0) == 1 }
        clickRow(rv, 0)
        val intent = awaitStarted(TaStatusDetailUI::class.java)
        val detail = launch(TaStatusDetailUI::class.java, intent)
        idleUntil { texts(detail.window.decorView).any { it.contains("我在图书馆") } }
        assertEquals(90, world.server.store.user(world.userId).get("diamond").asInt)
    }
}
