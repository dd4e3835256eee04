package com.renratia.accompany.ui

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renratia.accompany.dialog.DialogAMAutoEnd
import com.renratia.accompany.dialog.DialogAMEnd
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.shell.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** Companion mode: a studying session with ambient sound and the character's words, its end and the records. */
@RunWith(RobolectricTestRunner::class)
class CompanionTest {
    @get:Rule
    val server = TestServer()
    private lateinit var userId: String
    private val rain = "https://oss.assets.example/webAudio/ambient/rain.mp3"

    @Before
    fun logIn() {
        userId = server.logIn().user.id
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(rain), ShadowMediaPlayer.MediaInfo(60_000, 0))
    }

    private fun idle(done: () -> Boolean) = TestServer.idleUntil(15_000, Duration.ofMillis(50), done)

    /** AccompanyStudyingUI as DialogAMStudy starts it: rain, 45 minutes unless [timeLong] says otherwise, studying with story 1's character. */
    private fun startStudying(timeLong: String = "45") = Robolectric.buildActivity(AccompanyStudyingUI::class.java,
        Intent(RuntimeEnvironment.getApplication(), AccompanyStudyingUI::class.java).putExtra("voiceId", "1").putExtra("voiceUrl", rain)
            .putExtra("timeLong", timeLong).putExtra("goalContent", "背单词").putExtra("avater", "").putExtra("title", "林夏")
            .putExtra("story_id", "1").putExtra("voiceName", "雨声").putExtra("amMode", 1)).setup().get()

    @Test
    fun aStudyingSessionSpeaksEndsWithARecordAndIsListed() {
        val ui = startStudying()
        val words = ui.findViewById<TextView>(R.id.tvTime2)
        idle { words.text.toString() == "书翻开了，我陪你把这一页读完。" }
        // The start is counted by a request that runs beside the one for the words.
        idle { server.store.user(userId).has("companion_starts_1") }
        assertEquals(1, server.store.user(userId).get("companion_starts_1").asInt)
        // Two minutes on the clock, then end: the end dialog, then the record and the result dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        Screens.tap(ui.findViewById<View>(R.id.llVoiceEnd))
        idle { ui.supportFragmentManager.findFragmentByTag("accompany_end") is DialogAMEnd }
        Screens.tap((ui.supportFragmentManager.findFragmentByTag("accompany_end") as DialogAMEnd).requireView().findViewById<View>(R.id.tvCommit))
        idle { ui.supportFragmentManager.findFragmentByTag("am_auto_end") is DialogAMAutoEnd }
        val record = server.store.table("companion_records").get(0).asJsonObject
        assertEquals(userId, record.get("user_id").asString)
        assertEquals("背单词", record.get("goal").asString)
        assertEquals(1, record.get("status").asInt)
        assertTrue(record.get("actual_duration").asInt in 110..130)

        val records = Robolectric.buildActivity(AccompanyRecordUI::class.java).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.recyclerView)
        idle { (list.adapter?.itemCount ?: 0) == 1 }
    }

    @Test
    fun endingUnderAMinuteClosesWithoutARecord() {
        val ui = startStudying()
        Screens.tap(ui.findViewById<View>(R.id.llVoiceEnd))
        idle { ui.supportFragmentManager.findFragmentByTag("accompany_end") is DialogAMEnd }
        Screens.tap((ui.supportFragmentManager.findFragmentByTag("accompany_end") as DialogAMEnd).requireView().findViewById<View>(R.id.tvCommit))
        idle { ui.isFinishing }
        assertTrue(server.store.table("companion_records").isEmpty)
    }

    @Test
    fun aDurationInMinutesAndSecondsOpensTheSessionAndIsRecorded() {
        val ui = startStudying("12:30")
        assertEquals("12:30", ui.findViewById<TextView>(R.id.tvTotalTime).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        Screens.tap(ui.findViewById<View>(R.id.llVoiceEnd))
        idle { ui.supportFragmentManager.findFragmentByTag("accompany_end") is DialogAMEnd }
        Screens.tap((ui.supportFragmentManager.findFragmentByTag("accompany_end") as DialogAMEnd).requireView().findViewById<View>(R.id.tvCommit))
        idle { ui.supportFragmentManager.findFragmentByTag("am_auto_end") is DialogAMAutoEnd }
        assertEquals(750, server.store.table("companion_records").get(0).asJsonObject.get("duration").asInt)
    }

    @Test
    fun aSlowSoundDoesNotHoldUpTheScreenAndPlaysOnceBuffered() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(rain), ShadowMediaPlayer.MediaInfo(60_000, 5_000))
        val opening = SystemClock.uptimeMillis()
        val ui = startStudying()
        assertTrue(SystemClock.uptimeMillis() - opening < 5_000)
        // A tap on play, or ending and then continuing, while the sound buffers: the sound and the clock start once it is ready.
        Screens.tap(ui.findViewById<View>(R.id.llVoicePlay))
        Screens.tap(ui.findViewById<View>(R.id.llVoiceEnd))
        idle { ui.supportFragmentManager.findFragmentByTag("accompany_end") is DialogAMEnd }
        Screens.tap((ui.supportFragmentManager.findFragmentByTag("accompany_end") as DialogAMEnd).requireView().findViewById<View>(R.id.tvCancel))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertTrue(ui.findViewById<TextView>(R.id.tvCurrentTime).text.toString() in setOf("00:59", "01:00"))
        assertEquals("暂停", ui.findViewById<TextView>(R.id.tvVoicePlay).text.toString())
    }
}
