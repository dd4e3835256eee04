package com.renratia.app.group_chat

import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.json
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Server

/**
 * The app signed in as the seed user (token in MMKV, IM logged in) against the replacement server in this JVM
 * (TestServer), set up the way MyApplication joins the network.
 */
abstract class GroupPlotSession {
    @get:Rule
    val net = TestServer()
    val server: Server get() = net.server
    lateinit var token: String
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        token = server.store.issueToken(server.store.user("1"))
        MMKV.defaultMMKV().encode("token", token)
        MMKV.defaultMMKV().encode("user_id", "1")
        MMKV.defaultMMKV().encode("name", "演示用户")
        MMKV.defaultMMKV().encode("avatar", "https://img.example/me.png")
        TestServer.imLogIn("user_1", token)
    }

    /** The envelope's data of a plain JSON POST as the signed-in user (what another screen would have done). */
    fun api(path: String, vararg fields: Pair<String, Any?>): JsonObject {
        val envelope = net.post(path, json(*fields), token)
        assertTrue(envelope.toString(), envelope.get("code").asInt == 200)
        return envelope.getAsJsonObject("data")
    }

    /** Runs the main looper with its clock moving on (the chat shows live messages 200 ms apart), once at least, until [done]. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        TestServer.idleUntil(timeoutMs, Duration.ofMillis(50), done)
    }

    /** A chat's message list as the user sees it: laid out with a height, its rows ([rows] of them) shown with a size. */
    fun assertListShown(rv: RecyclerView, rows: Int) {
        assertTrue("message list ${rv.width}x${rv.height}", rv.isShown && rv.width > 0 && rv.height > 0)
        val shown = (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.isShown && it.width > 0 && it.height > 0 }
        assertTrue("rows shown: ${shown.size}", shown.size >= rows)
    }
}
