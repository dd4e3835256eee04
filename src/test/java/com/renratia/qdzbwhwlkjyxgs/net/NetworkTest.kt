package com.renratia.qdzbwhwlkjyxgs.net

import android.widget.TextView
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.drake.net.utils.scopeNetLife
import com.google.gson.JsonObject
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.home.bean.UserAuthInfoBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInfoBean
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import com.renratia.qdzbwhwlkjyxgs.register_login.AccountBannedActivity
import com.renratia.qdzbwhwlkjyxgs.register_login.bean.CellPhoneSmscodeLoginBean
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.host
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The app's network stack (Drake Net replacement, CommonHeadParameteInterceptor, ApiEncryption, MyGsonConverter) against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    @get:Rule
    val server = TestServer()

    private val phone = "13900000001"

    @Test
    fun requestThroughTheAppsStackReachesTheServerAndComesBackAsTheBean() {
        val login = server.login(phone)
        assertTrue(login.token.isNotBlank())
        assertEquals(phone, login.user.phone)
        assertTrue(login.isFirstRegister)
        // The encrypted request was opened with the server's key: the interceptor's headers arrived with it.
        assertEquals("android", server.store.userByPhone(phone).getAsJsonObject("device").get("platform").asString)

        MMKV.defaultMMKV().encode("token", login.token)
        val (visit, auth, text) = runBlocking {
            Triple(
                Post<UserInfoBean>("/api/user/visit").await(),
                Get<UserAuthInfoBean>("/api/user/getRealAuthStatus").await(),
                Post<String>("/api/user/visit") { converter = SerializationConverter() }.await(),
            )
        }
        assertEquals(login.user.id, visit.id)
        assertEquals(phone, visit.phone)
        assertFalse(auth.is_real_auth)
        assertFalse(auth.is_age_confirm)
        // A String result through SerializationConverter is the data's JSON text.
        assertEquals(phone, JSONObject(text).getString("phone"))

        // POST and GET went out encrypted by ApiEncryption, and the server opened them with its own key.
        server.server.route("/api/test/seen") { c -> c.method + " " + c.headers["x-api-encryption"] + " " + c.str("phone") }
        val seen = runBlocking {
            listOf(Post<String>("/api/test/seen") { json("phone" to phone); converter = SerializationConverter() }.await(),
                Get<String>("/api/test/seen") { param("phone", phone); converter = SerializationConverter() }.await())
        }
        assertEquals(listOf("POST v1 $phone", "GET v1 $phone"), seen)
    }

    @Test
    fun anErrorCodeBecomesResponseExceptionWithItsTagAndReachesTheErrorHandler() {
        runBlocking { Post<String>("/api/send-code") { json("phone" to phone); converter = SerializationConverter() }.await() }
        val wrong = "%06d".format((server.smsCode(phone)!!.toInt() + 1) % 1_000_000)
        val error = runCatching {
            runBlocking { Post<CellPhoneSmscodeLoginBean>("/api/login") { json("phone" to phone, "code" to wrong) }.await() }
        }.exceptionOrNull()
        assertTrue(error is ResponseException)
        assertEquals(400, (error as ResponseException).tag)
        assertEquals("验证码错误", error.message)

        // A scope without its own catch hands the error to the app's error handler, which shows the server's message.
        var done = false
        host().scopeNetLife {
            Post<CellPhoneSmscodeLoginBean>("/api/login") { json("phone" to phone, "code" to wrong) }.await()
        }.finally { done = true }
        idleUntil { done }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theBanCodeLogsOutAndOpensAccountBannedActivity() {
        val login = server.login(phone)
        MMKV.defaultMMKV().encode("token", login.token)
        server.store.userByPhone(phone).add("banned", JsonObject().apply {
            addProperty("reason", "发布违规内容")
            addProperty("duration_text", "7天")
            addProperty("started_at_text", "2026-01-01 10:00")
            addProperty("unban_at_text", "2026-01-08 10:00")
        })

        var error: Throwable? = null
        var done = false
        host().scopeNetLife {
            Post<UserInfoBean>("/api/user/visit").await()
        }.catch { error = it }.finally { done = true }
        idleUntil { done }

        assertEquals(40302, (error as ResponseException).tag)
        assertNull(MMKV.defaultMMKV().decodeString("token"))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val intent = generateSequence { app.nextStartedActivity }.first { it.component?.className == AccountBannedActivity::class.java.name }
        assertNotNull(intent.getStringExtra("bodyString"))
        val banned = Robolectric.buildActivity(AccountBannedActivity::class.java, intent).setup().get()
        assertEquals("发布违规内容", banned.findViewById<TextView>(R.id.tvBanReason).text.toString())
    }
}
