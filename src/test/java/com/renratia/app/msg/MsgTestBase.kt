package com.renratia.app.msg

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hyphenate.chat.EMClient
import com.renratia.qdzbwhwlkjyxgs.TestServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.Server
import java.time.Duration

/** The replacement server in this JVM (TestServer), a user logged in the way the app does it, and its stories. */
abstract class MsgTestBase {
    @get:Rule
    val net = TestServer()
    val server: Server get() = net.server
    lateinit var token: String
    lateinit var host: FragmentActivity
    private val http = OkHttpClient()

    @Before
    fun openHost() {
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun logOutOfIm() {
        EMClient.getInstance().logout(true)
        idleUntil { !EMClient.getInstance().isLoggedIn }
    }

    /** The app's log-in (token, user, IM log-in), waited for until IM is in; the user has gold to chat with. */
    fun logIn() {
        token = net.logIn(activity = host).token
        user().addProperty("gold", 100)
        idleUntil { EMClient.getInstance().isLoggedIn }
    }

    /** The logged-in user's row on the server. */
    fun user(): JsonObject = server.store.userByToken(token)

    /** A story of user 2 with one character, in the stories and characters tables the home part keeps. */
    fun story(id: String, characterId: String, name: String, locked: Boolean = false): JsonObject {
        server.store.insert("characters", JsonObject().apply {
            addProperty("id", characterId); addProperty("user_id", "2"); addProperty("nickname", name); addProperty("avatar", "")
        })
        return server.store.insert("stories", JsonObject().apply {
            addProperty("id", id); addProperty("title", name); addProperty("user_id", "2"); addProperty("status", 1)
            addProperty("is_locked", if (locked) 1 else 0); addProperty("character_ids", characterId)
            add("characters", JsonArray().apply { add(JsonObject().apply { addProperty("character_id", characterId) }) })
        })
    }

    /** POSTs plain JSON as the user (the server reads it unencrypted) and returns the envelope's data. */
    fun api(path: String, body: JsonObject): JsonObject {
        val rb = Request.Builder().url(server.baseUrl() + path).post(body.toString().toRequestBody("application/json".toMediaType()))
            .header("authorization", "Bearer $token")
        http.newCall(rb.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") }
    }

    fun obj(vararg kv: Pair<String, Any?>) = JsonObject().apply {
        kv.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v?.toString()) }
    }

    /**
     * Runs the main looper with its clock moving on (replies are shown 1.5 s apart) until [done]; the network
     * threads get real time (about [timeoutMs] in all; the looper's clock is not the wall clock).
     */
    fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
        var left = timeoutMs / 20
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            assertTrue("timed out", left-- > 0)
            Thread.sleep(20)
        }
    }
}
