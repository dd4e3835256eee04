package com.renratia.app.msg

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonParser
import com.hyphenate.easeui.common.helper.ChatUIKitRowVoicePlayer
import com.renratia.app.R
import com.renratia.app.home.dialog.DialogAgentLock
import com.renratia.app.msg.ui.ChatActivity
import com.renratia.app.msg.ui.IMMsgListFragment
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.json
import com.renratia.qdzbwhwlkjyxgs.msg.bean.IMMsgItemBean
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.RechargeDialog
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.TransferDialog
import com.renratia.qdzbwhwlkjyxgs.shell.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import server.ImApi

/** Chat with a character (ChatActivity hosting IMMsgListFragment) against the replacement server and IM. */
@RunWith(RobolectricTestRunner::class)
class ChatWithCharacterTest : MsgTestBase() {

    private lateinit var chat: ActivityController<ChatActivity>

    /** Opens the chat the way the home screen does: the conversation from /api/chat/getConfig, then ChatActivity.actionStart. */
    private fun openChat(storyId: String = "801", character: String = "8011", serverId: String? = null): IMMsgListFragment {
        if (server.store.byId("stories", "801") == null) story("801", "8011", "林夏")
        val cfg = api("/api/chat/getConfig", json("story_id" to storyId))
        ChatActivity.actionStart(host, "林夏", "", "", serverId ?: cfg.get("conversation_id").asString, storyId,
            "", "", "", "character_$character", "", 0, "", "", "")
        chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        return chat.get().supportFragmentManager.findFragmentById(R.id.fl_container) as IMMsgListFragment
    }

    private fun IMMsgListFragment.rows(): List<IMMsgItemBean> = myChatMsgAdapter.items
    private fun IMMsgListFragment.received() = rows().count { it.msg_direct == "RECEIVE" }

    /** Taps child [id] of the message row at [position] in the list as the screen lays it out. */
    private fun IMMsgListFragment.clickChild(position: Int, id: Int) {
        Screens.idle()
        val list = binding.recyclerView
        val holder = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .first { it.bindingAdapter === myChatMsgAdapter && it.bindingAdapterPosition == position }
        Screens.tap(holder.itemView.findViewById(id))
    }

