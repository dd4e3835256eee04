package com.renratia.qdzbwhwlkjyxgs

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.net.Post
import com.hyphenate.chat.EMClient
import com.renratia.app.MainActivity
import com.renratia.app.R
import com.renratia.app.home.dialog.HomeAuthDialog
import com.renratia.app.home.ui.HeartBeatMsgUI
import com.renratia.app.home.ui.SeedingActivity
import com.renratia.app.mine.NewMineFragment
import com.renratia.app.mine.ui.GoldDetailListActivity
import com.renratia.app.mine.ui.MyDiamondActivity
import com.renratia.app.mine.ui.MyFansListActivity
import com.renratia.app.mine.ui.MyFollowListActivity
import com.renratia.app.mine.ui.TaskCentryActivity
import com.renratia.app.msg.MsgSetFixture
import com.renratia.app.msg.ui.ChatActivity
import com.renratia.app.msg.ui.CircleFriendMainActivity
import com.renratia.app.msg.ui.IMConversationListFragment
import com.renratia.app.msg.ui.IMMsgListFragment
import com.renratia.app.msg.ui.DiaryLoadingActivity
import com.renratia.app.plot.ui.PlotChatActivity
import com.renratia.app.plot.ui.PlotChatConversationFragment
import com.renratia.app.plot.ui.PlotEntryLoadingUI
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idNumber
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.json
import com.renratia.qdzbwhwlkjyxgs.find.ui.GoodWebViewActivity
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.GoldRecordAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.NewLimitedTaskAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.BuyVoiceBean
import com.renratia.qdzbwhwlkjyxgs.mine.fragment.GoldRecordFragment
import com.renratia.qdzbwhwlkjyxgs.mine.dialog.MineSelectChatDialog
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import com.renratia.qdzbwhwlkjyxgs.shell.Screens
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.clickRow
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.itemCount
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.launch
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.startedAfter
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.tap
import com.tencent.mmkv.MMKV
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ImApi

/** The server's answers that a job of the app reads, each through the screen (or the app's request) that reads it. */
@RunWith(RobolectricTestRunner::class)
class ServerAnswersTest {
    @get:Rule
    val server = TestServer()

    private val app get() = Screens.app

    private fun idleUntil(millis: Long = 15_000, done: () -> Boolean) = TestServer.idleUntil(millis, Duration.ofMillis(100), done)

