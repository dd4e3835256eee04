package com.renratia.app.msg

import android.view.View
import com.renratia.app.R
import com.renratia.app.home.dialog.DialogAgentLock
import com.renratia.app.msg.ui.ChatActivity
import com.renratia.app.msg.ui.IMMsgListFragment
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.json
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.RechargeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ImApi

/** Job 19: chat with a character (ChatActivity hosting IMMsgListFragment) against the replacement server and IM. */
@RunWith(RobolectricTestRunner::class)
class ChatWithCharacterTest : MsgTestBase() {

    /** Opens the chat the way the home screen does: the conversation from /api/chat/getConfig, then ChatActivity.actionStart. */
    private fun openChat(storyId: String = "801", character: String = "8011", serverId: String? = null): IMMsgListFragment {
        if (server.store.byId("stories", "801") == null) story("801", "8011", "林夏")
        val cfg = api("/api/chat/getConfig", json("story_id" to storyId))
        ChatActivity.actionStart(host, "林夏", "", "", serverId ?: cfg.get("conversation_id").asString, storyId,
            "", "", "", "character_$character", "", 0, "", "", "")
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        return chat.supportFragmentManager.findFragmentById(R.id.fl_container) as IMMsgListFragment
    }

    private fun IMMsgListFragment.rows(): List<IMMsgItemBean> = myChatMsgAdapter.items
    private fun IMMsgListFragment.received() = rows().count { it.msg_direct == "RECEIVE" }

    /** Clicks child [id] of the message row at [position], as a tap on the laid-out list does. */
    private fun IMMsgListFragment.clickChild(position: Int, id: Int) {
        val list = binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val holder = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .first { it.bindingAdapter === myChatMsgAdapter && it.bindingAdapterPosition == position }
        holder.itemView.findViewById<View>(id).performClick()
    }

    private fun send(f: IMMsgListFragment, text: String) {
        f.binding.etContent.setText(text)
        f.binding.ivSend.performClick()
    }

    @Test
    fun aCheckedTextGoesOverImAndTheReplyShows_continueAsksForMore() {
        logIn()
        val f = openChat()
        idleUntil { f.received() >= 1 } // the prologue
        send(f, "今天下雨了")
        idleUntil { f.received() >= 2 && f.rows().last().msg_direct == "RECEIVE" }
        val mine = f.rows().single { it.msg_direct == "SEND" }
        assertEquals("今天下雨了", mine.content)
        assertEquals("", f.binding.etContent.text.toString())
        idleUntil { ImApi.message(server, mine.msgId) != null } // the message itself reached the server over IM

        val before = f.received()
        f.clickChild(f.rows().lastIndex, R.id.ivAgain)
        idleUntil { f.received() > before }
    }

    @Test
    fun inspirationRepliesArePaid_andA410OpensTheRechargeDialog() {
        logIn()
        val f = openChat()
        user().addProperty("gold", 5)
        f.binding.ivInspiration.performClick()
        idleUntil { f.adapterInsReply.items.size == 3 }
        assertEquals(4, user().get("gold").asLong)

        user().addProperty("gold", 0)
        user().addProperty("diamond", 0)
        f.binding.ivChange.performClick()
        idleUntil { f.childFragmentManager.fragments.any { it is RechargeDialog } }
    }

    @Test
    fun withNoBalanceLeftTheCheckAnswers410_theRechargeDialogOpensAndTheInputComesBack() {
        logIn()
        val f = openChat()
        idleUntil { f.received() >= 1 }
        user().addProperty("gold", 0)
        user().addProperty("diamond", 0)
        send(f, "你好")
        idleUntil { f.childFragmentManager.fragments.any { it is RechargeDialog } }
        idleUntil { f.rows().none { it.msg_direct == "SEND" } }
        assertEquals("你好", f.binding.etContent.text.toString())
    }

    @Test
    fun onlyThisConversationsRepliesWithAnAvatarShow_hiddenRemindersAreDropped() {
        logIn()
        val f = openChat()
        idleUntil { f.received() >= 1 }
        val shown = f.received()
        val me = user().get("id").asString
        ImApi.sendText(server, "character_999", me, "别的会话", json("avatar" to "a.png"))
        ImApi.sendText(server, "character_8011", me, "没有头像", json())
        ImApi.sendCustom(server, "character_8011", me, "story_diary_reminder", json("show_text" to "0", "has_red_dot" to "1"))
        ImApi.sendText(server, "character_8011", me, "这一条", json("avatar" to "a.png"))
        idleUntil { f.rows().any { it.content == "这一条" } }
        assertEquals(shown + 1, f.received())
    }

    @Test
    fun aRejectedMessageIsTakenBackWithAHint() {
        logIn()
        val f = openChat()
        idleUntil { f.received() >= 1 }
        send(f, "不该说的话")
        idleUntil { f.rows().any { it.msg_direct == "SEND" && ImApi.message(server, it.msgId) != null } }
        val mine = f.rows().single { it.msg_direct == "SEND" }
        ImApi.sendCustom(server, "character_8011", user().get("id").asString, "AiMessageRejected",
            json("avatar" to "a.png", "user_im_msg_id" to mine.msgId))
        idleUntil { f.rows().none { it.msg_direct == "SEND" } }
        assertEquals("换个话题聊聊吧", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLockedCharacterCoversTheChat_andItsDialogOffersNoEditToOthers() {
        logIn()
        story("90", "901", "阿锁", locked = true)
        val f = openChat(storyId = "90", character = "901")
        idleUntil { f.binding.viewParent.visibility == View.VISIBLE }
        f.binding.viewParent.performClick()
        idleUntil { f.childFragmentManager.fragments.any { it is DialogAgentLock } }
        val dialog = f.childFragmentManager.fragments.first { it is DialogAgentLock }
        assertNotNull(dialog.view)
        assertFalse(dialog.requireView().findViewById<View>(R.id.tvCommit).isShown)
    }
}
