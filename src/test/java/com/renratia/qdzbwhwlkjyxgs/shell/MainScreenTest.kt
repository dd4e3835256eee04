package com.renratia.qdzbwhwlkjyxgs.shell

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonObject
import com.hyphenate.chat.EMClient
import com.renratia.app.MainActivity
import com.renratia.app.R
import com.renratia.app.find.FindFragment
import com.renratia.app.home.HomeFragment
import com.renratia.app.mine.NewMineFragment
import com.renratia.app.plot.ui.IMMsgTabFragment
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.register_login.LoginCellPhoneInputUI
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.app
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.awaitStarted
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.idle
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.launch
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.tap
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ImApi

/** The main screen (four tabs, extra_target_tab, unread badge, start-up dialogs, forced log-out). */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val server = TestServer()

    private fun main(tab: Int? = null): MainActivity {
        val intent = Intent(app, MainActivity::class.java)
        if (tab != null) intent.putExtra("extra_target_tab", tab)
        return launch(intent)
    }

    /** The tab shown (tabs are stored under their index as tag), checking that the others are hidden. */
    private fun shown(main: MainActivity): Any {
        val visible = (0..3).mapNotNull { main.supportFragmentManager.findFragmentByTag(it.toString()) }.filter { !it.isHidden }
        assertEquals(1, visible.size)
        return visible[0]
    }

    private fun dialog(main: MainActivity, tag: String): View? {
        idleUntil { main.supportFragmentManager.findFragmentByTag(tag) != null }
        return (main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).view
    }

    @Test
    fun fourTabsTheTargetTabAndMineBehindLogin() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("extra_target_tab", 2)).setup()
        val main = controller.get()
        assertTrue(shown(main) is IMMsgTabFragment)
        assertTrue(main.findViewById<View>(R.id.ivMsg).isSelected)
        tap(main.findViewById<View>(R.id.llFind))
        assertTrue(shown(main) is FindFragment)
        tap(main.findViewById<View>(R.id.llHome))
        assertTrue(shown(main) is HomeFragment)
        // Nobody is logged in: the mine tab opens the login instead and the home tab stays.
        tap(main.findViewById<View>(R.id.llMine))
        awaitStarted(LoginCellPhoneInputUI::class.java)
        assertTrue(shown(main) is HomeFragment)
        // A task sends the user back to a tab of the running main screen.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("extra_target_tab", 2))
        assertTrue(shown(main) is IMMsgTabFragment)
        assertEquals(1, main.supportFragmentManager.fragments.count { it is IMMsgTabFragment })
        // Recreated (a rotation), the screen stays on the tab the user chose, alone.
        tap(main.findViewById<View>(R.id.llFind))
        val again = controller.recreate().get()
        idle()
        assertTrue(shown(again) is FindFragment)
        assertTrue(again.findViewById<View>(R.id.ivFind).isSelected)
    }

    @Test
    fun unreadBadgeFollowsImMessages() {
        val login = server.logIn()
        idleUntil { EMClient.getInstance().isLoggedIn }
        server.store.user(login.user.id).addProperty("age_confirm", 1)
        server.store.user(login.user.id).addProperty("contact_phone", "13900000009")
        val main = main(3)
        assertTrue(shown(main) is NewMineFragment)
        val badge = main.findViewById<TextView>(R.id.tvUnReadCount)
        assertEquals(View.GONE, badge.visibility)
        ImApi.sendText(server.server, "character_7", login.user.id, "在吗？", null)
        ImApi.sendText(server.server, "character_7", login.user.id, "想你了", null)
        idleUntil { badge.visibility == View.VISIBLE && badge.text.toString() == "2" }
        // A conversation read elsewhere posts the refresh event.
        EMClient.getInstance().chatManager().markAllConversationsAsRead()
        EventBus.getDefault().post("mainacitivy_msg_red_count")
        idle()
        assertEquals(View.GONE, badge.visibility)
    }

    @Test
    fun startUpDialogsVersionThenAgeThenContactPhone() {
        val login = server.logIn()
        server.store.insert("app_versions", JsonObject().apply {
            addProperty("latestVersion", "1.3.00"); addProperty("forceUpdate", false)
            addProperty("description", "新增陪伴模式"); addProperty("updateUrl", "https://download.example/app.apk")
        })
        val main = main()
        val version = dialog(main, "version")!!
        assertEquals("新增陪伴模式", version.findViewById<TextView>(R.id.tvContent).text.toString())
        tap(version.findViewById<View>(R.id.tvCancel))
        // Then the age: "18 or older" is sent to the server, then the contact phone is asked for.
        tap(dialog(main, "age")!!.findViewById<View>(R.id.tv18Above))
        dialog(main, "contact_phone")
        assertEquals(1, server.store.user(login.user.id).get("age_confirm").asInt)
        // The closed update is not offered again; the answered age is not asked again.
        val again = main()
        idleUntil { again.supportFragmentManager.findFragmentByTag("contact_phone") != null }
        assertNull(again.supportFragmentManager.findFragmentByTag("version"))
        assertNull(again.supportFragmentManager.findFragmentByTag("age"))
    }

    @Test
    fun forcedUpdateCannotBeClosed() {
        server.logIn()
        server.store.insert("app_versions", JsonObject().apply {
            addProperty("latestVersion", "2.0.0"); addProperty("forceUpdate", true)
            addProperty("description", "必须更新"); addProperty("updateUrl", "https://download.example/app.apk")
        })
        val main = main()
        val version = dialog(main, "version")!!
        assertEquals(View.GONE, version.findViewById<View>(R.id.tvCancel).visibility)
        tap(version.findViewById<View>(R.id.tvConfirm))
        assertEquals("https://download.example/app.apk", shadowOf(app).nextStartedActivity.dataString)
        assertTrue((main.supportFragmentManager.findFragmentByTag("version") as DialogFragment).isVisible)
        assertNull(main.supportFragmentManager.findFragmentByTag("age"))
    }

    @Test
    fun vipAndDailyRechargePopUpsOnceADay() {
        server.logIn()
        server.store.insert("home_popups", JsonObject().apply {
            addProperty("pop_type", 1); addProperty("pop_url", "https://img.example/vip.png"); addProperty("jump_url", "")
        })
        server.store.insert("recharge_images", JsonObject().apply { addProperty("url", "https://img.example/day.png") })
        val main = main()
        dialog(main, "vip_pop")
        dialog(main, "every_day")
        val again = main()
        idleUntil { again.supportFragmentManager.findFragmentByTag("age") != null }
        assertNull(again.supportFragmentManager.findFragmentByTag("vip_pop"))
        assertNull(again.supportFragmentManager.findFragmentByTag("every_day"))
    }

    @Test
    fun forcedImLogOutEndsTheSession() {
        val login = server.logIn()
        idleUntil { EMClient.getInstance().isLoggedIn }
        val main = main()
        // The account logs in on another device: IM ends this session.
        ImApi.endSessions(server.server, login.user.id, 206)
        tap(dialog(main, "offline")!!.findViewById<View>(R.id.tvConfirm))
        awaitStarted(LoginCellPhoneInputUI::class.java)
        assertNull(MMKV.defaultMMKV().decodeString("token"))
        assertTrue(main.isFinishing)
        assertFalse(EMClient.getInstance().isLoggedIn)
    }

    @Test
    fun theForcedLogOutDialogStillLogsOutAfterTheScreenIsRecreated() {
        val login = server.logIn()
        idleUntil { EMClient.getInstance().isLoggedIn }
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        ImApi.endSessions(server.server, login.user.id, 206)
        dialog(controller.get(), "offline")
        val again = controller.recreate().get()
        tap(dialog(again, "offline")!!.findViewById<View>(R.id.tvConfirm))
        awaitStarted(LoginCellPhoneInputUI::class.java)
        assertTrue(again.isFinishing)
    }
}
