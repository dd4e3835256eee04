package com.renratia.qdzbwhwlkjyxgs

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.drake.net.Post
import com.hyphenate.chat.EMClient
import com.renratia.qdzbwhwlkjyxgs.app_main.MyApplication
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import com.renratia.qdzbwhwlkjyxgs.register_login.bean.CellPhoneSmscodeLoginBean
import com.renratia.qdzbwhwlkjyxgs.util.LoginManage
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server
import server.Store

/**
 * Test base (a JUnit rule: `@get:Rule val server = TestServer()`): a fresh replacement server in the test's JVM,
 * the app pointed at it by its settings (renratia.baseUrl, renratia.publicKey) and MyApplication's network set-up
 * run again (Robolectric creates the application before rules run), stopped after the test.
 */
class TestServer : ExternalResource() {
    lateinit var server: Server
        private set

    val store: Store get() = server.store

    override fun before() {
        server = Server.start(0).useForApp()
        MyApplication.initNet(RuntimeEnvironment.getApplication())
    }

    /** Stops the server; the IM session that [logIn] opened ends too, so the next test's log-in is not refused. */
    override fun after() {
        EMClient.getInstance().logout(true)
        server.stop()
    }

    /** The last SMS code the server sent to [phone]. */
    fun smsCode(phone: String): String? = store.smsCode(phone)

    /** The SMS log-in through the app's own requests (/api/send-code, then /api/login with the code sent). */
    fun login(phone: String = "13900000001"): CellPhoneSmscodeLoginBean = runBlocking {
        Post<String>("/api/send-code") {
            json("phone" to phone)
            converter = SerializationConverter()
        }.await()
        Post<CellPhoneSmscodeLoginBean>("/api/login") { json("phone" to phone, "code" to smsCode(phone)) }.await()
    }

    /** [login], then the app keeps the session as after a log-in screen (LoginManage.onLoginSuccess: token, user, IM). */
    fun logIn(phone: String = "13900000001", activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()): CellPhoneSmscodeLoginBean =
        login(phone).also { LoginManage.onLoginSuccess(it, activity) }

    companion object {
        /** Runs the main looper (and waits for background work) until [done], for at most [millis]. */
        fun idleUntil(millis: Long = 10_000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + millis
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}
