package com.renratia.qdzbwhwlkjyxgs.wallet

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.renratia.app.R
import com.renratia.app.mine.ui.AttentionWeChatUI
import com.renratia.app.mine.ui.GoldDetailListActivity
import com.renratia.app.mine.ui.InvitedPolitenessActivity
import com.renratia.app.mine.ui.MyDiamondActivity
import com.renratia.app.mine.ui.RechargeOrderListActivity
import com.renratia.app.mine.ui.TaskCentryActivity
import com.renratia.app.mine.ui.vip.OpenVIPUI
import com.renratia.app.mine.ui.vip.VIPCentryUI
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.event.RefreshUserInfoEvent
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.NewLimitedTaskAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.MineTestBase
import com.renratia.qdzbwhwlkjyxgs.mine.dialog.OpenVipSuccessDialog
import com.renratia.qdzbwhwlkjyxgs.mine.dialog.PaymentSelectDialog
import com.renratia.qdzbwhwlkjyxgs.mine.fragment.GoldRecordFragment
import com.renratia.qdzbwhwlkjyxgs.mine.fragment.MyRechargeOrderFragment
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.clickRow
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.itemCount
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.launch
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.startedAfter
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.tap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import server.WalletApi

/** Recharge (unpaid, and the app's success path when a test makes the payment paid), orders and bills; task centre; VIP. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest : MineTestBase("13900000036") {
    private var refreshes = 0

    @Subscribe
    fun onRefresh(e: RefreshUserInfoEvent) { refreshes++ }

    @Before
    fun register() = EventBus.getDefault().register(this)

    @After
    fun unpaid() {
        PayTask.setAnswerPaidForTest(false)
        EventBus.getDefault().unregister(this)
    }

    private fun orders() = rows("orders")

    /** Picks [payType] (1 WeChat, 2 Alipay) on the payment sheet the screen shows and confirms. */
    private fun pay(screen: FragmentActivity, payType: Int) {
        idleUntil { screen.supportFragmentManager.fragments.any { it is PaymentSelectDialog && it.view != null } }
        val sheet = screen.supportFragmentManager.fragments.first { it is PaymentSelectDialog }.requireView()
        tap(sheet.findViewById<View>(if (payType == 1) R.id.llWechat else R.id.llAlipay))
        tap(sheet.findViewById<View>(R.id.tvPayConfirm))
    }

    private fun list(fragment: androidx.fragment.app.Fragment) = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun rechargeStaysUnpaidAndShowsInOrdersAndBills() {
        me.addProperty("diamond", 100)
        val page = launch(MyDiamondActivity::class.java)
        idleUntil { itemCount(page.binding.recyclerView) == 6 }
        assertEquals("100", page.binding.tvBalance.text.toString())
        assertEquals(View.VISIBLE, page.binding.tvNewUser.visibility)

        clickRow(page.binding.recyclerView, 1)
        tap(page.binding.tvConfirm)
        assertEquals("请先阅读并勾选充值服务协议", ShadowToast.getTextOfLatestToast())
        tap(page.binding.cbAgree)
        tap(page.binding.tvConfirm)
        pay(page, 2)
        idleUntil { ShadowToast.getTextOfLatestToast() == "支付已取消" }
        val order = orders().single()
        assertEquals(1, order.get("status").asInt)
        assertEquals("30", order.get("amount").asString)
        assertEquals(100, me.get("diamond").asInt)

        val list = launch(RechargeOrderListActivity::class.java)
        idleUntil { list.supportFragmentManager.fragments.filterIsInstance<MyRechargeOrderFragment>().size == 4 }
        val tabs = list.supportFragmentManager.fragments.filterIsInstance<MyRechargeOrderFragment>().sortedBy { it.requireArguments().getInt("position") }
        idleUntil { itemCount(list(tabs[0])) == 1 }
        list.binding.viewPager.currentItem = 1
        idleUntil { tabs[1].requireView().findViewById<View>(R.id.tvNoData).visibility == View.VISIBLE }
        list.binding.viewPager.currentItem = 3
        idleUntil { itemCount(list(tabs[3])) == 1 }

        WalletApi.change(server.server, me, "diamond", -30, 4, "购买音色卡")
        GoldDetailListActivity.startActivity(page, "/api/bill/getDiamondList", "", "极钻账单规则")
        val detail = launch(GoldDetailListActivity::class.java, startedAfter(GoldDetailListActivity::class.java)!!)
        idleUntil { detail.supportFragmentManager.fragments.filterIsInstance<GoldRecordFragment>().size == 2 }
        val tabsOfDetail = detail.supportFragmentManager.fragments.filterIsInstance<GoldRecordFragment>().sortedBy { it.requireArguments().getInt("position") }
        idleUntil { itemCount(list(tabsOfDetail[0])) == 1 }
        detail.binding.viewPager.currentItem = 1
        idleUntil { tabsOfDetail[1].requireView().findViewById<View>(R.id.tvNoData).visibility == View.VISIBLE }
    }

    @Test
    fun whenATestMakesThePaymentPaidTheScreenReloadsAndTellsTheApp() {
        PayTask.setAnswerPaidForTest(true)
        val page = launch(MyDiamondActivity::class.java)
        idleUntil { itemCount(page.binding.recyclerView) == 6 }
        clickRow(page.binding.recyclerView, 0)
        tap(page.binding.cbAgree)
        tap(page.binding.tvConfirm)
        me.addProperty("diamond", 77) // as the payment service's notice would credit it
        pay(page, 2)
        idleUntil { refreshes == 1 }
        idleUntil { page.binding.tvBalance.text.toString() == "77" }
        assertEquals(1, orders().size)
    }

    @Test
    fun signInviteAndClaim() {
        val inviter = launch(InvitedPolitenessActivity::class.java)
        idleUntil { inviter.binding.tvCode.text.toString() == me.get("uid").asString }

        server.logIn("13900000037")
        val friend = launch(InvitedPolitenessActivity::class.java)
        friend.binding.etDetail.setText(me.get("uid").asString)
        tap(friend.binding.tvConfirm)
        idleUntil { server.store.userByPhone("13900000037").has("invited_by") }

        server.logIn(phone)
        val tasks = launch(TaskCentryActivity::class.java)
        idleUntil { itemCount(tasks.binding.recyclerView) == 7 && itemCount(tasks.binding.recyclerViewTask) > 0 }
        assertEquals("0", tasks.binding.tvNum.text.toString())
        tap(tasks.binding.ivStatus)
        idleUntil { tasks.binding.tvNum.text.toString() == "10" }
        assertEquals("1", tasks.binding.tvDays.text.toString())

        val adapter = tasks.binding.recyclerViewTask.adapter as NewLimitedTaskAdapter
        val invite = adapter.items.indexOfFirst { it.key == "invite_friend_reward" }
        assertEquals(2, adapter.items[invite].status)
        clickRow(tasks.binding.recyclerViewTask, invite)
        idleUntil { tasks.binding.tvNum.text.toString() == "110" }
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())
        assertEquals(3, (tasks.binding.recyclerViewTask.adapter as NewLimitedTaskAdapter).items[invite].status)
        assertEquals(110, me.get("gold").asInt)
    }

    @Test
    fun followingTheOfficialAccountIsConfirmedAndMakesItsTaskClaimable() {
        val page = launch(AttentionWeChatUI::class.java, Intent(app, AttentionWeChatUI::class.java)
            .putExtra("key", "follow_official_account").putExtra("num", "50"))
        idleUntil { me.has("action_tokens") && me.getAsJsonObject("action_tokens").size() == 1 }
        // the page keeps the token once the answer is in on its side (it then loads the QR code into ivHead)
        idleUntil { page.binding.ivHead.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null }
        tap(page.binding.tvConfirm)
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("确认完成后可领取50金币", confirm.findViewById<android.widget.TextView>(R.id.tvReward).text.toString())
        tap(confirm.findViewById<View>(R.id.tvDone))
        idleUntil { page.isFinishing }

        val tasks = launch(TaskCentryActivity::class.java)
        idleUntil { itemCount(tasks.binding.recyclerViewTask) > 0 }
        assertEquals(2, (tasks.binding.recyclerViewTask.adapter as NewLimitedTaskAdapter).items.single { it.key == "follow_official_account" }.status)
    }

    @Test
    fun openingVipStaysUnpaidAndTheCentreGivesTheDailyReward() {
        val open = launch(OpenVIPUI::class.java, Intent(app, OpenVIPUI::class.java).putExtra("jumpCode", 0).putExtra("jumpType", "open"))
        idleUntil { itemCount(open.binding.recyclerView) == 3 }
        assertEquals("立即开通", open.binding.tvConfirm.text.toString())
        clickRow(open.binding.recyclerView, 1)
        tap(open.binding.tvConfirm)
        pay(open, 1)
        idleUntil { ShadowToast.getTextOfLatestToast() == "微信支付调起失败" }
        assertEquals("102", orders().single().get("product_id").asString)
        assertFalse(me.has("is_member") && me.get("is_member").asBoolean)

        // as the payment service's notice would: a month plan
        me.addProperty("is_member", true)
        me.addProperty("member_type", 2)
        me.addProperty("member_start_time", "2025-01-01 00:00:00")
        me.addProperty("member_end_time", "2099-01-01 00:00:00")
        val centre = launch(VIPCentryUI::class.java)
        idleUntil { centre.binding.tvLevelName.text.toString() == "月卡VIP" }
        assertTrue(centre.binding.tvReceive.isEnabled)
        tap(centre.binding.tvReceive)
        idleUntil { centre.binding.tvReceive.text.toString() == "已领取" }
        assertFalse(centre.binding.tvReceive.isEnabled)
        assertEquals(30, me.get("gold").asInt)
        assertEquals(1, refreshes)
    }

    @Test
    fun whenATestMakesThePaymentPaidTheWelcomeShowsAndTheCentreOpens() {
        PayTask.setAnswerPaidForTest(true)
        val open = launch(OpenVIPUI::class.java, Intent(app, OpenVIPUI::class.java).putExtra("jumpCode", 0).putExtra("jumpType", "renew"))
        idleUntil { itemCount(open.binding.recyclerView) == 3 }
        clickRow(open.binding.recyclerView, 2)
        tap(open.binding.tvConfirm)
        pay(open, 2)
        idleUntil { open.supportFragmentManager.findFragmentByTag("open_vip_success")?.view != null }
        val welcome = open.supportFragmentManager.findFragmentByTag("open_vip_success") as OpenVipSuccessDialog
        assertEquals("600极钻", welcome.requireView().findViewById<android.widget.TextView>(R.id.tvDiamond).text.toString())
        assertEquals(1, refreshes)
        tap(welcome.requireView().findViewById<View>(R.id.ivHead))
        idleUntil { open.isFinishing }
        assertTrue(startedAfter(VIPCentryUI::class.java) != null)
    }
}
