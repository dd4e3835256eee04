package com.renratia.qdzbwhwlkjyxgs

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.renratia.qdzbwhwlkjyxgs.app_main.MyApplication
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import com.renratia.qdzbwhwlkjyxgs.register_login.bean.CellPhoneSmscodeLoginBean
import com.renratia.qdzbwhwlkjyxgs.shell.Screens
import com.renratia.qdzbwhwlkjyxgs.util.LoginManage
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.rules.ExternalResource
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

    /**
     * Stops the server; the IM session that [logIn] opened ends too, so the next test's log-in is not refused. The
     * server stops only once the log-out's callback is in: the IM requests queued before it have had their answers.
     * The clock moves on meanwhile: with frames paused (ShadowChoreographer), a layout still pending holds back every
     * main-thread message, the callback too, until its frame runs.
     */
    override fun after() {
        var done = false
        EMClient.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() { done = true }
            override fun onError(code: Int, error: String?) { done = true }
        })
        idleUntil(30_000, Duration.ofMillis(50)) { done }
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
    fun logIn(phone: String = "13900000001", activity: FragmentActivity = Screens.host()): CellPhoneSmscodeLoginBean =
        login(phone).also { LoginManage.onLoginSuccess(it, activity) }

    /** POSTs plain JSON (the server reads it unencrypted, as from another client), as the user of [token]; the envelope. */
    fun post(path: String, body: JsonObject, token: String? = null): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + path).post(body.toString().toRequestBody("application/json".toMediaType()))
        if (token != null) request.header("authorization", "Bearer $token")
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    companion object {
        private val http = OkHttpClient()

        /**
         * Runs the main looper (and waits for background work) until [done], for at most [millis]; with [step] the
         * looper's clock moves on by that much each round, so posted delays and animations run.
         */
        fun idleUntil(millis: Long = 10_000, step: Duration? = null, done: () -> Boolean) {
            val end = System.currentTimeMillis() + millis
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                if (step == null) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(step)
                Thread.sleep(10)
            }
        }

        /** Logs IM in as [user] with [token] and waits for it. */
        fun imLogIn(user: String, token: String) {
            var ok = false
            EMClient.getInstance().loginWithToken(user, token, object : EMCallBack {
                override fun onSuccess() { ok = true }
                override fun onError(code: Int, error: String?) = throw AssertionError("IM login: $code $error")
            })
            idleUntil { ok }
        }

        /** A JSON object of [kv]: JSON values as they are, numbers as numbers, anything else as its text. */
        fun json(vararg kv: Pair<String, Any?>) = JsonObject().apply {
            for ((k, v) in kv) when (v) { is JsonElement -> add(k, v); is Number -> addProperty(k, v); else -> addProperty(k, v?.toString()) }
        }

        /** The error of a request through the app's own stack that the server must refuse (fails when it is accepted). */
        fun refused(request: suspend CoroutineScope.() -> Unit): ResponseException = runBlocking {
            try { request() } catch (e: ResponseException) { return@runBlocking e }
            throw AssertionError("accepted")
        }

        /** A mainland resident ID number for [birth] (yyyyMMdd) with its check character. */
        fun idNumber(birth: String): String {
            val body = "110101" + birth + "123"
            val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
            val sum = body.indices.sumOf { (body[it] - '0') * weights[it] }
            return body + "10X98765432"[sum % 11]
        }
    }
}
