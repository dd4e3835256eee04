package com.renratia.qdzbwhwlkjyxgs.shell

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.hyphenate.chat.EMClient
import com.mobile.auth.gatewayauth.LoginAuthActivity
import com.renratia.app.MainActivity
import com.renratia.app.R
import com.renratia.app.mine.ui.DeleteAccountUI4
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.register_login.AccountBannedActivity
import com.renratia.qdzbwhwlkjyxgs.register_login.LoginCellPhoneInputUI
import com.renratia.qdzbwhwlkjyxgs.register_login.LoginForEditDataStepOneActivity
import com.renratia.qdzbwhwlkjyxgs.register_login.LoginSmscodeInputUI
import com.renratia.qdzbwhwlkjyxgs.register_login.MyWebViewUI
import com.renratia.qdzbwhwlkjyxgs.register_login.OneKeyLoginManager
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.app
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.awaitStarted
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.host
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.idle
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.launch
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.texts
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.tap
import com.renratia.qdzbwhwlkjyxgs.teen_mode.TeenModeMainActivity
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** One-key login and its fall-back, SMS login and where it leads, the banned account page, the agreement pages. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val server = TestServer()

    @After
    fun tearDown() {
        System.clearProperty("onekey.phone")
    }

    private fun clickText(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        tap(find(root)!!)
    }

    private fun token() = MMKV.defaultMMKV().decodeString("token")

    @Test
    fun oneKeyLoginLogsInWithTheSimNumber() {
        System.setProperty("onekey.phone", "13700000007")
        OneKeyLoginManager.manage(app, host())
        val page = launch<LoginAuthActivity>(awaitStarted(LoginAuthActivity::class.java))
        assertTrue(texts(page.window.decorView).contains("137****0007"))
        clickText(page.window.decorView, "本机号码一键登录")
        // A new account: the session is kept, IM logs in and the profile steps open.
        awaitStarted(LoginForEditDataStepOneActivity::class.java)
        assertEquals(server.store.userByPhone("13700000007").get("id").asString, MMKV.defaultMMKV().decodeString("user_id"))
        idleUntil { EMClient.getInstance().isLoggedIn }
    }

    @Test
    fun oneKeyFallsBackToThePhoneLogin() {
        // The user asks for another number on the one-key page.
        System.setProperty("onekey.phone", "13700000007")
        OneKeyLoginManager.manage(app, host())
        val page = launch<LoginAuthActivity>(awaitStarted(LoginAuthActivity::class.java))
        clickText(page.window.decorView, "其他手机号登录")
        awaitStarted(LoginCellPhoneInputUI::class.java)
        assertNull(token())
        // The server refuses the number behind the token: its message is shown and the phone login opens.
        System.setProperty("onekey.phone", "12345")
        OneKeyLoginManager.manage(app, host())
        clickText(launch<LoginAuthActivity>(awaitStarted(LoginAuthActivity::class.java)).window.decorView, "本机号码一键登录")
        awaitStarted(LoginCellPhoneInputUI::class.java)
        assertEquals("一键登录失败，请使用其他手机号登录", ShadowToast.getTextOfLatestToast())
        assertNull(token())
    }

    private fun codeScreen(phone: String): LoginSmscodeInputUI {
        val input = launch<LoginCellPhoneInputUI>(Intent(app, LoginCellPhoneInputUI::class.java))
        input.findViewById<EditText>(R.id.etPhone).setText(phone)
        tap(input.findViewById<View>(R.id.reCb))
        tap(input.findViewById<View>(R.id.tvCommit))
        return launch(awaitStarted(LoginSmscodeInputUI::class.java))
    }

    private fun enterCode(screen: LoginSmscodeInputUI, code: String) {
        val boxes = listOf(R.id.etCode1, R.id.etCode2, R.id.etCode3, R.id.etCode4, R.id.etCode5, R.id.etCode6)
        boxes.forEachIndexed { i, id -> screen.findViewById<EditText>(id).setText(code[i].toString()) }
        tap(screen.findViewById<View>(R.id.tvCommit))
    }

    @Test
    fun smsLoginSendsACodeCountsDownAndLogsIn() {
        val phone = "13600000006"
        val screen = codeScreen(phone)
        idleUntil { server.smsCode(phone) != null }
        val getCode = screen.findViewById<TextView>(R.id.tvGetCode)
        idleUntil { getCode.text.startsWith("重新获取(") }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("获取验证码", getCode.text.toString())
        // Resend: a new code, and the countdown again.
        val first = server.smsCode(phone)
        tap(getCode)
        idleUntil { getCode.text.startsWith("重新获取(") }
        enterCode(screen, server.smsCode(phone)!!)
        awaitStarted(LoginForEditDataStepOneActivity::class.java)
        assertTrue(screen.isFinishing)
        assertEquals(phone, server.store.userByToken(token()).get("phone").asString)
        idleUntil { EMClient.getInstance().isLoggedIn }
        assertTrue(first != null)
    }

    @Test
    fun phoneAndCodeRulesHoldTheLoginBack() {
        val input = launch<LoginCellPhoneInputUI>(Intent(app, LoginCellPhoneInputUI::class.java))
        val phone = input.findViewById<EditText>(R.id.etPhone)
        val commit = input.findViewById<View>(R.id.tvCommit)
        for ((number, message) in listOf("1360000" to "请输入11位手机号", "23600000006" to "请输入以1开头的手机号",
            "13600000006" to "请先阅读并勾选同意用户协议和隐私政策")) {
            phone.setText(number)
            tap(commit)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        assertNull(shadowOf(app).nextStartedActivity)
        // A wrong code: the server refuses it and nobody is logged in.
        val screen = codeScreen("13600000006")
        idleUntil { server.smsCode("13600000006") != null }
        val wrong = if (server.smsCode("13600000006") == "000000") "111111" else "000000"
        enterCode(screen, wrong)
        idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertNull(token())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun loginRoutesByTheAccountState() {
        fun route(phone: String): String {
            server.logIn(phone)
            return generateSequence { shadowOf(app).nextStartedActivity }.last().component!!.className
        }
        // An account whose deletion was applied for goes to the deletion page, without IM.
        server.store.createUser("13400000004").addProperty("logout_applied", true)
        assertEquals(DeleteAccountUI4::class.java.name, route("13400000004"))
        assertFalse(EMClient.getInstance().isLoggedIn)
        // A verified minor goes to teen mode and the account's teen flag is kept; a verified adult to the main screen.
        val minor = server.store.createUser("13400000005")
        minor.addProperty("is_real_auth", true); minor.addProperty("is_nonage", true)
        assertEquals(TeenModeMainActivity::class.java.name, route("13400000005"))
        assertTrue(MMKV.defaultMMKV().decodeBool("teen_mode_main", false))
        server.store.createUser("13400000006").addProperty("is_real_auth", true)
        assertEquals(MainActivity::class.java.name, route("13400000006"))
        assertFalse(MMKV.defaultMMKV().decodeBool("teen_mode_main", true))
    }

    @Test
    fun bannedAccountOpensTheBannedPage() {
        val user = server.store.createUser("13500000005")
        user.add("banned", JsonObject().apply {
            addProperty("reason", "发布违规内容"); addProperty("duration_text", "7天")
            addProperty("started_at_text", "2025-01-01 10:00"); addProperty("unban_at_text", "2025-01-08 10:00")
        })
        val screen = codeScreen("13500000005")
        idleUntil { server.smsCode("13500000005") != null }
        enterCode(screen, server.smsCode("13500000005")!!)
        val banned = launch<AccountBannedActivity>(awaitStarted(AccountBannedActivity::class.java))
        assertEquals("发布违规内容", banned.findViewById<TextView>(R.id.tvBanReason).text.toString())
        assertEquals("7天", banned.findViewById<TextView>(R.id.tvBanDuration).text.toString())
        assertNull(token())
    }

    @Test
    fun agreementLinkOpensTheWebPage() {
        val input = launch<LoginCellPhoneInputUI>(Intent(app, LoginCellPhoneInputUI::class.java))
        val agreement = input.findViewById<TextView>(R.id.tvAgreement)
        val spans = (agreement.text as Spanned).getSpans(0, agreement.text.length, ClickableSpan::class.java)
        spans[1].onClick(agreement)
        val web = launch<MyWebViewUI>(awaitStarted(MyWebViewUI::class.java))
        assertEquals("隐私政策", web.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("https://www.app-site.example/agreement/privacyAgreement.html",
            shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        tap(web.findViewById<View>(R.id.ivBack))
        assertTrue(web.isFinishing)
    }
}