    private fun <T> request(block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T = runBlocking { block() }

    /** The row at [position] of [rv], laid out. */
    private fun row(rv: RecyclerView, position: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun today() = SimpleDateFormat("yyyy-MM-dd").format(Date())

    // ---- 1. the task centre offers every key it handles, each counted by its job, claimed for its reward

    @Test
    fun taskCentreOffersEveryKeyItHandles_eachJobMakesItClaimable_andTheClaimPays() {
        val world = MsgSetFixture(server).apply { setUp() } // logged in (13900000001), conversation 31 with character 7, 100 diamonds
        val me = server.store.user(world.userId)
        val keys = listOf("grass_share", "business_type_comment_activity", "share_task_center", "first_paid_diary_unlock")
        var tasks = launch(TaskCentryActivity::class.java)
        idleUntil { itemCount(tasks.binding.recyclerViewTask) > 0 }
        val items = { (tasks.binding.recyclerViewTask.adapter as NewLimitedTaskAdapter).items }
        assertTrue(items().map { it.key }.toString(), items().map { it.key }.containsAll(keys))
        fun at(key: String) = items().indexOfFirst { it.key == key }
        keys.forEach { assertEquals(it, 1, items()[at(it)].status) }

        // Each row opens the screen where its job is done.
        clickRow(tasks.binding.recyclerViewTask, at("grass_share"))
        assertNotNull(startedAfter(SeedingActivity::class.java))
        clickRow(tasks.binding.recyclerViewTask, at("business_type_comment_activity"))
        assertNotNull(startedAfter(HeartBeatMsgUI::class.java))
        clickRow(tasks.binding.recyclerViewTask, at("share_task_center"))
        val shop = startedAfter(GoodWebViewActivity::class.java)!!
        assertEquals(server.server.baseUrl() + "/shop/index.html", shop.getStringExtra("url"))
        clickRow(tasks.binding.recyclerViewTask, at("first_paid_diary_unlock"))
        assertEquals(2, startedAfter(MainActivity::class.java)!!.getIntExtra("extra_target_tab", -1))

        // Seeding: the screen's submission (its images go up through OSS first), as SeedingActivity posts it.
        request {
            Post<String>("/api/share-activity/submit") {
                json("work_link" to "https://v.example/seed", "images" to listOf(server.server.baseUrl() + "/oss/seed.png"), "contact_wechat" to "")
                converter = SerializationConverter()
            }.await()
        }
        // Heart-beat messages: through its screen.
        val beat = launch(HeartBeatMsgUI::class.java)
        beat.findViewById<EditText>(R.id.etDouyin).setText("dy_19")
        beat.findViewById<EditText>(R.id.etLink).setText("https://v.example/beat")
        beat.showPhoto(File(app.cacheDir, "shot.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path)
        tap(beat.findViewById(R.id.tvCommitButton))
        idleUntil { !server.store.table("comment_submissions").isEmpty }
        // The shop page: the row's page is served; it asks the app for the token and reports the visit with it.
        val page = OkHttpClient().newCall(Request.Builder().url(shop.getStringExtra("url")!!).build()).execute().use { it.body!!.string() }
        assertTrue(page, page.contains("QixiNative.getUserToken()") && page.contains("/api/task/visit"))
        val web = launch<GoodWebViewActivity>(shop).findViewById<WebView>(R.id.webView)
        val bridge = shadowOf(web).getJavascriptInterface("QixiNative")
        bridge.javaClass.getMethod("getUserToken").invoke(bridge)
        Screens.idle()
        val handed = Regex("Bearer ([^\"]+)").find(shadowOf(web).lastEvaluatedJavascript)!!.groupValues[1]
        assertEquals(200, server.post("/api/task/visit", json("task_key" to "share_task_center"), handed).get("code").asInt)
        // The first diary unlocked with diamonds: through the diary screen.
        world.say("今天下雨了，我没带伞")
        launch(DiaryLoadingActivity::class.java, Intent().putExtra("conversationIdServer", "31").putExtra("title", "小雨"))
        idleUntil { me.get("diamond").asInt == 90 }

        // Back in the task centre each is claimable, and each claim pays its reward.
        tasks = launch(TaskCentryActivity::class.java)
        idleUntil { items().isNotEmpty() && keys.all { items()[at(it)].status == 2 } }
        val gold = me.get("gold").asInt
        for (key in keys) {
            clickRow(tasks.binding.recyclerViewTask, at(key))
            idleUntil { items()[at(key)].status == 3 }
        }
        assertEquals(gold + 100 + 50 + 20 + 50, me.get("gold").asInt)
        assertEquals((gold + 220).toString(), tasks.binding.tvNum.text.toString())
    }

    // ---- 7. the sign-in row shows the day's number once, as "<n>天"

    @Test
    fun signInRowsReadTheDayNumber() {
        server.logIn("13900000191")
        val tasks = launch(TaskCentryActivity::class.java)
        idleUntil { itemCount(tasks.binding.recyclerView) == 7 }
        assertEquals("今天", row(tasks.binding.recyclerView, 0).findViewById<TextView>(R.id.tvDate).text.toString())
        assertEquals("2天", row(tasks.binding.recyclerView, 1).findViewById<TextView>(R.id.tvDate).text.toString())
        assertEquals("7天", row(tasks.binding.recyclerView, 6).findViewById<TextView>(R.id.tvDate).text.toString())
    }

    // ---- 2. real-name checks follow the server's settings: character creation asks an unverified user (with skip)

    @Test
    fun creatingACharacterAsksAnUnverifiedUserForRealNameWithSkip_aVerifiedUserGoesOn() {
        server.logIn("13900000192")
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("extra_target_tab", 3))
        val mine = main.supportFragmentManager.fragments.filterIsInstance<NewMineFragment>().single()
        idleUntil { mine.binding.tvNick.text.isNotEmpty() }
        tap(mine.binding.ivCreateVirtual)
        idleUntil { mine.childFragmentManager.fragments.any { it is HomeAuthDialog && it.view != null } }
        val ask = mine.childFragmentManager.fragments.filterIsInstance<HomeAuthDialog>().single()
        assertEquals(View.VISIBLE, ask.requireView().findViewById<View>(R.id.tvNext).visibility) // the user may skip
        assertFalse(mine.childFragmentManager.fragments.any { it is MineSelectChatDialog })
        ask.dismissNow()

        request {
            Post<String>("/api/user/realAuth") {
                json("real_name" to "张三", "number" to idNumber("19900101"), "contact_phone" to "")
                converter = SerializationConverter()
            }.await()
        }
        tap(mine.binding.ivCreateVirtual)
        idleUntil { mine.childFragmentManager.fragments.any { it is MineSelectChatDialog } }
        assertFalse(mine.childFragmentManager.fragments.any { it is HomeAuthDialog })
    }

    // ---- 3. fans and follow lists show the day of the follow

    @Test
    fun followAndFansListsShowTheDayOfTheFollow() {
        val star = server.store.createUser("13900000194")
        server.logIn("13900000193")
        request {
            Post<String>("/api/follow/add") { json("following_id" to star.get("id").asString); converter = SerializationConverter() }.await()
        }
        val follows = launch(MyFollowListActivity::class.java)
        idleUntil { itemCount(follows.binding.recyclerView) == 1 }
        assertEquals(today(), row(follows.binding.recyclerView, 0).findViewById<TextView>(R.id.tvTime).text.toString())

        server.logIn("13900000194")
        val fans = launch(MyFansListActivity::class.java)
        idleUntil { itemCount(fans.binding.recyclerView) == 1 }
        assertEquals(today(), row(fans.binding.recyclerView, 0).findViewById<TextView>(R.id.tvTime).text.toString())
    }

    // ---- 4. moments: the comment's answer ends with the user's own comment; the character's answer follows on reload

    @Test
    fun aCommentOnAMomentShowsAsTheUsersOwn_theCharactersAnswerFollowsOnReload() {
        MsgSetFixture(server).setUp()
        var feed = launch(CircleFriendMainActivity::class.java, Intent().putExtra("conversationIdServer", "31"))
        var rv = feed.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { itemCount(rv) == 2 && feed.invitationCost != null }
        val before = feed.adapterNoraml.items[0].comments.size
        clickRow(rv, 1, R.id.tvCommentCount)
        feed.findViewById<EditText>(R.id.etDiscussContent).setText("好美的照片")
        tap(feed.findViewById(R.id.tvDiscussPublish))
        idleUntil { feed.adapterNoraml.items[0].comments.size == before + 1 }
        val shown = feed.adapterNoraml.items[0].comments.last()
        assertEquals("好美的照片" to 1, shown.content to shown.actor_type)

        feed = launch(CircleFriendMainActivity::class.java, Intent().putExtra("conversationIdServer", "31"))
        rv = feed.findViewById(R.id.recyclerView)
        idleUntil { itemCount(rv) == 2 && feed.adapterNoraml.items.isNotEmpty() }
        val reloaded = feed.adapterNoraml.items[0].comments.takeLast(2)
        assertEquals(listOf("好美的照片" to 1), reloaded.take(1).map { it.content to it.actor_type })
        assertEquals(2, reloaded[1].actor_type)
        assertTrue(reloaded[1].content, reloaded[1].content.contains("好美的照片"))
    }

    // ---- 5. plot replies name the character and the user where the plot's settings say {{char}} and {{user}}

    @Test
    fun plotRepliesNameTheCharacterAndTheUser() {
        server.logIn("13900000195")
        server.store.userByPhone("13900000195").addProperty("gold", 100)
        idleUntil { EMClient.getInstance().isLoggedIn }
        val entry = Intent(app, PlotEntryLoadingUI::class.java).putExtra("characterId", "7").putExtra("id", "1")
            .putExtra("title", "剧情").putExtra("titleSec", "小雨").putExtra("characterAvatar", "https://img.example/7.png")
        val loading = Robolectric.buildActivity(PlotEntryLoadingUI::class.java, entry).setup().get()
        idleUntil { loading.isFinishing }
        val chat = Robolectric.buildActivity(PlotChatActivity::class.java, startedAfter(PlotChatActivity::class.java)).setup().get()
        val f = chat.supportFragmentManager.fragments.filterIsInstance<PlotChatConversationFragment>().single()
        idleUntil { f.myChatMsgAdapter.items.size == 2 }
        // The character's lines come from the plot's settings; one is its role ("{{char}}是便利店的夜班店员…").
        var role: String? = null
        for (said in listOf("雨真大", "还营业吗？", "好冷啊", "你好呀", "一杯热可可", "谢谢你")) {
            val n = f.myChatMsgAdapter.items.size
            f.binding.etContent.setText(said)
            tap(f.binding.ivSend)
            idleUntil { f.myChatMsgAdapter.items.size == n + 2 }
            val answer = f.myChatMsgAdapter.items.last().content
            assertFalse(answer, answer.contains("{{"))
            if (answer.contains("便利店的夜班店员")) { role = answer; break }
        }
        assertTrue(role, role!!.contains("TA是便利店的夜班店员"))
    }

    // ---- 6. every diamond spend leaves its bill, shown in the diamond detail

    @Test
    fun diamondSpendsShowInTheDiamondDetail() {
        val world = MsgSetFixture(server).apply { setUp() }
        val me = server.store.user(world.userId)
        world.say("今天下雨了")
        launch(DiaryLoadingActivity::class.java, Intent().putExtra("conversationIdServer", "31").putExtra("title", "小雨"))
        idleUntil { me.get("diamond").asInt == 90 }
        assertTrue(request { Post<BuyVoiceBean>("/api/voice/buyCard").await() }.is_buy)
        assertEquals(30, me.get("diamond").asInt)

        val wallet = launch(MyDiamondActivity::class.java)
        tap(wallet.binding.tvConsumeDetail)
        val detail = launch<GoldDetailListActivity>(startedAfter(GoldDetailListActivity::class.java)!!)
        idleUntil { detail.supportFragmentManager.fragments.filterIsInstance<GoldRecordFragment>().size == 2 }
        val spent = detail.supportFragmentManager.fragments.filterIsInstance<GoldRecordFragment>().single { it.requireArguments().getInt("position") == 0 }
        val list = spent.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { itemCount(list) == 2 }
        assertEquals(listOf("购买音色卡" to "60", "解锁日记" to "10"), (list.adapter as GoldRecordAdapter).items.map { it.business_type_text to it.num })
    }

    // ---- 8. two texts from one character, the second right after the first arrived: both reach the chat

    @Test
    fun twoTextsFromOneCharacterOneRightAfterTheOther_bothReachTheChat() {
        val host = Screens.host()
        val login = server.logIn("13900000198", host)
        idleUntil { EMClient.getInstance().isLoggedIn }
        val me = server.store.userByPhone("13900000198").get("id").asString
        val list = Screens.host(IMConversationListFragment(), activity = host)
        val cid = server.post("/api/chat/getConfig", json("story_id" to "1"), login.token).getAsJsonObject("data").get("conversation_id").asString
        ChatActivity.actionStart(host, "林夏", "", "", cid, "1", "", "", "", "character_101", "", 0, "", "", "")
        val chat = launch<ChatActivity>(startedAfter(ChatActivity::class.java)!!)
        val f = chat.supportFragmentManager.findFragmentById(R.id.fl_container) as IMMsgListFragment
        idleUntil { f.myChatMsgAdapter.items.any { it.msg_direct == "RECEIVE" } } // the opening line
        fun shown(m: com.google.gson.JsonObject) = f.myChatMsgAdapter.items.any { it.msgId == m.get("msgId").asString }
        for (round in 1..4) {
            val first = ImApi.sendText(server.server, "character_101", me, "第一条$round", json("avatar" to "a.png", "conversation_id" to cid))
            idleUntil { shown(first) }
            val second = ImApi.sendText(server.server, "character_101", me, "第二条$round", json("avatar" to "a.png", "conversation_id" to cid))
            // The conversation list reloads, as it does on each received message until its roaming sync is marked done:
            // it merges each server conversation's last message (here the second text) into the local conversation.
            MMKV.defaultMMKV().encode(list.roamingSyncKey!!, false)
            list.loadConversations()
            idleUntil(20_000) { shown(second) }
        }
    }
}
