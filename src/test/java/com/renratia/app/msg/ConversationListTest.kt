package com.renratia.app.msg

import android.view.View
import android.widget.TextView
import com.hyphenate.chat.EMClient
import com.renratia.app.R
import com.renratia.app.msg.ui.IMConversationListFragment
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.json
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.ThoroughConversationDeleteItemDialog
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.host
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ImApi

/** The IM conversation list (IMConversationListFragment) against the replacement server and IM. */
@RunWith(RobolectricTestRunner::class)
class ConversationListTest : MsgTestBase() {

    private fun openList() = host(IMConversationListFragment(), activity = host)

    private fun IMConversationListFragment.ids() = adapter.items.map { it.conversationId() }

    /** The laid-out row of conversation [id]. */
    private fun IMConversationListFragment.row(id: String): View {
        val list = binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(ids().indexOf(id))!!.itemView
    }

    @Test
    fun theOldConversationIsImportedAndShown_thenPinnedFirstAndDeleted() {
        logIn()
        val me = user().get("id").asString
        val now = java.time.Instant.now().epochSecond
        story("801", "8011", "林夏")
        story("802", "8021", "阿远")
        val old = server.store.insert("conversations", json("user_id" to me, "story_id" to "801", "character_id" to "8011",
            "character_ids" to "8011", "conversation_list_done" to 0, "last_message" to "你终于来了",
            "last_message_type" to 1, "last_message_at" to now - 100))
        server.store.insert("conversations", json("user_id" to me, "story_id" to "802", "character_id" to "8021",
            "character_ids" to "8021", "conversation_list_done" to 0, "last_message" to "晚安",
            "last_message_type" to 1, "last_message_at" to now))
        val f = openList()
        idleUntil { f.ids().take(2) == listOf("character_8021", "character_8011") && f.adapter.getUserInfo("character_8011") != null }
        val row = f.row("character_8011")
        assertEquals("林夏", row.findViewById<TextView>(R.id.tv_nickname).text.toString())
        assertEquals("你终于来了", row.findViewById<TextView>(R.id.tv_message).text.toString())
        assertTrue(f.ids().containsAll(listOf("admin", "interaction_message")))

        // pinned rows come first, newest first after them
        tap(f.row("character_8011").findViewById<View>(R.id.tvSticky))
        idleUntil { f.ids().first() == "character_8011" }
        assertEquals("取消置顶", f.row("character_8011").findViewById<TextView>(R.id.tvSticky).text.toString())

        tap(f.row("character_8011").findViewById<View>(R.id.tvDelete))
        idleUntil { f.childFragmentManager.fragments.any { it is ThoroughConversationDeleteItemDialog } }
        val dialog = f.childFragmentManager.fragments.first { it is ThoroughConversationDeleteItemDialog }
        tap(dialog.requireView().findViewById<View>(R.id.tvCommit))
        idleUntil { !f.ids().contains("character_8011") }
        idleUntil { server.store.byId("conversations", old.get("id").asString) == null }
        assertNull(EMClient.getInstance().chatManager().getConversation("character_8011"))
    }

    @Test
    fun aMessageFromANewCharacterAddsItsRowWithItsProfile() {
        logIn()
        story("803", "8031", "小满")
        api("/api/chat/getConfig", json("story_id" to "803"))
        val f = openList()
        idleUntil { f.ids().contains("admin") }
        assertFalse(f.ids().contains("character_8031"))
        ImApi.sendText(server, "character_8031", user().get("id").asString, "在吗", json("avatar" to "a.png"))
        idleUntil { f.ids().contains("character_8031") && f.adapter.getUserInfo("character_8031") != null }
        assertEquals("小满", f.row("character_8031").findViewById<TextView>(R.id.tv_nickname).text.toString())
    }
}
