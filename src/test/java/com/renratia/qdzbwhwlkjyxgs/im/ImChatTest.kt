package com.renratia.qdzbwhwlkjyxgs.im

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
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.json
import com.renratia.qdzbwhwlkjyxgs.register_login.bean.CellPhoneSmscodeLoginBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ImApi
import server.Server

/** IM over the replacement server: the Hyphenate replacement, the app's chat endpoints and the characters' replies. */
@RunWith(RobolectricTestRunner::class)
class ImChatTest {
    @get:Rule
    val net = TestServer()
    private val server: Server get() = net.server

    @Before
    fun setUp() {
        server.store.insert("characters", JsonObject().apply {
            addProperty("id", "7"); addProperty("name", "小雨"); addProperty("avatar", "https://img.example/7.png")
            addProperty("description", "喜欢下雨天。会弹钢琴。")
        })
        server.store.insert("conversations", JsonObject().apply {
            addProperty("id", "31"); addProperty("user_id", "1"); addProperty("story_id", "5"); addProperty("character_id", "7")
        })
    }

    /** POSTs plain JSON to the server (as the app's Drake Net would, unencrypted) and returns the envelope. */
    private fun api(path: String, body: JsonObject, token: String? = null): JsonObject = net.post(path, body, token)

    /** Logs in with an SMS code as the app does; LoginManage.onLoginSuccess logs in to IM with the answer's easemob_token. */
    private fun logIn(phone: String = "13800000000"): CellPhoneSmscodeLoginBean =
        net.logIn(phone).also { idleUntil { EMClient.getInstance().isLoggedIn } }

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

