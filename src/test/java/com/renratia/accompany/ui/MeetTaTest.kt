package com.renratia.accompany.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renratia.app.R
import com.renratia.app.home.ui.CharacterDetailActivity
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.shell.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Meet TA: the labels of the public stories, and a random match of one label. */
@RunWith(RobolectricTestRunner::class)
class MeetTaTest {
    @get:Rule
    val server = TestServer()

    @Before
    fun logIn() {
        // Frames wait for the clock as on a device: the bubbles' frame reposts itself for as long as the screen runs.
        ShadowChoreographer.setPaused(true)
        server.logIn()
        // The new-profile page that the log-in opens is not this screen's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    private fun idle(done: () -> Boolean) = TestServer.idleUntil(15_000, Duration.ofMillis(50), done)

    /** The label bubbles the screen shows, by their text. */
    private fun bubbles(ui: MeetTaUI): Map<String, View> {
        val list = ui.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }.associateBy { (it.getChildAt(1) as TextView).text.toString() }
    }

    @Test
    fun aLabelMatchesAPublicStoryOfThatLabel() {
        val ui = Robolectric.buildActivity(MeetTaUI::class.java).setup().get()
        idle { bubbles(ui).isNotEmpty() }
        // Each label of the public stories once; "活泼" is story 1's alone.
        assertEquals(setOf("校园", "活泼", "骑士", "高冷", "奇幻", "温柔"), bubbles(ui).keys)
        assertEquals(6, ui.findViewById<RecyclerView>(R.id.recyclerView).childCount)
        Screens.tap(bubbles(ui).getValue("活泼"))
        var started: Intent? = null
        idle { started = shadowOf(ui).nextStartedActivity; started != null }
        assertEquals(CharacterDetailActivity::class.java.name, started!!.component!!.className)
        assertEquals("1", started!!.getStringExtra("story_id"))
    }

    @Test
    fun aLabelWhoseStoryWentPrivateTellsTheUser() {
        val ui = Robolectric.buildActivity(MeetTaUI::class.java).setup().get()
        idle { bubbles(ui).isNotEmpty() }
        server.store.byId("stories", "1").addProperty("is_private", 1)
        Screens.tap(bubbles(ui).getValue("活泼"))
        idle { ShadowToast.getTextOfLatestToast() == "暂时没有匹配的TA" }
        assertNull(shadowOf(ui).nextStartedActivity)
    }
}