    /** The chat as a user sees it: the message list fills the space above the input bar, its rows shown. */
    private fun IMMsgListFragment.assertLaidOut() {
        Screens.idle()
        val list = binding.recyclerView
        assertTrue("message list ${list.width}x${list.height}", list.isShown && list.width > 0 && list.height > 0)
        assertTrue(list.childCount > 0)
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if (list.getChildViewHolder(row).bindingAdapter === myChatMsgAdapter) assertTrue(row.isShown && row.height > 0)
        }
        for (v in listOf(binding.etContent, binding.ivSend)) assertTrue(v.isShown && v.width > 0 && v.height > 0)
        assertTrue(binding.etContent.hint.isNotEmpty())
        assertTrue(list.bottom <= binding.llParent.top)
        assertFalse(binding.tvFeedbackNext.isShown)
        assertFalse(binding.llChatFuncation.isShown)
    }

    /** Opens the transfer sheet from the function panel; the sheet's view. */
    private fun openTransferSheet(f: IMMsgListFragment): View {
        Screens.tap(f.binding.ivMore)
        idleUntil { f.binding.llChatFuncation.isShown }
        val panel = f.childFragmentManager.fragments.first { it is IMMsgListFragment.FragmentOneChatFuncation }
        Screens.tap(panel.requireView().findViewById(R.id.tvTransfer))
        idleUntil { panel.childFragmentManager.fragments.any { it is TransferDialog } }
        return panel.childFragmentManager.fragments.first { it is TransferDialog }.requireView()
    }

    private fun send(f: IMMsgListFragment, text: String) {
        f.binding.etContent.setText(text)
        Screens.tap(f.binding.ivSend)
    }

    @Test
    fun aCheckedTextGoesOverImAndTheReplyShows_continueAsksForMore() {
        logIn()
        val f = openChat()
        idleUntil { f.received() >= 1 } // the prologue
        send(f, "今天下雨了")
        idleUntil { f.received() >= 2 && f.rows().last().msg_direct == "RECEIVE" }
        f.assertLaidOut()
        val mine = f.rows().single { it.msg_direct == "SEND" }
        assertEquals("今天下雨了", mine.content)
        assertEquals("", f.binding.etContent.text.toString())
        idleUntil { ImApi.message(server, mine.msgId) != null } // the message itself reached the server over IM

        val before = f.received()
        idleUntil { f.rows().last().showActions } // the reply's actions show a moment after it
        f.clickChild(f.rows().lastIndex, R.id.ivAgain)
        idleUntil { f.received() > before }
    }

    @Test
    fun inspirationRepliesArePaid_andA410OpensTheRechargeDialog() {
        logIn()
        val f = openChat()
        user().addProperty("gold", 5)
        Screens.tap(f.binding.ivInspiration)
        idleUntil { f.adapterInsReply.items.size == 3 }
        assertEquals(4, user().get("gold").asLong)

        user().addProperty("gold", 0)
        user().addProperty("diamond", 0)
        Screens.tap(f.binding.ivChange)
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
    fun aMomentReminderOfACharacterWithAOneLetterNameShows() {
        logIn()
        val f = openChat()
        idleUntil { f.received() >= 1 }
        ImApi.sendCustom(server, "character_8011", user().get("id").asString, "story_moment_reminder",
            json("show_text" to "1", "text" to "林发布了一条新动态", "has_red_dot" to "1"))
        idleUntil { f.rows().any { it.content == "林发布了一条新动态" } }
        f.assertLaidOut()
    }

    @Test
    fun aSecondChatStartedOverTheOpenOneShowsTheNewCharacter() {
        logIn()
        story("801", "8011", "林夏")
        story("802", "8021", "周舟")
        val intents = listOf("801" to "林夏", "802" to "周舟").map { (storyId, name) ->
            val cfg = api("/api/chat/getConfig", json("story_id" to storyId))
            ChatActivity.actionStart(host, name, "", "", cfg.get("conversation_id").asString, storyId,
                "", "", "", "character_${storyId}1", "", 0, "", "", "")
            shadowOf(host).nextStartedActivity
        }
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intents[0]).setup()
        chat.newIntent(intents[1])
        Screens.idle()
        assertEquals("周舟", chat.get().binding.tvTitle.text.toString())
        val f = chat.get().supportFragmentManager.findFragmentById(R.id.fl_container) as IMMsgListFragment
        assertEquals("character_8021", f.requireArguments().getString("conversationId"))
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
        Screens.tap(f.binding.viewParent)
        idleUntil { f.childFragmentManager.fragments.any { it is DialogAgentLock } }
        val dialog = f.childFragmentManager.fragments.first { it is DialogAgentLock }
        assertNotNull(dialog.view)
        assertFalse(dialog.requireView().findViewById<View>(R.id.tvCommit).isShown)
    }

    /** A tap on the character's voice message plays it through the voice player; its icon sits in the tapped llVoicePlay. */
    @Test
    fun aVoiceMessageFromTheCharacterPlaysWhenTapped() {
        logIn()
        val f = openChat()
        idleUntil { f.received() >= 1 }
        val url = "http://127.0.0.1/voice/8011.amr"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(2000, 0))
        ImApi.send(server, JsonParser.parseString("""{"from":"character_8011","to":"${ImApi.imUser(user())}","chatType":"Chat",
            "type":"VOICE","body":{"url":"$url","length":2},"ext":{"avatar":"a.png"}}""").asJsonObject)
        idleUntil { f.rows().any { it.msgType == "2" } }
        f.assertLaidOut()
        val voice = f.rows().indexOfFirst { it.msgType == "2" }
        f.clickChild(voice, R.id.llVoicePlay)
        val player = ChatUIKitRowVoicePlayer.getInstance(f.requireContext())
        assertEquals(url, player.currentPlayingId)
        idleUntil { player.isPlaying }
        idleUntil { !player.isPlaying && player.currentPlayingId == null }
    }

    /** The user's own voice message (from the history) plays too: its icon sits in the tapped llVoicePlayRight. */
    @Test
    fun aSentVoiceMessagePlaysWhenTapped() {
        logIn()
        story("801", "8011", "林夏")
        val url = "http://127.0.0.1/voice/me.amr"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(2000, 0))
        ImApi.send(server, JsonParser.parseString("""{"from":"${ImApi.imUser(user())}","to":"character_8011","chatType":"Chat",
            "type":"VOICE","body":{"url":"$url","length":2},"ext":{"avatar":"a.png"}}""").asJsonObject)
        val f = openChat()
        idleUntil { f.rows().any { it.msgType == "2" } }
        f.assertLaidOut()
        f.clickChild(f.rows().indexOfFirst { it.msgType == "2" }, R.id.llVoicePlayRight)
        val player = ChatUIKitRowVoicePlayer.getInstance(f.requireContext())
        assertEquals(url, player.currentPlayingId)
        idleUntil { !player.isPlaying && player.currentPlayingId == null }
    }

    /** A transfer from the function panel: typed on the sheet's keypad, sent over IM, and the card turns accepted when the character takes it. */
    @Test
    fun aTransferFromTheFunctionPanelIsSentAndAccepted() {
        logIn()
        val f = openChat()
        idleUntil { f.received() >= 1 }
        val sheet = openTransferSheet(f)
        for (key in listOf(R.id.btn5, R.id.btnDot, R.id.btn2)) Screens.tap(sheet.findViewById(key))
        sheet.findViewById<android.widget.EditText>(R.id.etName).setText("请你喝奶茶")
        Screens.tap(sheet.findViewById(R.id.btnConfirm))
        idleUntil { f.rows().any { it.msg_direct == "SEND" && it.msgType == "4" } }
        val card = f.rows().single { it.msg_direct == "SEND" && it.msgType == "4" }
        assertEquals("请你喝奶茶", card.transfer_remark)
        idleUntil { f.rows().single { it.msg_direct == "SEND" && it.msgType == "4" }.transfer_status == "2" }
        assertEquals("5.2", ImApi.message(server, card.msgId)?.getAsJsonObject("ext")?.get("transfer_amount")?.asString)
    }

    @Test
    fun anOpenTransferSheetClosesWhenTheChatIsRecreated() {
        logIn()
        val f = openChat()
        idleUntil { f.received() >= 1 }
        openTransferSheet(f)
        val again = chat.recreate().get()
        Screens.idle()
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        assertFalse(all(again.supportFragmentManager).any { it is TransferDialog })
    }
}
