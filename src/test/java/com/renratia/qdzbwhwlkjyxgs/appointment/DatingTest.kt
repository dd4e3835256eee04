package com.renratia.qdzbwhwlkjyxgs.appointment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.hyphenate.chat.EMClient
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.appointment.dialog.LockYueHuiDialog
import com.renratia.qdzbwhwlkjyxgs.shell.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Dating: list, unlock, curtain, acts with choices over IM, memory card, finish. */
@RunWith(RobolectricTestRunner::class)
class DatingTest {
    @get:Rule
    val server = TestServer()
    private lateinit var userId: String

    @Before
    fun logIn() {
        userId = server.logIn().user.id
        idle { EMClient.getInstance().isLoggedIn }
        server.store.insert("conversations", JsonObject().apply {
            addProperty("id", "41"); addProperty("user_id", userId); addProperty("story_id", "1"); addProperty("character_id", "101")
        })
    }

    /** Runs the main looper with the clock moving (the loading bar animates) until [done]. */
    private fun idle(done: () -> Boolean) = TestServer.idleUntil(15_000, Duration.ofMillis(50), done)

    /** The screen of [type] that the app starts next (waiting for it; others started meanwhile are passed by), started as Android would. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        idle {
            intent = shadowOf(from).nextStartedActivity
            intent != null && intent!!.component?.className == type.name
        }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun clickOption(list: RecyclerView, index: Int) {
        idle { list.adapter!!.itemCount > index && list.findViewHolderForAdapterPosition(index) != null }
        Screens.tap(list.findViewHolderForAdapterPosition(index)!!.itemView)
    }

    @Test
    fun unlockOpensTheCurtainAndTheFirstActAdvancesWithTheChoicesOverIm() {
        val main = Robolectric.buildActivity(AppointmentMainUI::class.java,
            Intent(RuntimeEnvironment.getApplication(), AppointmentMainUI::class.java).putExtra("conversationIdServer", "41")).setup().get()
        val title = main.findViewById<TextView>(R.id.tvTitle)
        idle { title.text.contains("林夏") }
        Screens.tap(main.findViewById<View>(R.id.reBottom))
        // The loading screen unlocks with the free card; the server's "dating" text opens the curtain.
        val loading = next(main, EntryAppointmentLoadingUI::class.java)
        val curtain = next(loading, AppointmentCurtainUI::class.java)
        assertEquals(0, server.store.user(userId).get("dating_card_num").asInt)
        val act1 = curtain.findViewById<TextView>(R.id.tvFirstTaskStatus)
        idle { act1.text.toString() == "未完成" }
        Screens.tap(curtain.findViewById<View>(R.id.reDiyiBigBg))
        val sceneLoading = next(curtain, EntryAppointmentLoadingUI::class.java)
        val act = next(sceneLoading, AppointmentFirstMuUi::class.java)

        clickOption(act.findViewById(R.id.recyclerViewOptions), 1)
        val second = act.findViewById<View>(R.id.llSencondMu)
        idle { second.visibility == View.VISIBLE }
        assertTrue(act.findViewById<TextView>(R.id.tvErMuTitle).text.contains("你今天真好看"))
        clickOption(act.findViewById(R.id.recyclerViewOptions2), 0)
        val third = act.findViewById<View>(R.id.llThirdMu)
        idle { third.visibility == View.VISIBLE }
        // With the act ended, the right button goes on to the second act, which waits to be unlocked.
        Screens.tap(act.findViewById<View>(R.id.ivBottomRightClick))
        val nextLoading = next(act, EntryAppointmentLoadingUI::class.java)
        assertEquals("sceneNext", nextLoading.intent.getStringExtra("jumpType"))
        next(nextLoading, AppointmentFirstMuUi::class.java)
    }

    @Test
    fun anActAtAPlaceWithoutDetailShowsItsChoices() {
        for (place in server.store.table("dating_places")) place.asJsonObject.addProperty("detailed_location", "")
        val loading = Robolectric.buildActivity(EntryAppointmentLoadingUI::class.java,
            Intent(RuntimeEnvironment.getApplication(), EntryAppointmentLoadingUI::class.java)
                .putExtra("jumpType", "zhuan_shu").putExtra("conversationIdServer", "41")).setup().get()
        val curtain = next(loading, AppointmentCurtainUI::class.java)
        idle { curtain.findViewById<TextView>(R.id.tvFirstTaskStatus).text.toString() == "未完成" }
        Screens.tap(curtain.findViewById<View>(R.id.reDiyiBigBg))
        val act = next(next(curtain, EntryAppointmentLoadingUI::class.java), AppointmentFirstMuUi::class.java)
        idle { act.findViewById<RecyclerView>(R.id.recyclerViewOptions).adapter!!.itemCount == 3 }
    }

    @Test
    fun unlockWithoutCardOrDiamondsShowsTheServersReasonAndCloses() {
        server.store.user(userId).addProperty("dating_card_num", 0)
        val loading = Robolectric.buildActivity(EntryAppointmentLoadingUI::class.java,
            Intent(RuntimeEnvironment.getApplication(), EntryAppointmentLoadingUI::class.java)
                .putExtra("jumpType", "zhuan_shu").putExtra("conversationIdServer", "41")).setup().get()
        idle { loading.isFinishing }
        assertEquals("约会卡不足，极钻余额不足", ShadowToast.getTextOfLatestToast())
        assertTrue(server.store.table("datings").isEmpty)
    }

    @Test
    fun theMemoryCardArrivesOverImAndTheFinishScreenShowsIt() {
        // With no dating card left, the dating is paid in diamonds.
        server.store.user(userId).addProperty("dating_card_num", 0)
        server.store.user(userId).addProperty("diamond", 15)
        val main = Robolectric.buildActivity(EntryAppointmentLoadingUI::class.java,
            Intent(RuntimeEnvironment.getApplication(), EntryAppointmentLoadingUI::class.java)
                .putExtra("jumpType", "zhuan_shu").putExtra("conversationIdServer", "41")).setup().get()
        val curtain = next(main, AppointmentCurtainUI::class.java)
        val dating = server.store.table("datings").get(0).asJsonObject
        // Play the three acts through the app's screens: unlock, then both choices.
        for (i in 0 until 3) {
            val sceneId = dating.getAsJsonArray("scenes").get(i).asJsonObject.get("id").asString
            val loading = Robolectric.buildActivity(EntryAppointmentLoadingUI::class.java,
                Intent(RuntimeEnvironment.getApplication(), EntryAppointmentLoadingUI::class.java)
                    .putExtra("jumpType", "scene").putExtra("conversationIdServer", "41").putExtra("scene_id", sceneId)).setup().get()
            val act = next(loading, AppointmentFirstMuUi::class.java)
            clickOption(act.findViewById(R.id.recyclerViewOptions), 0)
            idle { act.findViewById<View>(R.id.llSencondMu).visibility == View.VISIBLE }
            clickOption(act.findViewById(R.id.recyclerViewOptions2), 2)
            idle { act.findViewById<View>(R.id.llThirdMu).visibility == View.VISIBLE }
        }
        // All three acts done: the memory card is made and announced over IM.
        val memory = Robolectric.buildActivity(AppointmentLoadingMemoryUI::class.java,
            Intent(RuntimeEnvironment.getApplication(), AppointmentLoadingMemoryUI::class.java)
                .putExtra("conversation_id", "41").putExtra("dating_id", dating.get("id").asString)).setup().get()
        val finish = next(memory, AppointmentFinishUI::class.java)
        val snapshot = finish.findViewById<TextView>(R.id.tvKuaiZhaoOne)
        idle { snapshot.text.startsWith("我们") }
        assertTrue(snapshot.text.toString(), snapshot.text.startsWith("我们"))
        assertEquals(5, server.store.user(userId).get("diamond").asInt)
        curtain.finish()
    }

    @Test
    fun theRebookQuestionClosesWhenTheFinishScreenIsRecreated() {
        server.store.insert("datings", JsonObject().apply {
            addProperty("id", "51"); addProperty("user_id", userId); addProperty("conversation_id", "41")
            addProperty("character_name", "林夏"); addProperty("avatar", ""); add("scenes", JsonArray())
        })
        val controller = Robolectric.buildActivity(AppointmentFinishUI::class.java,
            Intent(RuntimeEnvironment.getApplication(), AppointmentFinishUI::class.java)
                .putExtra("conversation_id", "41").putExtra("dating_id", "51")).setup()
        Screens.tap(controller.get().findViewById<View>(R.id.ivRightCommit))
        idle { controller.get().supportFragmentManager.fragments.any { it is LockYueHuiDialog } }
        val again = controller.recreate().get()
        Screens.idle()
        assertFalse(again.supportFragmentManager.fragments.any { it is LockYueHuiDialog })
    }
}
