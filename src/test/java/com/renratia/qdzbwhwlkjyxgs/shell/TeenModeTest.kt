package com.renratia.qdzbwhwlkjyxgs.shell

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.hyphenate.chat.EMClient
import com.renratia.app.MainActivity
import com.renratia.app.R
import com.renratia.app.mine.ui.vip.Under18AuthTeenModeUI
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.home.adapter.HomeTabAdapter
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.register_login.LoginCellPhoneInputUI
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.app
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.awaitStarted
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.idle
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.launch
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.tap
import com.renratia.qdzbwhwlkjyxgs.teen_mode.TeenModeMainActivity
import com.renratia.qdzbwhwlkjyxgs.teen_mode.TeenModeOneActivity
import com.renratia.qdzbwhwlkjyxgs.util.TeenModeStore
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Teen mode (password on and off, teen home list, teen mine page, under-18 page) and log out. */
@RunWith(RobolectricTestRunner::class)
class TeenModeTest {
    @get:Rule
    val server = TestServer()

    private fun typePassword(screen: TeenModeOneActivity, vararg entries: String): View {
        tap(screen.findViewById<View>(R.id.tvConfirm))
        val view = (screen.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment).requireView()
        for (p in entries) {
            view.findViewById<EditText>(R.id.etRealInput).setText(p)
            idle()
        }
        return view
    }

    @Test
    fun passwordSwitchesTeenModeOnAndOff() {
        server.logIn()
        val on = launch<TeenModeOneActivity>(Intent(app, TeenModeOneActivity::class.java))
        val dialog = typePassword(on, "1234")
        assertEquals("再一次设置密码", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        dialog.findViewById<EditText>(R.id.etRealInput).setText("1234")
        idle()
        awaitStarted(TeenModeMainActivity::class.java)
        assertTrue(TeenModeStore.isOpen())

        val off = launch<TeenModeOneActivity>(Intent(app, TeenModeOneActivity::class.java))
        assertEquals("关闭青少年模式", off.findViewById<TextView>(R.id.tvConfirm).text.toString())
        typePassword(off, "4321")
        assertEquals("和开启青少年模式设置的密码不一致，请重新再输入", ShadowToast.getTextOfLatestToast())
        assertTrue(TeenModeStore.isOpen())
        val again = off.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment
        again.requireView().findViewById<EditText>(R.id.etRealInput).setText("1234")
        idle()
        awaitStarted(MainActivity::class.java)
        assertFalse(TeenModeStore.isOpen())
        assertFalse(TeenModeStore.hasPassword())
    }

    @Test
    fun differentSecondPasswordStartsOver() {
        server.logIn()
        val on = launch<TeenModeOneActivity>(Intent(app, TeenModeOneActivity::class.java))
        val dialog = typePassword(on, "1234", "5678")
        assertEquals("两次密码不一致，请重新设置", ShadowToast.getTextOfLatestToast())
        assertEquals("设置密码", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertFalse(TeenModeStore.isOpen())
    }

    @Test
    fun aRecreatedTeenScreenStaysOnTheMineTab() {
        server.logIn()
        val controller = Robolectric.buildActivity(TeenModeMainActivity::class.java, Intent(app, TeenModeMainActivity::class.java)).setup()
        tap(controller.get().findViewById<View>(R.id.llMine))
        val again = controller.recreate().get()
        idle()
        assertTrue(again.supportFragmentManager.findFragmentByTag("0")!!.isHidden)
        assertTrue(again.findViewById<View>(R.id.ivMine).isSelected)
    }

    @Test
    fun teenHomeListsTheTeenStoriesAndMinePageLogsOut() {
        server.store.insert("stories", JsonObject().apply {
            addProperty("id", "901"); addProperty("title", "星空下的约定"); addProperty("user_id", "1"); addProperty("type", 1)
        })
        server.store.insert("teen_stories", JsonObject().apply { addProperty("story_id", "901") })
        val login = server.logIn()
        idleUntil { EMClient.getInstance().isLoggedIn }
        val teen = launch<TeenModeMainActivity>(Intent(app, TeenModeMainActivity::class.java))
        val list = teen.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { (list.adapter as HomeTabAdapter).items.any { it.story_id == "901" && it.title == "星空下的约定" } }
        // The mine page; from its teen-mode row a teen account goes to the under-18 real-name page.
        tap(teen.findViewById<View>(R.id.llMine))
        MMKV.defaultMMKV().encode("teen_mode_main", true)
        tap(teen.findViewById<View>(R.id.clTeenMode))
        // An account in teen mode by its age, not yet verified, is offered the real-name check there.
        server.store.user(login.user.id).addProperty("is_teenager", true)
        val under18 = launch<Under18AuthTeenModeUI>(awaitStarted(Under18AuthTeenModeUI::class.java))
        assertEquals("mine", under18.intent.getStringExtra("jumpType"))
        idleUntil { under18.findViewById<TextView>(R.id.tvConfirm).text.toString() == "实名认证解除青少年模式" }
        // Log out from the mine page, after confirming.
        tap(teen.findViewById<View>(R.id.clLoginout))
        val confirm = teen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is DialogFragment }
        tap(confirm.requireView().findViewById<View>(R.id.tvConfirm))
        awaitStarted(LoginCellPhoneInputUI::class.java)
        assertNull(MMKV.defaultMMKV().decodeString("token"))
        assertNull(MMKV.defaultMMKV().decodeString("chat_user_token"))
        idleUntil { !EMClient.getInstance().isLoggedIn }
    }
}
