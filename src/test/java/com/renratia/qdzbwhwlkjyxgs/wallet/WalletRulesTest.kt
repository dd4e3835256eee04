package com.renratia.qdzbwhwlkjyxgs.wallet

import com.drake.net.Post
import com.google.gson.JsonObject
import com.renratia.qdzbwhwlkjyxgs.TestServer
import com.renratia.qdzbwhwlkjyxgs.mine.MineTestBase
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreteOrderBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.NewTaskBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.TaskSignBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.VipUserInfoBean
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.WalletApi

/** The rules the wallet, task and VIP jobs rest on, through the app's own requests and beans. */
@RunWith(RobolectricTestRunner::class)
class WalletRulesTest : MineTestBase("13900000038") {
    private inline fun <reified T> post(path: String, vararg body: Pair<String, Any?>): T = runBlocking { Post<T>(path) { json(*body) }.await() }

    private fun refused(path: String, vararg body: Pair<String, Any?>): String =
        TestServer.refused { Post<JsonObject>(path) { json(*body) }.await() }.message!!

    private fun day(daysAgo: Long) = LocalDate.now().minusDays(daysAgo).toString()

    @Test
    fun signingKeepsAStreakOnlyOnConsecutiveDaysAndOncePerDay() {
        assertEquals(1, post<TaskSignBean>("/api/task/sign").day)
        assertEquals("今日已签到", refused("/api/task/sign"))
        assertEquals(10, me.get("gold").asInt)

        me.getAsJsonObject("sign").addProperty("date", day(1))
        assertEquals(2, post<TaskSignBean>("/api/task/sign").day)
        assertEquals(20, me.get("gold").asInt)
        val state = post<NewTaskBean>("/api/task/list").sign
        assertTrue(state.today_signed)
        assertEquals(listOf(1, 1, 0, 0, 0, 0, 0), state.sign_list.map { it.status })

        me.getAsJsonObject("sign").addProperty("date", day(2))
        assertEquals(0, post<NewTaskBean>("/api/task/list").sign.current_day)
        assertEquals(1, post<TaskSignBean>("/api/task/sign").day)

        me.getAsJsonObject("sign").apply { addProperty("day", 7); addProperty("date", day(1)) }
        assertEquals(1, post<TaskSignBean>("/api/task/sign").day)
    }

    @Test
    fun aTaskIsClaimedOnlyWhenDoneAndOnlyOncePerPeriod() {
        assertEquals("任务未完成", refused("/api/task/claim", "task_key" to "daily_valid_chat"))
        assertEquals("任务不存在", refused("/api/task/claim", "task_key" to "no_such_task"))
        WalletApi.progress(me, "daily_valid_chat")
        post<JsonObject>("/api/task/claim", "task_key" to "daily_valid_chat")
        assertEquals(10, me.get("gold").asInt)
        assertEquals("奖励已领取", refused("/api/task/claim", "task_key" to "daily_valid_chat"))

        // the next day the daily task starts again
        me.getAsJsonObject("task_claims").addProperty("daily_valid_chat", day(1))
        me.getAsJsonObject("task_counts").getAsJsonObject("daily_valid_chat").apply { add(day(1), remove(day(0))) }
        assertEquals(1, post<NewTaskBean>("/api/task/list").daily_tasks.single { it.key == "daily_valid_chat" }.status)

        // a discussion written today (HomeApi's row) completes today's comment task; one of yesterday does not
        val discussion = server.store.insert("discussions", JsonObject().apply {
            addProperty("user_id", me.get("id").asString)
            addProperty("created_at", System.currentTimeMillis() / 1000 - 86400)
        })
        assertEquals(1, post<NewTaskBean>("/api/task/list").daily_tasks.single { it.key == "daily_publish_comment" }.status)
        discussion.addProperty("created_at", System.currentTimeMillis() / 1000)
        assertEquals(2, post<NewTaskBean>("/api/task/list").daily_tasks.single { it.key == "daily_publish_comment" }.status)
    }

    @Test
    fun theFollowTaskNeedsTheTokenItsStartGave() {
        assertEquals("操作已失效，请重试", refused("/api/task/follow/confirm", "action_token" to "forged"))
        val token = post<JsonObject>("/api/task/start", "task_key" to "follow_official_account").get("action_token").asString
        post<JsonObject>("/api/task/follow/confirm", "action_token" to token)
        assertEquals(2, post<NewTaskBean>("/api/task/list").limited_tasks.single { it.key == "follow_official_account" }.status)
        assertEquals("操作已失效，请重试", refused("/api/task/follow/confirm", "action_token" to token))
    }

    @Test
    fun ordersArePaidOnlyByTheirOwnerAndChannel() {
        assertEquals("商品不存在", refused("/api/order/create", "product_id" to "999", "pay_type" to "2"))
        assertEquals("支付方式错误", refused("/api/order/create", "product_id" to "1", "pay_type" to "3"))
        val order = post<CreteOrderBean>("/api/order/create", "product_id" to "1", "pay_type" to "2").order_no
        assertEquals("支付方式与订单不符", refused("/api/android/wechatPay", "order_no" to order))

        server.logIn("13900000039")
        assertEquals("订单不存在", refused("/api/android/alipayPay", "order_no" to order))
    }

    @Test
    fun theDailyRewardIsForActiveMembersOncePerDay() {
        assertEquals("开通会员后可领取", refused("/api/user/memberDailyReward"))
        me.addProperty("is_member", true)
        me.addProperty("member_type", 3)
        me.addProperty("member_start_time", "2020-01-01 00:00:00")
        me.addProperty("member_end_time", "2021-01-01 00:00:00")
        assertFalse(post<VipUserInfoBean>("/api/user/memberCenter").is_member)
        assertEquals("开通会员后可领取", refused("/api/user/memberDailyReward"))

        me.addProperty("member_end_time", "2099-01-01 00:00:00")
        val centre = post<VipUserInfoBean>("/api/user/memberCenter")
        assertTrue(centre.is_member && centre.can_receive_daily_reward && !centre.today_reward_received)
        post<JsonObject>("/api/user/memberDailyReward")
        assertEquals(50, me.get("gold").asInt)
        assertEquals("今日奖励已领取", refused("/api/user/memberDailyReward"))
        assertTrue(post<VipUserInfoBean>("/api/user/memberCenter").today_reward_received)
    }
}
