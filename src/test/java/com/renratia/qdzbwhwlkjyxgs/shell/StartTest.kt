package com.renratia.qdzbwhwlkjyxgs.shell

import android.view.View
import com.hyphenate.chat.EMClient
import com.renratia.app.MainActivity
import com.renratia.app.R
import com.renratia.app.home.dialog.SplashDialog
import com.renratia.app.home.ui.SplashActivity
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.app_main.MyApplication
import com.renratia.qdzbwhwlkjyxgs.register_login.LoginCellPhoneInputUI
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.app
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.awaitStarted
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.idle
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.tap
import com.renratia.qdzbwhwlkjyxgs.teen_mode.TeenModeMainActivity
import com.renratia.qdzbwhwlkjyxgs.util.PreferUtils
import com.renratia.qdzbwhwlkjyxgs.util.TeenModeStore
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start (splash, privacy consent, routing by login and teen state) and MyApplication's later starts. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val server = TestServer()

    private fun consentDialog(splash: SplashActivity) =
        (splash.supportFragmentManager.findFragmentByTag("splash") as SplashDialog).requireView()

    @Test
    fun firstStartAsksConsentThenOpensTheLogin() {
        System.clearProperty("onekey.phone")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        tap(consentDialog(splash).findViewById<View>(R.id.tvConfirm))
        assertTrue(PreferUtils.getBoolean(app, "first_run"))
        // Nobody is logged in and this device has no number for one-key login: the phone login opens, the splash stays.
        awaitStarted(LoginCellPhoneInputUI::class.java)
        assertFalse(splash.isFinishing)
    }

    @Test
    fun declinedConsentClosesTheAppAndAsksAgainNextTime() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        tap(consentDialog(splash).findViewById<View>(R.id.tvCancel))
        assertTrue(splash.isFinishing)
        assertFalse(PreferUtils.getBoolean(app, "first_run"))
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        assertNotNull(again.supportFragmentManager.findFragmentByTag("splash"))
    }

    @Test
    fun aRecreatedSplashShowsOneConsentDialogAndItStillAccepts() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        val splash = controller.recreate().get()
        idle()
        assertEquals(1, splash.supportFragmentManager.fragments.count { it is SplashDialog })
        tap(consentDialog(splash).findViewById<View>(R.id.tvConfirm))
        assertTrue(PreferUtils.getBoolean(app, "first_run"))
    }

    @Test
    fun loggedInStartGoesToTheMainOrTheTeenScreen() {
        PreferUtils.putBoolean(app, "first_run", true)
        server.logIn()
        while (org.robolectric.Shadows.shadowOf(app).nextStartedActivity != null) continue
        fun route(): String {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            idle()
            assertTrue(splash.isFinishing)
            return org.robolectric.Shadows.shadowOf(splash).nextStartedActivity.component!!.className
        }
        assertEquals(MainActivity::class.java.name, route())
        // Either teen flag sends the user to teen mode: the account's (teen_mode_main) or the one switched on here.
        MMKV.defaultMMKV().encode("teen_mode_main", true)
        assertEquals(TeenModeMainActivity::class.java.name, route())
        MMKV.defaultMMKV().encode("teen_mode_main", false)
        TeenModeStore.setOpen(true)
        assertEquals(TeenModeMainActivity::class.java.name, route())
    }

    @Test
    fun laterStartLogsImBackInWithTheStoredSession() {
        server.logIn()
        idleUntil { EMClient.getInstance().isLoggedIn }
        EMClient.getInstance().logout(true)
        idleUntil { !EMClient.getInstance().isLoggedIn }
        // The process starts again with the consent given: the application sets up IM with the stored credentials.
        MyApplication.initThirdPartySdk(app)
        idleUntil { EMClient.getInstance().isLoggedIn }
        assertEquals(MMKV.defaultMMKV().decodeString("chat_user_id"), EMClient.getInstance().currentUser)
    }
}
