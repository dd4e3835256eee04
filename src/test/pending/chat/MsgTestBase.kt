package com.renratia.app.msg

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.drake.net.NetConfig
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hyphenate.chat.EMClient
import com.renratia.qdzbwhwlkjyxgs.app_main.MyApplication
import com.renratia.qdzbwhwlkjyxgs.register_login.bean.CellPhoneSmscodeLoginBean
import com.renratia.qdzbwhwlkjyxgs.util.LoginManage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.Server
import java.time.Duration

/** The replacement server in this JVM, the app pointed at it, and a user logged in the way the app does it. */
abstract class MsgTestBase {
    lateinit var server: Server
    lateinit var token: String
    lateinit var host: FragmentActivity
    private val http = OkHttpClient()

    @Before
    fun startServer() {
        server = Server.start(0).useForApp()
        MyApplication.initNet(ApplicationProvider.getApplicationContext<Application>())
        NetConfig.host = server.baseUrl()
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun stopServer() {
        EMClient.getInstance().logout(true)
        idleUntil { !EMClient.getInstance().isLoggedIn }
        server.stop()
    }

    /** SMS log-in against the server, then the app's own log-in bookkeeping (MMKV, IM log-in). */
    fun logIn(phone: String = "13800000000") {
        api("/api/send-code", obj("phone" to phone))
        val answer = api("/api/login", obj("phone" to phone, "code" to server.store.smsCode(phone)))
        val bean = Gson().fromJson(answer.get("data"), CellPhoneSmscodeLoginBean::class.java)
        LoginManage.onLoginSuccess(bean, host)
        idleUntil { EMClient.getInstance().isLoggedIn }
        token = bean.token
    }

    /** A story of user 2 with one character, in the stories and characters tables the home part keeps. */
    fun story(id: String, characterId: String, name: String, locked: Boolean = false): JsonObject {
        server.store.insert("characters", JsonObject().apply {
            addProperty("id", characterId); addProperty("user_id", "2"); addProperty("nickname", name); addProperty("avatar", "c.png")
        })
        return server.store.insert("stories", JsonObject().apply {
            addProperty("id", id); addProperty("title", name); addProperty("user_id", "2"); addProperty("status", 1)
            addProperty("is_locked", if (locked) 1 else 0); addProperty("character_ids", characterId)
            add("characters", JsonArray().apply { add(JsonObject().apply { addProperty("character_id", characterId) }) })
        })
    }

    /** The logged-in user's row on the server. */
    fun user(): JsonObject = server.store.userByToken(token)

    /** POSTs plain JSON (the server reads it unencrypted) and returns the envelope. */
    fun api(path: String, body: JsonObject, auth: String? = if (::token.isInitialized) token else null): JsonObject {
        val rb = Request.Builder().url(server.baseUrl() + path).post(body.toString().toRequestBody("application/json".toMediaType()))
        if (auth != null) rb.header("authorization", "Bearer $auth")
        http.newCall(rb.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    fun obj(vararg kv: Pair<String, Any?>) = JsonObject().apply {
        kv.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v?.toString()) }
    }

    /** Runs the main looper (its clock moves on) until [done], with real time for the network threads. */
    fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.nanoTime() / 1_000_000 + timeoutMs
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            assertTrue("timed out", System.nanoTime() / 1_000_000 < end)
            Thread.sleep(20)
        }
    }
}
