/*
 * Runs the diamond recharge screen. It shows the balance and a grid of products, and takes the
 * user through agreement consent, a real-name check and a choice of payment method. It then
 * creates an order on the server and pays through WeChat or Alipay. initView builds the adapter
 * and payment clients before initData loads the user info and product list. A tapped item sets
 * itemId, price and num, which the confirm click later reads. Payment success refreshes the screen
 * and posts RefreshUserInfoEvent. For Alipay this happens in startAlipay, and for WeChat it waits
 * for a "wechat_pay_success" event.
 */
package com.renratia.app.mine.ui

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.alipay.AlipaySdkHelper
import app.launch.launchInActivity
import app.launch.launchInLifecycle
import app.oaid.ToastUtil
import com.alipay.sdk.app.PayTask
import com.drake.net.Get
import com.drake.net.Post
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityMyDiamondBinding
import com.renratia.qdzbwhwlkjyxgs.event.RefreshUserInfoEvent
import com.renratia.qdzbwhwlkjyxgs.home.bean.UserAuthInfoBean
import com.renratia.app.home.dialog.HomeAuthDialog
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.RechargeGoodListAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreteOrderBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.RechargeListBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.UserInfoBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.WeChatBean
import com.renratia.qdzbwhwlkjyxgs.mine.dialog.PaymentSelectDialog
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import com.renratia.qdzbwhwlkjyxgs.register_login.MyWebViewUI
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.renratia.qdzbwhwlkjyxgs.util.getDp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyDiamondActivity : BaseViewBindingActivity<com.renratia.qdzbwhwlkjyxgs.databinding.ActivityMyDiamondBinding>(), View.OnClickListener {
    var TAG = "MyDiamondActivity"

    /**
     * num, price and itemId hold the current grid selection and are written only by the item click
     * listener in initView.
     */
    private var num: String? = null
    private var price: String? = null
    var itemId: String? = null
    private var adapter: RechargeGoodListAdapter? = null

    private var api: IWXAPI? = null
    /**
     * Agreement checkbox state, toggled by cbAgree clicks; confirm refuses to pay while it is
     * false.
     */
    private var cbStatus: Boolean = false
    override fun initData() {
        // The two requests run one after the other, so the product list is only fetched once user
        // info has returned.
        launchInLifecycle {

            val userInfoBeanPost =
                Post<UserInfoBean>("/api/user/visit").await()
            val rechargeListBean =
                Post<RechargeListBean>("/api/product/list").await()


            val isMember = userInfoBeanPost.is_member
            binding.tvBalance.text = userInfoBeanPost.diamond
            val gift_amount = rechargeListBean.gold
            // A gold value of 0 hides the new-user banner; any other value fills in its text and
            // then recolors it.
            if (gift_amount == 0) {
                binding.tvNewUser.visibility = View.GONE
            } else {
                binding.tvNewUser.visibility = View.VISIBLE
                binding.tvNewUser.text = "新用户首次充值，额外获得${gift_amount}金币"
                setNewUserView()
            }
            adapter?.isMember = isMember
            adapter?.submitList(rechargeListBean.list)
            // Clearing itemId after every reload means confirm shows the choose-a-type toast until
            // the user taps an item again.
            itemId = ""
        }
    }

    override fun initEvent() {
        binding.smartRefresh.setEnableLoadMore(false)
        // The refresh spinner is closed at once rather than after the reload, so it never waits on
        // the network.
        binding.smartRefresh.setOnRefreshListener {
            it.finishRefresh()
            initData()
        }

        binding.tvConfirm.setOnClickListener(this)
        binding.cbAgree.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tvConsumeDetail.setOnClickListener(this)
        binding.tvRechargeDetail.setOnClickListener(this)
    }

    override fun initView() {
        GradientBackgroundUtil.apply(binding.tvConfirm)
        //注册eventbus
        EventBus.getDefault().register(this)
        setView()
        //设置宽度
        val cellWidth = (resources.displayMetrics.widthPixels - 56.getDp()) / 3
        adapter = RechargeGoodListAdapter(cellWidth)


        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.items?.forEach { it.selectStatus = false }
            adapter?.getItem(position)?.selectStatus = true
            itemId = adapter?.getItem(position)?.id
            price = adapter?.getItem(position)?.price
            num = adapter?.getItem(position)?.num
            adapter?.notifyDataSetChanged()
        }
        AlipaySdkHelper.registerApp(this)
        // The IWXAPI is kept in api so startWeChatPay can send its PayReq through it.
        api = WXAPIFactory.createWXAPI(this,
            "YOUR_WECHAT_APP_ID", true).also { api ->
            api?.registerApp("YOUR_WECHAT_APP_ID")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.tvConsumeDetail.id -> {
                GoldDetailListActivity.startActivity(
                    this,
                    "/api/bill/getDiamondList",
                    "https://app.example/agreement/diamond.html",
                    "极钻账单规则"
                )
            }
            binding.tvRechargeDetail.id -> {
                startActivity(Intent(this, RechargeOrderListActivity::class.java))
            }
            binding.ivBack.id -> {
                finish()
            }
            binding.cbAgree.id -> {
                // The image is picked from the old state before it flips, so an unchecked box
                // shows gray_sel once tapped.
                binding.cbAgree.setImageResource(if (cbStatus) R.mipmap.gray_unsel else R.mipmap.gray_sel)
                cbStatus = !cbStatus
            }
            binding.tvConfirm.id -> {

                // The checks run in order: no selection first, then the missing agreement tick,
                // and only then the network auth check.
                if (itemId.isNullOrEmpty()) {
                    ToastUtil.show("请选择一个充值类型")
                } else if (!cbStatus) {
                    ToastUtil.show("请先阅读并勾选充值服务协议")
                } else {
                    // 认证通过后弹出支付方式选择
                    getAuthData {
                        // The dialog reports 1 for WeChat and 2 for Alipay, and both go to
                        // createOrderData; any other value does nothing.
                        PaymentSelectDialog.newInstance(price!!, num!!, 0) { type ->
                            when (type) {
                                1 -> {
                                    Log.i(TAG, "onClick: wechat")
                                    createOrderData(type)
                                }
                                2 -> {
                                    Log.i(TAG, "onClick: alipay")
                                    createOrderData(type)
                                }
                                else -> {}
                            }
                        }.show(supportFragmentManager, "")
                    }
                }
            }
        }
    }

    /**
     * Calls onAuthPassed directly, or shows HomeAuthDialog, depending on the server's real-name
     * status and a locally stored skip time. The check is per user.
     */
    private fun getAuthData(onAuthPassed: () -> Unit) {
        launchInLifecycle {
            val rechargeAuthBean = Get<UserAuthInfoBean>("/api/user/getRealAuthStatus").await()
            val recharge = rechargeAuthBean.recharge
            val isRealAuth = rechargeAuthBean.is_real_auth
            val auth = recharge.auth
            // Payment goes ahead without a dialog when the user is already verified or
            // recharge.auth is anything other than 2.
            if (isRealAuth || auth != 2) {
                onAuthPassed()
                return@launchInLifecycle
            }
            // The skip time is keyed by user_id from MMKV, so each account on the device keeps its
            // own timestamp.
            val lastSkipKey =
                "recharge_auth_skip_time_" + (MMKV.defaultMMKV().decodeString("user_id")
                    ?: "")
            val lastSkipTime = MMKV.defaultMMKV().decodeLong(lastSkipKey)
            // A negative skip_duration is treated as 0, which makes the window check below always
            // fail. A value of 24 gives 24 * 60 * 60 * 1000 = 86,400,000 ms.
            val validTime = if (recharge.skip_duration < 0) 0 else recharge.skip_duration
            val validTimeMils = validTime * 60 * 60 * 1000L
            // 在跳过有效期内直接放行
            if (recharge.skip == 2 && lastSkipTime > 0 && System.currentTimeMillis() - lastSkipTime < validTimeMils) {
                onAuthPassed()
                return@launchInLifecycle
            }
            // The tag lookup stops a second tap from stacking another auth dialog on top of one
            // already showing.
            if (supportFragmentManager.findFragmentByTag("recharge_auth_dialog") == null) {
                HomeAuthDialog.newInstance(
                    { onAuthPassed() },
                    {
                        // The skip time is recorded only when skipping is enabled and has a
                        // positive duration, so the window check can later pass.
                        if (recharge.skip == 2 && recharge.skip_duration > 0) {
                            MMKV.defaultMMKV().encode(lastSkipKey, System.currentTimeMillis())
                        }
                    },
                    recharge.skip
                ).showNow(supportFragmentManager, "recharge_auth_dialog")
            }
        }.exceptionCallback = { _, _ ->
            onAuthPassed()
        }
    }

    /**
     * Turns the first 12 characters and the last 2 of the banner text white. It reads the text
     * just set in initData, so it must run after that assignment.
     */
    private fun setNewUserView() {
        binding.tvNewUser.movementMethod = LinkMovementMethod.getInstance()
        var spanText = SpannableStringBuilder(binding.tvNewUser.text)
        spanText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.white)),
            0,
            12,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.white)),
            binding.tvNewUser.length() - 2,
            binding.tvNewUser.length(),
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvNewUser.text = spanText
    }

    /**
     * Makes the agreement label clickable from character 6 to its end. That range opens the
     * recharge agreement page, has its underline removed and gets the agreement color.
     */
    private fun setView() {
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        var spanText = SpannableStringBuilder(binding.tvAgreement.text)
        spanText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                MyWebViewUI.jump(
                    "https://app.example/agreement/rechargeAgreement.html",
                    "充值服务协议",
                    this@MyDiamondActivity
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 6, binding.tvAgreement.length(), SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_agreement)),
            6,
            binding.tvAgreement.length(),
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvAgreement.text = spanText
    }

    fun startAlipay(orderInfo: String) {
        // payV2 blocks, so it runs on Dispatchers.IO, and the result map is read back on the
        // lifecycle scope.
        launchInLifecycle {
            // 调用支付宝 PayTask 发起支付
            val resultMap = withContext(Dispatchers.IO) {
                PayTask(this@MyDiamondActivity).payV2(orderInfo, true)
            }
            // 处理支付宝支付结果
            when (resultMap["resultStatus"]) {
                "9000" -> {
                    // 支付成功
                    initData()
                    EventBus.getDefault().post(RefreshUserInfoEvent())
                }
                "6001" -> {
                    ToastUtil.show("支付已取消")
                }
                else -> {
                    ToastUtil.show("支付失败：${resultMap["resultStatus"]}")
                }
            }
        }
    }

    /**
     * Builds the PayReq from the server's signed fields plus the fixed package value. Nothing is
     * returned here, and the outcome arrives later through onRefreshUserInfoEvent.
     */
    fun startWeChatPay(data: WeChatBean) {
        val req = PayReq().apply {
            appId = data.appid
            partnerId = data.partnerid
            prepayId = data.prepayid
            packageValue = "Sign=WXPay"
            nonceStr = data.noncestr
            timeStamp = data.timestamp
            sign = data.sign
        }
        api?.sendReq(req)

    }

    private fun createOrderData(payType: Int) {
        // The order is created first, and its order_no is then posted to the endpoint matching
        // payType to get WeChat or Alipay pay data.
        launchInActivity {
            val order_no = Post<CreteOrderBean>("/api/order/create") {
                json("product_id" to itemId, "pay_type" to payType.toString())
            }.await().order_no
            if (payType == 1) {
                val bean = Post<WeChatBean>("/api/android/wechatPay") {
                    json("order_no" to order_no)
                }.await()
                Log.i(TAG, "微信支付: $bean")
                startWeChatPay(bean)
            } else if (payType == 2) {
                val orderInfo = Post<String>("/api/android/alipayPay") {
                    json("order_no" to order_no)
                    // The Alipay endpoint is read as a String through SerializationConverter, and
                    // that string is passed straight to payV2.
                    converter = SerializationConverter()
                }.await()
                Log.i(TAG, "支付宝预支付号: $orderInfo")
                startAlipay(orderInfo)
            }
        }
    }

    override val enableBottomNavigationInset: Boolean = false

    override fun getViewBinding(inflater: LayoutInflater): com.renratia.qdzbwhwlkjyxgs.databinding.ActivityMyDiamondBinding {
        return com.renratia.qdzbwhwlkjyxgs.databinding.ActivityMyDiamondBinding.inflate(
            layoutInflater
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(eventObj: Any) {
        if (eventObj == "wechat_pay_success") {
            initData()
            EventBus.getDefault().post(RefreshUserInfoEvent())
        }
    }
}
