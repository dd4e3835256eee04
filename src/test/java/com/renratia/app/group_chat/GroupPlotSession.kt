package com.renratia.app.group_chat

import android.app.Application
import android.os.Looper
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.renratia.qdzbwhwlkjyxgs.app_main.MyApplication
import com.tencent.mmkv.MMKV
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server

/**
 * The app signed in as the seed user (token in MMKV, IM logged in) against the replacement server in this JVM, set up
 * the way MyApplication joins the network.
 */
abstract class GroupPlotSession {
    lateinit var server: Server
    lateinit var token: String
    val app: Application get() = RuntimeEnvironment.getApplication()
    private val http = OkHttpClient()

    @Before
    fun signIn() {
        server = Server.start(0).useForApp()
        MyApplication.initNet(app)
        token = server.store.issueToken(server.store.user("1"))
        MMKV.defaultMMKV().encode("token", token)
        MMKV.defaultMMKV().encode("user_id", "1")
        MMKV.defaultMMKV().encode("name", "演示用户")
        MMKV.defaultMMKV().encode("avatar", "https://img.example/me.png")
        var ok = false
        EMClient.getInstance().loginWithToken("user_1", token, object : EMCallBack {
            override fun onSuccess() { ok = true }
            override fun onError(code: Int, error: String?) = throw AssertionError("IM login: $code $error")
        })
        idleUntil { ok }
    }

    @After
    fun signOut() {
        EMClient.getInstance().logout(true)
        idleUntil { !EMClient.getInstance().isLoggedIn }
        server.stop()
    }

    /** The envelope's data of a plain JSON POST as the signed-in user (what another screen would have done). */
    fun api(path: String, vararg fields: Pair<String, Any?>): JsonObject {
        val body = JsonObject()
        for ((k, v) in fields) if (v is JsonElement) body.add(k, v) else body.addProperty(k, v?.toString())
        val request = Request.Builder().url(server.baseUrl() + path).header("authorization", "Bearer $token")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        http.newCall(request).execute().use {
            val envelope = JsonParser.parseString(it.body!!.string()).asJsonObject
            assertTrue(envelope.toString(), envelope.get("code").asInt == 200)
            return envelope.getAsJsonObject("data")
        }
    }

    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Also moves the looper's clock, so posted delays (the chat shows live messages 200 ms apart) run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }
}
