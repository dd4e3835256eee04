package com.renratia.app.msg

import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.hyphenate.chat.EMClient
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.shell.Screens
import org.junit.Before
import org.junit.Rule
import server.Server
import java.time.Duration

/** The replacement server in this JVM (TestServer), a user logged in the way the app does it, and its stories. */
abstract class MsgTestBase {
    @get:Rule
    val net = TestServer()
    val server: Server get() = net.server
    lateinit var token: String
    lateinit var host: FragmentActivity

    @Before
    fun openHost() {
        host = Screens.host()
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
    fun api(path: String, body: JsonObject): JsonObject = net.post(path, body, token).getAsJsonObject("data")

    /** Runs the main looper with its clock moving on (replies are shown 1.5 s apart) until [done]. */
    fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) = TestServer.idleUntil(timeoutMs, Duration.ofMillis(100), done)
}
