package com.renratia.qdzbwhwlkjyxgs.im

import android.os.Looper
import com.drake.net.NetConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hyphenate.EMCallBack
import com.hyphenate.EMConnectionListener
import com.hyphenate.EMMessageListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMCursorResult
import com.hyphenate.chat.EMFetchMessageOption
import com.hyphenate.chat.EMLoginExtensionInfo
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.renratia.qdzbwhwlkjyxgs.register_login.bean.CellPhoneSmscodeLoginBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ImApi
import server.Server

/** IM over the replacement server: the Hyphenate replacement, the app's chat endpoints and the characters' replies. */
@RunWith(RobolectricTestRunner::class)
class ImChatTest {
    private lateinit var server: Server
    private val http = OkHttpClient()

    @Before
    fun setUp() {
        server = Server.start(0).useForApp()
        NetConfig.host = server.baseUrl()
        server.store.insert("characters", JsonObject().apply {
            addProperty("id", "7"); addProperty("name", "小雨"); addProperty("avatar", "https://img.example/7.png")
            addProperty("description", "喜欢下雨天。会弹钢琴。")
        })
        server.store.insert("conversations", JsonObject().apply {
            addProperty("id", "31"); addProperty("user_id", "1"); addProperty("story_id", "5"); addProperty("character_id", "7")
        })
    }

    @After
    fun tearDown() {
        EMClient.getInstance().logout(true)
        idleUntil { !EMClient.getInstance().isLoggedIn }
        server.stop()
    }

    /** POSTs plain JSON to the server (as the app's Drake Net would, unencrypted) and returns the envelope. */
    private fun api(path: String, body: JsonObject, token: String? = null): JsonObject {
        val rb = Request.Builder().url(server.baseUrl() + path).post(body.toString().toRequestBody("application/json".toMediaType()))
        if (token != null) rb.header("authorization", "Bearer $token")
        http.newCall(rb.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Logs in with an SMS code as the app does, then logs in to IM with the answer's easemob_token. */
    private fun logIn(phone: String = "13800000000"): CellPhoneSmscodeLoginBean {
        api("/api/send-code", JsonObject().apply { addProperty("phone", phone) })
        val answer = api("/api/login", JsonObject().apply { addProperty("phone", phone); addProperty("code", server.store.smsCode(phone)) })
        val bean = Gson().fromJson(answer.get("data"), CellPhoneSmscodeLoginBean::class.java)
        var ok = false
        EMClient.getInstance().loginWithToken(bean.easemob_token.user.username, bean.easemob_token.access_token, object : EMCallBack {
            override fun onSuccess() { ok = true }
            override fun onError(code: Int, error: String?) = throw AssertionError("IM login: $code $error")
        })
        idleUntil { ok }
        return bean
    }

    private fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private fun textOf(m: EMMessage) = (m.body as EMTextMessageBody).message

    private fun userMessage(text: String) = EMMessage.createTextSendMessage(text, "character_7").apply {
        setAttribute("type", "1")
        setAttribute("conversation_id", "31")
        setAttribute("story_id", "5")
        setAttribute("avatar", "")
        chatType = EMMessage.ChatType.Chat
    }

    @Test
    fun messageAfterCheckReachesServerAndCharacterRepliesToListener() {
        val bean = logIn()
        assertEquals("user_1", EMClient.getInstance().currentUser)
        val received = ArrayList<EMMessage>()
        val listener = EMMessageListener { received.addAll(it) }
        EMClient.getInstance().chatManager().addMessageListener(listener)

        val check = api("/api/chat/check", JsonObject().apply {
            addProperty("conversation_id", "31"); addProperty("content", "今天下雨了"); addProperty("image_url", "")
        }, bean.token)
        assertTrue(check.getAsJsonObject("data").get("can_send").asBoolean)
        val sent = userMessage("今天下雨了")
        var sentOk = false
        EMClient.getInstance().chatManager().sendMessage(sent)
        sent.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() { sentOk = true }
            override fun onError(code: Int, error: String?) = throw AssertionError("$code $error")
        })
        idleUntil { sentOk && received.isNotEmpty() }
        EMClient.getInstance().chatManager().removeMessageListener(listener)

        val reply = received.single()
        assertEquals("character_7", reply.from)
        assertEquals(EMMessage.Direct.RECEIVE, reply.direct())
        assertEquals("character_7", reply.conversationId())
        assertTrue(textOf(reply), textOf(reply).contains("今天下雨了"))
        assertEquals("https://img.example/7.png", reply.getStringAttribute("avatar", ""))
        assertEquals(sent.msgId, reply.getStringAttribute("user_im_msg_id", ""))
        val conversation = EMClient.getInstance().chatManager().getConversation("character_7")
        assertEquals(listOf(sent.msgId, reply.msgId), conversation.allMessages.map { it.msgId })
        assertEquals(1, conversation.unreadMsgCount)
    }
}