    private fun send(message: EMMessage) {
        var done = false
        EMClient.getInstance().chatManager().sendMessage(message)
        message.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() { done = true }
            override fun onError(code: Int, error: String?) = throw AssertionError("$code $error")
        })
        idleUntil { done }
    }

    private fun chatAndWaitReply(bean: CellPhoneSmscodeLoginBean, text: String): EMMessage {
        val received = ArrayList<EMMessage>()
        val listener = EMMessageListener { received.addAll(it) }
        EMClient.getInstance().chatManager().addMessageListener(listener)
        api("/api/chat/check", JsonObject().apply { addProperty("conversation_id", "31"); addProperty("content", text) }, bean.token)
        send(userMessage(text))
        idleUntil { received.isNotEmpty() }
        EMClient.getInstance().chatManager().removeMessageListener(listener)
        return received.single()
    }

    @Test
    fun relogInRestoresConversationsAndPagesHistoryFromServer() {
        var bean = logIn()
        chatAndWaitReply(bean, "第一句")
        chatAndWaitReply(bean, "第二句")
        var pinned = false
        EMClient.getInstance().chatManager().asyncPinConversation("character_7", true, object : EMCallBack {
            override fun onSuccess() { pinned = true }
            override fun onError(code: Int, error: String?) = throw AssertionError(error)
        })
        idleUntil { pinned }
        EMClient.getInstance().logout(true)
        idleUntil { !EMClient.getInstance().isLoggedIn }
        assertEquals(null, EMClient.getInstance().chatManager().getConversation("character_7"))

        bean = logIn()
        val local = EMClient.getInstance().chatManager().allConversationsBySort.single()
        assertEquals("character_7", local.conversationId())
        assertTrue(local.isPinned)
        assertEquals(4, local.allMsgCount)
        assertEquals(2, local.unreadMsgCount)
        assertEquals(listOf("第一句"), local.loadMoreMsgFromDB(local.allMessages[1].msgId, 5).map(::textOf))

        val pages = ArrayList<EMCursorResult<EMMessage>>()
        val fetch = { start: String ->
            EMClient.getInstance().chatManager().asyncFetchHistoryMessages("character_7", EMConversation.EMConversationType.Chat, 3, start,
                EMFetchMessageOption().apply { setIsSave(false); setDirection(EMConversation.EMSearchDirection.UP) },
                object : EMValueCallBack<EMCursorResult<EMMessage>> {
                    override fun onSuccess(value: EMCursorResult<EMMessage>) { pages.add(value) }
                    override fun onError(code: Int, error: String?) = throw AssertionError(error)
                })
        }
        fetch("")
        idleUntil { pages.size == 1 }
        assertEquals(3, pages[0].data.size)
        assertEquals("第二句", textOf(pages[0].data[1]))
        fetch(pages[0].cursor)
        idleUntil { pages.size == 2 }
        assertEquals(listOf("第一句"), pages[1].data.map(::textOf))
        assertEquals("", pages[1].cursor)

        EMClient.getInstance().chatManager().deleteConversationFromServer("character_7", EMConversation.EMConversationType.Chat, true, object : EMCallBack {
            override fun onSuccess() { pinned = false }
            override fun onError(code: Int, error: String?) = throw AssertionError(error)
        })
        idleUntil { !pinned }
        val fromServer = ArrayList<EMConversation>()
        var fetched = false
        EMClient.getInstance().chatManager().asyncFetchConversationsFromServer(50, "", object : EMValueCallBack<EMCursorResult<EMConversation>> {
            override fun onSuccess(value: EMCursorResult<EMConversation>) { fromServer.addAll(value.data); fetched = true }
            override fun onError(code: Int, error: String?) = throw AssertionError(error)
        })
        idleUntil { fetched }
        assertEquals(emptyList<EMConversation>(), fromServer)
    }

    @Test
    fun refreshWithdrawsTheReplyAndAnswersAgainAndRecallTakesBackTheLastExchange() {
        val bean = logIn()
        val first = chatAndWaitReply(bean, "讲个故事")
        val received = ArrayList<EMMessage>()
        val recalled = ArrayList<EMMessage>()
        val listener = object : EMMessageListener {
            override fun onMessageReceived(messages: MutableList<EMMessage>) { received.addAll(messages) }
            override fun onMessageRecalled(messages: MutableList<EMMessage>) { recalled.addAll(messages) }
        }
        EMClient.getInstance().chatManager().addMessageListener(listener)
        api("/api/chat/refresh", JsonObject().apply { addProperty("conversation_id", "31"); addProperty("im_msg_id", first.msgId) }, bean.token)
        idleUntil { received.isNotEmpty() && recalled.isNotEmpty() }
        assertEquals(first.msgId, recalled.single().msgId)
        assertTrue(textOf(received.single()).contains("讲个故事"))
        val conversation = EMClient.getInstance().chatManager().getConversation("character_7")
        assertEquals(listOf("讲个故事", textOf(received.single())), conversation.allMessages.map(::textOf))

        recalled.clear()
        api("/api/chat/recall", JsonObject().apply { addProperty("conversation_id", "31") }, bean.token)
        idleUntil { recalled.size == 2 }
        EMClient.getInstance().chatManager().removeMessageListener(listener)
        assertEquals(0, conversation.allMsgCount)
        assertEquals(400, api("/api/chat/recall", JsonObject().apply { addProperty("conversation_id", "31") }, bean.token).get("code").asInt)
    }

    @Test
    fun groupMessagesReachTheMembersAndOnlyMembersMaySend() {
        logIn()
        val group = ImApi.createGroup(server, "1", "雨夜", listOf("7", "8"))
        val received = ArrayList<EMMessage>()
        val listener = EMMessageListener { received.addAll(it) }
        EMClient.getInstance().chatManager().addMessageListener(listener)
        ImApi.send(server, JsonParser.parseString(
            """{"from":"character_8","to":"$group","chatType":"GroupChat","type":"TXT","body":{"msg":"大家好"},"ext":{"avatar":"a8"}}""").asJsonObject)
        idleUntil { received.isNotEmpty() }
        EMClient.getInstance().chatManager().removeMessageListener(listener)
        assertEquals(group, received.single().conversationId())
        assertEquals(EMMessage.ChatType.GroupChat, received.single().chatType)

        val mine = EMMessage.createTextSendMessage("你好呀", group).apply { chatType = EMMessage.ChatType.GroupChat }
        send(mine)
        assertEquals("user_1", ImApi.message(server, mine.msgId).get("from").asString)
        var error = 0
        EMMessage.createTextSendMessage("插话", "group_other").apply { chatType = EMMessage.ChatType.GroupChat }.also {
            EMClient.getInstance().chatManager().sendMessage(it)
            it.setMessageStatusCallback(object : EMCallBack {
                override fun onSuccess() {}
                override fun onError(code: Int, error2: String?) { error = code }
            })
        }
        idleUntil { error != 0 }
        assertEquals(603, error)
    }

    @Test
    fun theCharacterAcceptsATransferAndTheUsersCardTurnsAccepted() {
        val bean = logIn()
        val received = ArrayList<EMMessage>()
        val listener = EMMessageListener { received.addAll(it) }
        EMClient.getInstance().chatManager().addMessageListener(listener)
        api("/api/chat/check", JsonObject().apply { addProperty("conversation_id", "31"); addProperty("content", "请你喝奶茶") }, bean.token)
        val transfer = EMMessage.createSendMessage(EMMessage.Type.CUSTOM).apply {
            addBody(com.hyphenate.chat.EMCustomMessageBody("RedPacketIdentifier"))
            setAttribute("conversation_id", "31")
            setAttribute("transfer_amount", "5.20")
            setAttribute("transfer_type", "1")
            to = "character_7"
        }
        send(transfer)
        idleUntil { received.size == 2 }
        EMClient.getInstance().chatManager().removeMessageListener(listener)
        val accepted = received[0]
        assertEquals("RedPacketIdentifier", (accepted.body as com.hyphenate.chat.EMCustomMessageBody).event())
        assertEquals("2", accepted.getStringAttribute("transfer_type", ""))
        assertEquals(transfer.msgId, accepted.getStringAttribute("last_im_message_id", ""))
        assertEquals("5.20", accepted.getStringAttribute("transfer_amount", ""))
        assertTrue(textOf(received[1]).contains("请你喝奶茶"))
    }

    @Test
    fun checkIsPaidFromGoldThenDiamondsAnd410WhenBothRunOut() {
        val bean = logIn()
        val user = server.store.user("1")
        user.addProperty("gold", 0)
        user.addProperty("diamond", 1)
        val body = JsonObject().apply { addProperty("conversation_id", "31"); addProperty("content", "在吗") }
        assertEquals(200, api("/api/chat/check", body, bean.token).get("code").asInt)
        assertEquals(0, user.get("diamond").asInt)
        assertEquals(410, api("/api/chat/check", body, bean.token).get("code").asInt)
        assertEquals(400, api("/api/chat/check", JsonObject().apply { addProperty("conversation_id", "31") }, bean.token).get("code").asInt)
    }

    @Test
    fun hookMessagesArriveAndAnotherDeviceForcesALogout() {
        logIn()
        val received = ArrayList<EMMessage>()
        val listener = EMMessageListener { received.addAll(it) }
        EMClient.getInstance().chatManager().addMessageListener(listener)
        ImApi.sendCustom(server, "dating_message", "1", "dating_start", JsonObject().apply { addProperty("dating_id", "3") })
        idleUntil { received.isNotEmpty() }
        EMClient.getInstance().chatManager().removeMessageListener(listener)
        val event = received.single()
        assertEquals("dating_message", event.conversationId())
        assertEquals("dating_start", (event.body as com.hyphenate.chat.EMCustomMessageBody).event())
        assertEquals("3", event.getStringAttribute("dating_id", ""))

        var loggedOut = -1
        val connection = object : EMConnectionListener {
            override fun onConnected() {}
            override fun onDisconnected(errorCode: Int) {}
            override fun onLogout(errorCode: Int, info: EMLoginExtensionInfo?) { loggedOut = errorCode }
        }
        EMClient.getInstance().addConnectionListener(connection)
        api("/api/im/login", json("username" to "user_1", "device" to "another"), server.store.issueToken(server.store.user("1")))
        idleUntil { loggedOut != -1 }
        EMClient.getInstance().removeConnectionListener(connection)
        assertEquals(206, loggedOut)
        assertTrue(!EMClient.getInstance().isLoggedIn)
        var error = 0
        userMessage("还在吗").also {
            EMClient.getInstance().chatManager().sendMessage(it)
            it.setMessageStatusCallback(object : EMCallBack {
                override fun onSuccess() {}
                override fun onError(code: Int, error2: String?) { error = code }
            })
        }
        idleUntil { error != 0 }
        assertEquals(201, error)
    }
}
