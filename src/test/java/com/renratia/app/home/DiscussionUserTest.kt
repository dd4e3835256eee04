package com.renratia.app.home

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renratia.app.R
import com.renratia.app.home.dialog.DialogRecommendDiscuss
import com.renratia.app.home.dialog.DiscussDeleteDialog
import com.renratia.app.home.ui.DiscussMainActivity
import com.renratia.app.home.ui.PersonalMainActivity
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.home.adapter.DiscussMainAdapter
import com.renratia.qdzbwhwlkjyxgs.home.bean.RefreshNewCommendCountBean
import com.renratia.qdzbwhwlkjyxgs.home.fragment.OtherPropertySecondFragment
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemMineCharacter
import com.renratia.qdzbwhwlkjyxgs.shell.Screens
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.host
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Discussions and another user's page. */
@RunWith(RobolectricTestRunner::class)
class DiscussionUserTest {
    @get:Rule
    val server = TestServer()

    private fun discussion(id: String): DiscussMainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DiscussMainActivity::class.java).putExtra("id", id).putExtra("title", "林夏")
        return Robolectric.buildActivity(DiscussMainActivity::class.java, intent).setup().get()
    }

    private fun replies(activity: DiscussMainActivity): DiscussMainAdapter =
        (activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as ConcatAdapter).adapters[1] as DiscussMainAdapter

    private fun rowOf(activity: DiscussMainActivity, replyIndex: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(1 + replyIndex)
        idleUntil { list.findViewHolderForAdapterPosition(1 + replyIndex) != null }
        return list.findViewHolderForAdapterPosition(1 + replyIndex)!!.itemView
    }

    private fun publish(activity: DiscussMainActivity, text: String) {
        activity.findViewById<EditText>(R.id.etDiscussContent).setText(text)
        Screens.tap(activity.findViewById<View>(R.id.tvDiscussPublish))
    }

    @Test
    fun discussionShowsItsRepliesAndTakesAReplyAndALike() {
        server.logIn()
        val activity = discussion("1")
        idleUntil { replies(activity).items.size == 1 }
        val header = activity.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("林夏太可爱了！", header.findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals("全部回复（1）", header.findViewById<TextView>(R.id.tvNum).text.toString())

        Screens.tap(activity.findViewById<View>(R.id.tvReplay))
        publish(activity, "我也喜欢")
        idleUntil { replies(activity).items.size == 2 }
        assertEquals("我也喜欢", replies(activity).items[1].contents)
        assertEquals("1", server.store.find("discussion_replies", "contents", "我也喜欢").get("discussion_id").asString)

        // Answering a reply names it as the target.
        Screens.tap(rowOf(activity, 0))
        publish(activity, "回复你")
        idleUntil { replies(activity).items.size == 3 }
        assertEquals("夜航船", replies(activity).items[2].reply_to_nickname)

        Screens.tap(rowOf(activity, 0).findViewById<View>(R.id.llLike))
        idleUntil { replies(activity).items[0].is_liked }
        assertEquals(1, replies(activity).items[0].like_count)
    }

    @Test
    fun emptyReplyIsRefusedAndOwnReplyCanBeDeleted() {
        server.logIn()
        val activity = discussion("1")
        idleUntil { replies(activity).items.size == 1 }
        Screens.tap(activity.findViewById<View>(R.id.tvReplay))
        publish(activity, "   ")
        assertEquals("请先输入回复内容", ShadowToast.getTextOfLatestToast())
        assertEquals(1, server.store.table("discussion_replies").size())

        publish(activity, "稍后删除")
        idleUntil { replies(activity).items.size == 2 }
        // The own reply's menu offers delete: the reply leaves the list and the server.
        Screens.tap(rowOf(activity, 1).findViewById<View>(R.id.ivMore))
        idleUntil { activity.supportFragmentManager.fragments.any { it is DiscussDeleteDialog } }
        val sheet = activity.supportFragmentManager.fragments.first { it is DiscussDeleteDialog }
        Screens.tap(sheet.requireView().findViewById<View>(R.id.clDelete))
        idleUntil { replies(activity).items.size == 1 }
        assertNull(server.store.find("discussion_replies", "contents", "稍后删除"))
    }

    @Test
    fun recommendDiscussionSheetPostsAndCountsTheComments() {
        server.logIn()
        val counts = mutableListOf<Int>()
        val listener = object {
            @Subscribe
            fun on(event: RefreshNewCommendCountBean) { counts += event.count }
        }
        EventBus.getDefault().register(listener)
        try {
            val sheet = DialogRecommendDiscuss.newInstance("1")
            sheet.showNow(host().supportFragmentManager, "d")
            idleUntil { sheet.adapter.items.size == 1 }
            assertEquals(listOf(1), counts)
            assertEquals(1, sheet.adapter.items[0].replies.size)
        } finally {
            EventBus.getDefault().unregister(listener)
        }
    }

    @Test
    fun otherUsersPageListsTheirPublicStoriesAndFollows() {
        val me = server.logIn().user.id
        val intent = Intent(RuntimeEnvironment.getApplication(), PersonalMainActivity::class.java).putExtra("userId", "2")
        val activity = Robolectric.buildActivity(PersonalMainActivity::class.java, intent).setup().get()
        idleUntil { activity.findViewById<TextView>(R.id.tvNick).text.toString() == "星河写手" }
        var page: OtherPropertySecondFragment? = null
        idleUntil {
            page = activity.supportFragmentManager.fragments.filterIsInstance<OtherPropertySecondFragment>().firstOrNull()
            page?.adapter?.items?.isNotEmpty() == true
        }
        // Story 5 is user 2's private draft.
        assertEquals(setOf("1", "2", "4"), page!!.adapter.items.map { (it as ItemMineCharacter).id }.toSet())

        Screens.tap(activity.findViewById<View>(R.id.ivCare))
        idleUntil { server.store.find("follows", "from", me) != null }
        assertEquals("2", server.store.find("follows", "from", me).get("to").asString)
        idleUntil { activity.findViewById<TextView>(R.id.tvFansNum).text.toString() == "1" }
        Screens.tap(activity.findViewById<View>(R.id.ivCare))
        idleUntil { server.store.find("follows", "from", me) == null }
        assertTrue(activity.findViewById<TextView>(R.id.tvFansNum).text.isNotEmpty())
    }
}
