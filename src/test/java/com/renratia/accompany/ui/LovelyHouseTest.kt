package com.renratia.accompany.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.renratia.accompany.dialog.DialogCatEat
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
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Lovely house: enter, adopt, cat detail, pet and feed (free then paid), leave. */
@RunWith(RobolectricTestRunner::class)
class LovelyHouseTest {
    @get:Rule
    val server = TestServer()
    private lateinit var userId: String

    @Before
    fun logIn() {
        // Frames wait for the clock as on a device: the house's heart and look-cat loops run only as far as [idle] advances it.
        ShadowChoreographer.setPaused(true)
        userId = server.logIn().user.id
        // The new-profile page that the log-in opens is not this screen's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    private fun idle(done: () -> Boolean) = TestServer.idleUntil(15_000, Duration.ofMillis(50), done)

    /** Taps [view] through [Screens.tap] once a frame has laid it out (frames wait for the clock here). */
    private fun tap(view: View) {
        runCatching { idle { view.isShown && view.width > 0 } }
        Screens.tap(view)
    }

    @Test
    fun adoptACatEnterTheHouseAndPetIt() {
        val house = Robolectric.buildActivity(LovelyHouseUI::class.java).setup().get()
        // No cat yet: the house offers one to adopt.
        idle { house.findViewById<View>(R.id.ivCatStatus).visibility == View.GONE }
        assertEquals(View.VISIBLE, house.findViewById<View>(R.id.reGetCat).visibility)
        tap(house.findViewById<View>(R.id.ivWaitGet))
        val adopt = shadowOf(house).nextStartedActivity
        assertEquals(GetCatUI::class.java.name, adopt.component!!.className)
        val get = Robolectric.buildActivity(GetCatUI::class.java, adopt).setup().get()
        get.findViewById<EditText>(R.id.etContent).setText("团子")
        tap(get.findViewById<View>(R.id.ivGet))
        idle { get.isFinishing }

        // Back in the house, the cat is there; its detail counts today's interactions.
        val again = Robolectric.buildActivity(LovelyHouseUI::class.java).setup().get()
        val nickname = again.findViewById<TextView>(R.id.tvCatNickname)
        idle { nickname.text.toString() == "团子" }
        assertEquals(View.GONE, again.findViewById<View>(R.id.reGetCat).visibility)
        tap(again.findViewById<View>(R.id.ivCatStatus))
        val detail = Robolectric.buildActivity(CatDetailUI::class.java, shadowOf(again).nextStartedActivity).setup().get()
        val pet = detail.findViewById<TextView>(R.id.tvMo)
        idle { pet.text.toString() == "今日5/5" }
        tap(detail.findViewById<View>(R.id.llMo))
        idle { pet.text.toString() == "今日4/5" }
        assertEquals(2, server.store.find("cats", "user_id", userId).get("growth_value").asInt)
        // Leaving the house is reported.
        again.onBackPressedDispatcher.onBackPressed()
        idle { server.store.user(userId).has("heart_home_left_at") }
    }

    @Test
    fun feedingPastTheFreeOnesIsPaidAndRefusedWithoutGold() {
        server.store.insert("cats", com.google.gson.JsonObject().apply { addProperty("user_id", userId); addProperty("name", "团子") })
        val detail = Robolectric.buildActivity(CatDetailUI::class.java, Intent()).setup().get()
        val eat = detail.findViewById<TextView>(R.id.tvEat)
        idle { eat.text.toString() == "免费3/3" }
        for (left in 2 downTo 0) {
            tap(detail.findViewById<View>(R.id.llEat))
            idle { eat.text.toString() == "免费$left/3" }
        }
        // No free feed left: the payment dialog; gold that does not cover it is refused with the server's reason.
        tap(detail.findViewById<View>(R.id.llEat))
        idle { detail.supportFragmentManager.fragments.any { it is DialogCatEat } }
        val dialog = detail.supportFragmentManager.fragments.filterIsInstance<DialogCatEat>().single()
        tap(dialog.requireView().findViewById<View>(R.id.llJinbi))
        val message = detail.findViewById<TextView>(R.id.tvMsgShow)
        idle { message.text.toString() == "金币不足" }
        assertEquals(15, server.store.find("cats", "user_id", userId).get("growth_value").asInt)
        assertTrue(server.store.user(userId).get("gold").asInt == 0)
    }
}
