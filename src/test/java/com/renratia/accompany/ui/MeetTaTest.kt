package com.renratia.accompany.ui

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.hyphenate.chat.EMClient
import com.renratia.app.R
import com.renratia.app.home.ui.CharacterDetailActivity
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.accompany.bean.ItemMeet
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job 42: meet TA: the labels of the public stories, and a random match of one label. */
@RunWith(RobolectricTestRunner::class)
class MeetTaTest {
    @get:Rule
    val server = TestServer()

    @Before
    fun logIn() {
        server.logIn()
    }

    /** The IM client is one for the JVM: its session ends with the test's server. */
    @After
    fun logOut() {
        EMClient.getInstance().logout(true)
        idle { !EMClient.getInstance().isLoggedIn }
    }

    private fun idle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun labels(ui: MeetTaUI) = ui.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<ItemMeet, *>

    @Test
    fun aLabelMatchesAPublicStoryOfThatLabel() {
        val ui = Robolectric.buildActivity(MeetTaUI::class.java).setup().get()
        idle { labels(ui).items.isNotEmpty() }
        // Each label of the public stories once; "活泼" (13) is story 1's alone.
        assertEquals(setOf("31", "13", "24", "12", "32", "11"), labels(ui).items.map { it.id }.toSet())
        assertEquals(6, labels(ui).items.size)
        val lively = labels(ui).items.single { it.id == "13" }
        assertEquals("活泼", lively.name)
        ui.onLabelClick(lively)
        var started: android.content.Intent? = null
        idle { started = shadowOf(ui).nextStartedActivity; started != null }
        assertEquals(CharacterDetailActivity::class.java.name, started!!.component!!.className)
        assertEquals("1", started!!.getStringExtra("story_id"))
    }

    @Test
    fun aLabelWithoutAPublicStoryTellsTheUser() {
        val ui = Robolectric.buildActivity(MeetTaUI::class.java).setup().get()
        idle { labels(ui).items.isNotEmpty() }
        ui.onLabelClick(ItemMeet("99", "无"))
        idle { ShadowToast.getTextOfLatestToast() == "暂时没有匹配的TA" }
    }
}
