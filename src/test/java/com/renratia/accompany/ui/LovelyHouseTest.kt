package com.renratia.accompany.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.renratia.accompany.dialog.DialogCatEat
import com.hyphenate.chat.EMClient
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 41: lovely house: enter, adopt, cat detail, interact and feed, roles, leave. */
@RunWith(RobolectricTestRunner::class)
class LovelyHouseTest {
    @get:Rule
    val server = TestServer()
    private lateinit var userId: String

    @Before
    fun logIn() {
        userId = server.logIn().user.id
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

    @Test
    fun adoptACatEnterTheHouseAndPetIt() {
        val house = Robolectric.buildActivity(LovelyHouseUI::class.java).setup().get()
        idle { house.findViewById<View>(R.id.reGetCat).visibility == View.VISIBLE }
        house.findViewById<View>(R.id.ivWaitGet).performClick()
        val adopt = shadowOf(house).nextStartedActivity
        assertEquals(GetCatUI::class.java.name, adopt.component!!.className)
        val get = Robolectric.buildActivity(GetCatUI::class.java, adopt).setup().get()
        get.findViewById<EditText>(R.id.etContent).setText("团子")
        get.findViewById<View>(R.id.ivGet).performClick()
        idle { get.isFinishing }

        // Back in the house, the cat is there; its detail counts today's interactions.
        val again = Robolectric.buildActivity(LovelyHouseUI::class.java).setup().get()
        val nickname = again.findViewById<TextView>(R.id.tvCatNickname)
        idle { nickname.text.toString() == "团子" }
        again.findViewById<View>(R.id.ivCatStatus).performClick()
        val detail = Robolectric.buildActivity(CatDetailUI::class.java, shadowOf(again).nextStartedActivity).setup().get()
        val pet = detail.findViewById<TextView>(R.id.tvMo)
        idle { pet.text.toString() == "今日5/5" }
        detail.findViewById<View>(R.id.llMo).performClick()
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
            detail.findViewById<View>(R.id.llEat).performClick()
            idle { eat.text.toString() == "免费$left/3" }
        }
        // No free feed left: the payment dialog; gold that does not cover it is refused with the server's reason.
        detail.findViewById<View>(R.id.llEat).performClick()
        idle { detail.supportFragmentManager.fragments.any { it is DialogCatEat } }
        val dialog = detail.supportFragmentManager.fragments.filterIsInstance<DialogCatEat>().single()
        dialog.requireView().findViewById<View>(R.id.llJinbi).performClick()
        val message = detail.findViewById<TextView>(R.id.tvMsgShow)
        idle { message.text.toString() == "金币不足" }
        assertEquals(15, server.store.find("cats", "user_id", userId).get("growth_value").asInt)
        assertTrue(server.store.user(userId).get("gold").asInt == 0)
    }
}
