package com.renratia.app.group_chat

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.renratia.app.R
import com.renratia.app.plot.ui.PlotChatActivity
import com.renratia.app.plot.ui.PlotChatConversationFragment
import com.renratia.app.plot.ui.PlotConversationListFragment
import com.renratia.app.plot.ui.PlotEntryLoadingUI
import com.renratia.app.plot.ui.PoltDetailActivity
import com.renratia.qdzbwhwlkjyxgs.msg.dialog.RechargeDialog
import com.renratia.qdzbwhwlkjyxgs.plot.adapter.PlotConversationListAdapter
import com.renratia.qdzbwhwlkjyxgs.shell.Screens
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Entering a plot (its fusion task), the plot chat with the character answering over IM, the plot conversation list. */
@RunWith(RobolectricTestRunner::class)
class PlotChatTest : GroupPlotSession() {

    /** Enters plot [plotId] with character 7 from its detail page's button, as PoltDetailActivity does, and opens the chat it leads to. */
    private fun enterPlot(plotId: String): PlotChatConversationFragment =
        chatOf(Robolectric.buildActivity(PlotChatActivity::class.java, plotChatIntent(plotId)).setup().get())

    /** The intent the plot's loading screen, entered as [enterPlot] does, starts the plot chat with. */
    private fun plotChatIntent(plotId: String): Intent {
        val entry = Intent(app, PlotEntryLoadingUI::class.java).putExtra("characterId", "7").putExtra("id", plotId)
            .putExtra("title", "剧情").putExtra("titleSec", "小雨").putExtra("characterAvatar", "https://img.example/7.png")
        val loading = Robolectric.buildActivity(PlotEntryLoadingUI::class.java, entry).setup().get()
        idleUntil { loading.isFinishing }
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(PlotChatActivity::class.java.name, chat.component!!.className)
        return chat
    }

    private fun chatOf(activity: PlotChatActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<PlotChatConversationFragment>().single()

    @Test
    fun characterAnswersInThePlotChat() {
        val fragment = enterPlot("1")
        assertEquals("plot_character_7_1", fragment.conversationId)
        // the plot's description on top, then the character's opening line
        idleUntil { fragment.myChatMsgAdapter.items.size == 2 }
        assertEquals("plot_description", fragment.myChatMsgAdapter.items[0].msgEvent)
        assertEquals("（抬头看了你一眼）外面雨很大吧？伞架在门边。", fragment.myChatMsgAdapter.items[1].content)

        fragment.binding.etContent.setText("雨真大")
        Screens.tap(fragment.binding.ivSend)
        idleUntil { fragment.myChatMsgAdapter.items.size == 4 }
        assertListShown(fragment.binding.recyclerView, 4)
        val (sent, answer) = fragment.myChatMsgAdapter.items.drop(2)
        assertEquals("SEND" to "雨真大", sent.msg_direct to sent.content)
        assertEquals("RECEIVE", answer.msg_direct)
        assertTrue(answer.content, answer.content.contains("雨真大"))
        // only the newest answer offers continue and refresh
        assertEquals(listOf(false, false, false, true), fragment.myChatMsgAdapter.items.map { it.showActions })
    }

    @Test
    fun plotChatOpenedAgainForAnotherPlotShowsThatPlot() {
        val chat = Robolectric.buildActivity(PlotChatActivity::class.java, plotChatIntent("1")).setup()
        val first = chatOf(chat.get())
        idleUntil { first.myChatMsgAdapter.items.size == 2 }
        // The chat is still open, so the launch's CLEAR_TOP and SINGLE_TOP hand the next plot's intent to it.
        chat.newIntent(plotChatIntent("2"))
        idleUntil { chat.get().supportFragmentManager.fragments.none { it === first } }
        val fragment = chatOf(chat.get())
        assertEquals("plot_character_7_2", fragment.conversationId)
        idleUntil { fragment.myChatMsgAdapter.items.size == 2 }
        assertListShown(fragment.binding.recyclerView, 2)
    }

    @Test
    fun refusedMessageIsTakenBackIntoTheInput() {
        val fragment = enterPlot("1")
        idleUntil { fragment.myChatMsgAdapter.items.size == 2 }
        fragment.binding.etContent.setText("一起去赌博吧")
        Screens.tap(fragment.binding.ivSend)
        idleUntil { fragment.binding.etContent.text.toString() == "一起去赌博吧" }
        assertEquals(2, fragment.myChatMsgAdapter.items.size)
    }

    @Test
    fun refreshReplacesTheReplyAndKeepsItWhenTheBalanceRanOut() {
        val fragment = enterPlot("1")
        idleUntil { fragment.myChatMsgAdapter.items.size == 2 }
        val first = fragment.myChatMsgAdapter.items[1]
        Screens.tap(fragment.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.ivRefresh))
        idleUntil { fragment.myChatMsgAdapter.items.size == 2 && fragment.myChatMsgAdapter.items[1] !== first }
        assertTrue(fragment.getCurrentConversation(false)!!.getMessage(first.msgId, false) == null)

        val reply = fragment.myChatMsgAdapter.items[1]
        server.store.user("1").apply { addProperty("gold", 0); addProperty("diamond", 0) }
        idleUntil { fragment.binding.recyclerView.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.ivRefresh)?.isShown == true }
        Screens.tap(fragment.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.ivRefresh))
        idleUntil { fragment.childFragmentManager.fragments.any { it is RechargeDialog } }
        assertEquals(listOf(reply.msgId), fragment.myChatMsgAdapter.items.drop(1).map { it.msgId })
        assertTrue(reply.showActions)
        assertTrue(fragment.getCurrentConversation(false)!!.getMessage(reply.msgId, false) != null)
    }

    @Test
    fun worldSettingTappedBeforeThePlotLoadsKeepsThePage() {
        val intent = Intent(app, PoltDetailActivity::class.java).putExtra("id", "1").putExtra("characterId", "7").putExtra("title", "剧情")
        // The server answers one call at a time under its store's lock: holding it keeps the plot's detail on its way.
        val detail = synchronized(server.store) {
            Robolectric.buildActivity(PoltDetailActivity::class.java, intent).setup().get().also { Screens.tap(it.findViewById(R.id.tvWorld)) }
        }
        idleUntil { detail.worldSetting != null }
        assertEquals(detail.worldSetting, detail.findViewById<TextView>(R.id.tvWorld).text.toString())
    }

    @Test
    fun takenDownPlotLocksTheInput() {
        val fragment = enterPlot("3")
        idleUntil { fragment.binding.viewParent.visibility == View.VISIBLE }
    }

    @Test
    fun plotConversationListShowsThePlotAndOpensItsChat() {
        val fragment = enterPlot("2")
        idleUntil { fragment.myChatMsgAdapter.items.size == 2 }
        fragment.requireActivity().finish()

        val list = host(PlotConversationListFragment())
        val adapter = list.binding.recyclerView.adapter as PlotConversationListAdapter
        idleUntil { adapter.items.size == 1 && adapter.getUserInfo("plot_character_7_2") != null }
        assertEquals("旧书店的来信", adapter.getUserInfo("plot_character_7_2")!!.title)

        list.binding.recyclerView.measure(0, 0)
        list.binding.recyclerView.layout(0, 0, 1080, 2000)
        val row = list.binding.recyclerView.findViewHolderForAdapterPosition(0) as PlotConversationListAdapter.ViewHolder
        assertEquals("旧书店的来信", row.binding.tvTitle.text.toString())
        Screens.tap(row.binding.contentView)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(PlotChatActivity::class.java.name, opened.component!!.className)
        assertEquals("2", opened.getStringExtra("plotId"))
    }
}
