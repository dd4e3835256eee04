/*
 * Runs the screen where a user picks a membership product and pays for it by WeChat or Alipay.
 * Products load from the server into a three-column grid; the confirm button passes a real-name
 * check, then a payment-method dialog, then an order request whose reply starts the chosen payment
 * SDK. Alipay reports back through its blocking call, while WeChat reports through a sticky
 * EventBus string, so waitingWechatPayResult decides which of those events count. Both paths meet
 * in handlePaySuccessSafely, which queues the success jump and retries it until the activity is
 * resumed with unsaved fragment state, running it at most once per screen.
 */
package com.renratia.app.mine.ui.vip

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.UiOpenVipBinding
import com.renratia.qdzbwhwlkjyxgs.event.RefreshUserInfoEvent
import com.renratia.qdzbwhwlkjyxgs.home.bean.UserAuthInfoBean
import com.renratia.app.home.dialog.HomeAuthDialog
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.OpenVipProductAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreteOrderBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.VipProductBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.WeChatBean
import com.renratia.qdzbwhwlkjyxgs.mine.dialog.OpenVipSuccessDialog
import com.renratia.qdzbwhwlkjyxgs.mine.dialog.PaymentSelectDialog
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import com.renratia.qdzbwhwlkjyxgs.register_login.MyWebViewUI
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.renratia.qdzbwhwlkjyxgs.util.dp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.oaid.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.roundToInt

class OpenVIPUI : BaseViewBindingActivity<UiOpenVipBinding>() {
    val TAG = "OpenVIPUI"
    private val adapter = OpenVipProductAdapter()
    private var memberLevel = 0          // 会员等级，大于 1 时支付成功后展示开通成功弹窗
    private var giveDiamond: String? = null  // 赠送钻石数，支付成功页展示用
    private var jumpCode = 0             // 页面跳转方式：0=支付完成后回到会员中心，其他=直接返回来源页
    private var paySuccessHandled = false    // 防止支付成功重复触发跳转和弹窗
    /**
     * True only between a WeChat sendReq that returned true and the matching success event or the
     * next resume; it is saved in the instance state so a recreated screen still accepts the
     * result.
     */
    private var waitingWechatPayResult = false
    /**
     * Counts delayed retries of the success jump; reset to 0 by each handlePaySuccessSafely call.
     */
    private var paySuccessShowRetryCount = 0
    /**
     * Set when a payment succeeded but the jump has not run yet; it also lets a late WeChat event
     * through after waitingWechatPayResult was cleared.
     */
    private var pendingPaySuccessJump = false
    override val enableBottomNavigationInset = false

    //当前套餐产品的ID，用于创建订单
    var itemId: String? = null
    /**
     * Holds the jumpType extra; only the exact value "open" selects the open texts and image, and
     * anything else, null included, selects renewal.
     */
    private var open_or_renew: String? = null
    private var api: IWXAPI? = null

    companion object {
        private const val KEY_MEMBER_LEVEL = "memberLevel"
        private const val KEY_GIVE_DIAMOND = "giveDiamond"
        private const val KEY_JUMP_CODE = "jumpCode"
        private const val KEY_WAITING_WECHAT_PAY_RESULT = "waitingWechatPayResult"
        private const val OPEN_VIP_SUCCESS_DIALOG_TAG = "open_vip_success"
        /**
         * With the 100 ms delay in retryShowPendingPaySuccess, 20 retries give up about 2 seconds
         * after the first failed attempt.
         */
        private const val MAX_PAY_SUCCESS_SHOW_RETRY_COUNT = 20

        /**
         * 启动开通会员页的统一入口。
         *
         * @param context 启动上下文。
         * @param jumpCode 页面跳转方式。
         * 0 表示支付完成后跳转回会员中心页；
         * 其他值表示支付完成后直接返回来源页。
         * @param jumpType 会员操作类型标识。
         * "open" 表示开通会员；
         * 其他值表示续费会员。
         */
        fun actionStart(context: Context, jumpCode: Int, jumpType: String) {
            val intent = Intent(context, OpenVIPUI::class.java)
            intent.putExtra("jumpCode", jumpCode)
            intent.putExtra("jumpType", jumpType)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        jumpCode = intent.getIntExtra("jumpCode", 0)

        open_or_renew = intent.getStringExtra("jumpType")

        // 订阅 EventBus 事件，接收微信支付成功后的异步回调
        EventBus.getDefault().register(this)

        // Runs before the WeChat API is created; both SDKs must be ready before any order can
        // start a payment.
        app.alipay.AlipaySdkHelper.registerApp(this)

        // 注册支付宝全局状态接收回调
        // 注册微信支付 API，并注册到微信 SDK（必须在 sendReq 调用前完成）
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true)
        api?.registerApp("WECHAT_APP_ID_PLACEHOLDER")

        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.addItemDecoration(VipProductSpacingDecoration(10.dp))
        binding.recyclerView.adapter = adapter

        binding.ivBack.setOnClickListener {
            finish()
        }

        // The adapter keeps the selection itself; the confirm button later reads it back through
        // selectedProduct.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.select(position)
        }

        binding.tvConfirm.setOnClickListener {
            // The product is read only after the auth check passes, so a selection changed while
            // the check was running is the one that gets ordered.
            getAuthData {
                adapter.selectedProduct.apply {
                    // With no product selected the tap does nothing and no dialog opens.
                    if (this == null) return@apply
                    // 记录所选会员等级，用于支付成功后展示欢迎弹窗
                    memberLevel = this?.member_level ?: 0
                    itemId = this?.id
                    val price = this?.price
                    // 赠送钻石数量，用于支付成功后动态显示
                    giveDiamond = (this?.give_diamond).toString()

                    // 弹出支付方式选择弹窗
                    PaymentSelectDialog.newInstance(
                        price!!,
                        giveDiamond!!,
                        0
                    ) { index ->
                        when (index) {
                            // Only indexes 1 and 2 create an order; any other index the dialog
                            // reports is ignored.
                            1, 2 -> {
                                //下单：1微信/2支付宝
                                createOrderData(index)
                            }
                        }
                    }.show(supportFragmentManager, "")
                }

            }
        }

        setOpenVipHeadImage()

        // Colors the first six characters of the existing agreement text; the text itself is left
        // as set in the layout.
        val spannableEntry = SpannableStringBuilder(binding.tvUrl.text)
        val color2 = ContextCompat.getColor(this, R.color.color_vip)
        val foregroundColorSpan2 = ForegroundColorSpan(color2)
        spannableEntry.setSpan(
            foregroundColorSpan2,
            0,
            6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvUrl.text = spannableEntry
        binding.tvUrl.setOnClickListener {
            MyWebViewUI.jump(
                "https://www.vendor.example/agreement/member-agreement.html", "会员服务协议", this
            )
        }

        setViewChange()

    }

    /**
     * 根据传入状态显示不同图像和文本
     */
    private fun setViewChange() {
        if (open_or_renew == "open") {
            binding.ivStatus.setImageResource(R.mipmap.ktjzvip)
            binding.tvConfirm.text="立即开通"
        } else {
            binding.ivStatus.setImageResource(R.mipmap.xfjzvip)
            binding.tvConfirm.text="立即续费"
        }

    }

    /**
     * 设置开通会员页顶部图片，并在控件宽度可用时按图片原始宽高比例适配显示高度。
     */
    private fun setOpenVipHeadImage() {
        // 开通会员页顶部装饰图
        val headImageRes = R.mipmap.open_vip_photo
        binding.ivHead.setImageResource(headImageRes)

        val drawable = ContextCompat.getDrawable(this, headImageRes)
        val imageWidth = drawable?.intrinsicWidth
        val imageHeight = drawable?.intrinsicHeight

        // 页面已经完成测量时，直接按当前宽度刷新一次高度。
        val currentWidth = binding.ivHead.width
        // A width above zero means the view is already measured, so the height can be set right
        // away.
        if (currentWidth > 0) {
            updateOpenVipHeadHeight(currentWidth, imageWidth, imageHeight)
            return
        }

        // 控件已完成布局且没有待处理的布局请求时，直接按当前宽度适配。
        if (binding.ivHead.isLaidOut && !binding.ivHead.isLayoutRequested) {
            updateOpenVipHeadHeight(binding.ivHead.width, imageWidth, imageHeight)
            return
        }

        // 首次进入时控件尚未布局，等待布局完成后再适配；回调后立即取消监听，避免重复回调。
        binding.ivHead.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v?.removeOnLayoutChangeListener(this)
                updateOpenVipHeadHeight(v?.width ?: 0, imageWidth, imageHeight)
            }
        })
    }

    /**
     * 根据当前控件宽度和图片原始宽高，按比例推算高度并用 `roundToInt` 取整后写入。
     * 如果缺少尺寸信息，就退化为 `WRAP_CONTENT`。
     *
     * @param imageWidth 资源图原始宽度，单位像素
     * @param imageHeight 资源图原始高度，单位像素
     */
    private fun updateOpenVipHeadHeight(viewWidth: Int, imageWidth: Int?, imageHeight: Int?) {
        // 控件宽度未知时，退化为屏幕宽度减去左右边距。
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen._15dp) * 2
        // Example: a 1080 px screen with a 45 px _15dp gives 1080 − 90 = 990 px when the view
        // width is still 0; coerceAtLeast(1) keeps the width positive.
        val availableWidth = (if (viewWidth > 0) viewWidth else resources.displayMetrics.widthPixels - horizontalPadding)
            .coerceAtLeast(1)

        // 缺少宽高信息时，说明无法安全地做等比计算，只能让系统按包裹内容测量。
        val targetHeight = if (imageWidth == null || imageHeight == null || imageWidth <= 0 || imageHeight <= 0) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            // 用可用宽度和图片比例反推控件高度，然后交给 `roundToInt` 做最终取整。
            (availableWidth * imageHeight.toFloat() / imageWidth.toFloat()).roundToInt()
        }

        val layoutParams = binding.ivHead.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = targetHeight
        binding.ivHead.layoutParams = layoutParams
    }

    /**
     * 使用当前选中的套餐 ID 和支付方式向后端请求创建订单。
     * 支付方式定义：1=微信支付，2=支付宝。
     *
     * - 微信支付（payType == 1）：获取微信预支付参数，调用 [startWeChatPay] 触发支付
     * - 支付宝支付（payType == 2）：获取预支付号，调用 [startAlipay] 触发支付
     *
     * @param payType 支付方式，1=微信支付，2=支付宝
     */
    private fun createOrderData(payType: Int) {
        // scopeDialog shows a loading dialog for the whole chain: the order is created first, and
        // its order_no then fetches the payment parameters, so a failure in either request stops
        // before any SDK is called.
        scopeDialog {
            val response = Post<CreteOrderBean>("/api/order/create") {
                // pay_type is sent as a string, "1" for WeChat or "2" for Alipay.
                json("product_id" to itemId, "pay_type" to "$payType")
            }.await()
            val orderNo=response.order_no

            when (payType) {
                1 -> {
                    val data = Post<WeChatBean>("/api/android/wechatPay") {
                        json("order_no" to orderNo)
                    }.await()
                    Log.i(TAG, "微信支付: ${data.toString()}")
                    startWeChatPay(data)
                }

                2 -> {
                    val data = Post<String>("/api/android/alipayPay") {
                        json("order_no" to orderNo)
                        // The Alipay reply is read as a plain String through
                        // SerializationConverter and passed unchanged to payV2.
                        converter = SerializationConverter()
                    }.await()
                    Log.i(TAG, "支付宝预支付号: ${data.toString()}")
                    startAlipay(data)
                }
            }

        }

    }

    /**
     * 在协程中调用支付宝 SDK 发起支付，并处理支付结果。
     * payV2 是阻塞调用，在 IO 线程执行以避免阻塞主线程。
     * 支付结果码：9000=支付成功，6001=已取消，其他=失败。
     *
     * @param orderInfo 由后端生成的支付宝预支付号
     */
    internal fun startAlipay(orderInfo: String) {
        scopeNetLife {
            // payV2 blocks until the user leaves the Alipay flow, so it runs on IO and the result
            // map is read back on the caller's dispatcher.
            val result = withContext(Dispatchers.IO) {
                PayTask(this@OpenVIPUI).payV2(orderInfo, true)
            }
            when (result["resultStatus"]) {
                "9000" -> handlePaySuccessSafely()
                "6001" -> ToastUtil.show("支付已取消")
                else -> ToastUtil.show("支付失败：${result["resultStatus"]}")
            }
        }
    }

    /**
     * 使用后端返回的微信支付参数，构建并发起微信支付请求。
     * 调用 [api.sendReq] 后，支付结果通过 [onRefreshUserInfoEvent] 异步回调。
     *
     * @param value 微信支付的完整参数包，包含 appId、partnerId、prepayId、nonceStr、timestamp、sign 等
     */
    internal fun startWeChatPay(value: WeChatBean) {
        val request = PayReq()
        request.appId = value.appid
        request.partnerId = value.partnerid
        request.prepayId = value.prepayid
        request.packageValue = "Sign=WXPay"
        request.nonceStr = value.noncestr
        request.timeStamp = value.timestamp
        request.sign = value.sign

        // sendReq returns true only when the request was handed to WeChat; only then does the
        // screen wait for the EventBus result.
        waitingWechatPayResult = api?.sendReq(request) == true
        if (!waitingWechatPayResult) {
            ToastUtil.show("微信支付调起失败")
        }
    }


    /**
     * 微信支付异步回调事件处理 —— 接收微信支付成功的结果。
     * 支付成功后调用 [handlePaySuccessSafely] 切换到支付成功视图。
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        // 只处理微信支付成功事件，过滤掉其他类型的事件
        if (event !is String || event != "wechat_pay_success") return

        // 前端直接消费粘性成功事件，避免旧事件在重新进入页面后被重复处理。
        EventBus.getDefault().removeStickyEvent(event)

        // 只有用户主动发起过微信支付，或者页面仍在等待支付结果时，才允许消费这条事件。
        if (!waitingWechatPayResult && !pendingPaySuccessJump) return

        Log.i(TAG, "微信支付success, memberLevel=$memberLevel, giveDiamond=$giveDiamond")
        // Cleared first so a second delivery of the same string cannot pass the gate unless a jump
        // is still pending.
        waitingWechatPayResult = false

        // 在主线程跳转支付成功页，避免非 UI 线程操作界面
        handlePaySuccessSafely()

    }

    override fun initData() {
        super.initData()
        scopeNetLife {
            // 从 /api/product/memberList 接口拉取会员产品列表
            Post<VipProductBean>("/api/product/memberList").await().let { response ->
                adapter.submitProducts(response.list)
            }
        }
    }

    /**
     * 检查用户充值前置条件，通过后才允许进入充值流程。
     * - 已实名认证或 auth 不为 2 时直接放行
     * - 否则需完成充值认证；skip 为 2 时允许跳过，
     *   跳过后在 skip_duration 小时内重复进入无需再次确认
     * - 请求失败时直接放行
     *
     * @param onAuthPassed 认证通过后的回调，外部充值入口传入此回调以继续后续逻辑
     */
    private fun getAuthData(onAuthPassed: () -> Unit) {
        scopeNetLife {
            // Any failure of this request falls to the catch block below, which lets the user
            // continue.
            val info = Get<UserAuthInfoBean>("/api/user/getRealAuthStatus").await()
            val cardBean = info.recharge
            val bool = info.is_real_auth
            val auth = cardBean.auth

            // 未完成认证的用户才需要弹出认证弹窗
            if (!bool && auth == 2) {
                // The skip time is stored per user id, so another account on the same device does
                // not inherit a skip.
                val userId = MMKV.defaultMMKV().decodeString("user_id").orEmpty()
                val dialogSkipTimeKey = "recharge_auth_skip_time_$userId"
                val dialogSkipTime = MMKV.defaultMMKV().decodeLong(dialogSkipTimeKey)
                val skipDurationMinute = cardBean.skip_duration.toLong().coerceAtLeast(0L)
                // skip_duration is multiplied by 3,600,000 ms; for example 2 gives 7,200,000 ms,
                // so a skip recorded 1 hour ago still passes.
                val skipDurationMillis = skipDurationMinute * 60 * 60 * 1000
                val canSkip = cardBean.skip == 2
                // 用户曾跳过认证且仍在有效时长内，直接放行
                if (canSkip && dialogSkipTime > 0 && System.currentTimeMillis() - dialogSkipTime < skipDurationMillis) {
                    onAuthPassed()
                    return@scopeNetLife
                }

                // The tag check keeps repeated taps from stacking a second dialog; showNow commits
                // it at once so the next check sees it.
                if (supportFragmentManager.findFragmentByTag("recharge_auth_dialog") == null) {
                    HomeAuthDialog.newInstance(
                        { onAuthPassed() },
                        {
                            // The skip time is written only when skipping is allowed and the
                            // duration is positive; otherwise a skip lets this attempt go but asks
                            // again next time.
                            if (cardBean.skip == 2 && cardBean.skip_duration > 0) {
                                MMKV.defaultMMKV().encode(dialogSkipTimeKey, System.currentTimeMillis())
                            }
                        },
                        cardBean.skip
                    ).showNow(supportFragmentManager, "recharge_auth_dialog")
                }
                return@scopeNetLife
            }

            onAuthPassed()
        }.catch {
            onAuthPassed()
        }
    }

    /**
     * 支付成功后的页面跳转逻辑，根据 [jumpCode] 和会员等级决定目标。
     *
     * - jumpCode == 0：跳转回会员中心页（[VIPCentryUI]），
     *   并清除栈中位于该页之上的 Activity
     * - jumpCode != 0：直接 [finish] 返回来源页
     * - memberLevel > 1：先展示开通成功欢迎弹窗，弹窗回调中再执行上述跳转
     *
     * 之后通过 [notifyUserInfoRefresh] 通知刷新用户会员信息。
     */
    private fun paySuccessJump() {
        if (memberLevel > 1) {
            // An existing success dialog means the jump already ran, so this returns without
            // sending the refresh event a second time.
            if (supportFragmentManager.findFragmentByTag(OPEN_VIP_SUCCESS_DIALOG_TAG) != null) {
                return
            }
            OpenVipSuccessDialog.newInstance(
                giveDiamond ?: "0",
                if (memberLevel == 2) "1" else "5"
            ) {
                if (jumpCode == 0) {
                    val intent = Intent(this, VIPCentryUI::class.java)
                    // SINGLE_TOP with CLEAR_TOP reuses an existing member-center activity in the
                    // stack and closes everything above it instead of stacking a new copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
                finish()
            }.show(supportFragmentManager, OPEN_VIP_SUCCESS_DIALOG_TAG)
        } else {
            if (jumpCode == 0) {
                val intent = Intent(this, VIPCentryUI::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            finish()
        }
        // The refresh is posted right after the dialog is shown or the finish is called, not after
        // the user closes the dialog.
        notifyUserInfoRefresh()
    }

    private fun handlePaySuccessSafely() {
        // Once the jump has run, or while the screen is closing, more success reports from either
        // SDK are dropped.
        if (paySuccessHandled || isFinishing || isDestroyed) return

        pendingPaySuccessJump = true
        paySuccessShowRetryCount = 0
        tryShowPendingPaySuccess()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        tryShowPendingPaySuccess()
        // Posted so it runs after work already queued on the main thread; if no success arrived by
        // then, the WeChat wait ends and a later stray event is ignored.
        binding.root.post {
            // 页面重新回前台后如果没有成功回跳，及时清掉等待态，避免下次进入页面时被误消费。
            if (waitingWechatPayResult && !pendingPaySuccessJump && !paySuccessHandled) {
                waitingWechatPayResult = false
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_MEMBER_LEVEL, memberLevel)
        outState.putString(KEY_GIVE_DIAMOND, giveDiamond)
        outState.putInt(KEY_JUMP_CODE, jumpCode)
        outState.putBoolean(KEY_WAITING_WECHAT_PAY_RESULT, waitingWechatPayResult)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getViewBinding(inflater: LayoutInflater): UiOpenVipBinding {
        return UiOpenVipBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // State is restored before super.onCreate so the values are in place before the base class
        // sets up the screen; without a saved bundle the field defaults stay.
        memberLevel = savedInstanceState?.getInt(KEY_MEMBER_LEVEL) ?: memberLevel
        giveDiamond = savedInstanceState?.getString(KEY_GIVE_DIAMOND) ?: giveDiamond
        jumpCode = savedInstanceState?.getInt(KEY_JUMP_CODE) ?: jumpCode
        waitingWechatPayResult = savedInstanceState?.getBoolean(
            KEY_WAITING_WECHAT_PAY_RESULT
        ) ?: waitingWechatPayResult
        super.onCreate(savedInstanceState)
    }

    /**
     * 开通页内部列表的间距装饰器。
     *
     * 给每个 item 的右侧补间距。
     *
     * @param horizontalSpacing 每个 item 右侧补出的间距，单位像素。
     */
    class VipProductSpacingDecoration(
        private val horizontalSpacing: Int,
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val position = parent.getChildAdapterPosition(view)
            // NO_ID converts to -1, the same value as NO_POSITION, which a view being removed
            // reports; such views get no offset.
            if (position == RecyclerView.NO_ID.toInt()) {
                return
            }

            // Every item gets the spacing on its right, including the last column, and no other
            // side is changed.
            outRect.right = horizontalSpacing
        }
    }

    private fun tryShowPendingPaySuccess() {
        if (!pendingPaySuccessJump || paySuccessHandled || isFinishing || isDestroyed) return

        // Posting moves the check out of the current callback, so the jump never runs inside an
        // EventBus delivery or a resume call.
        binding.root.post {
            if (!pendingPaySuccessJump || paySuccessHandled || isFinishing || isDestroyed) return@post
            // Showing a dialog or finishing while paused or after state was saved can throw, so
            // the attempt is moved to a delayed retry instead.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) || supportFragmentManager.isStateSaved) {
                retryShowPendingPaySuccess()
                return@post
            }

            // Both flags are set before the jump so any report arriving during it is dropped by
            // the guards above.
            pendingPaySuccessJump = false
            paySuccessHandled = true
            try {
                paySuccessJump()
            } catch (e: IllegalStateException) {
                Log.e(TAG, "show vip success dialog failed, retry later", e)
                // The flags are set back so the retry can pass the guards and try the whole jump
                // again.
                paySuccessHandled = false
                pendingPaySuccessJump = true
                retryShowPendingPaySuccess()
            }
        }
    }

    private fun retryShowPendingPaySuccess() {
        // After the limit the pending flag stays set, so the next onResumeFragments still tries
        // the jump once more.
        if (paySuccessShowRetryCount >= MAX_PAY_SUCCESS_SHOW_RETRY_COUNT) return
        paySuccessShowRetryCount++
        binding.root.postDelayed({
            tryShowPendingPaySuccess()
        }, 100)
    }

    private fun notifyUserInfoRefresh() {
        // A failure while posting the refresh is only logged, so the screen still closes or shows
        // its dialog.
        try {
            EventBus.getDefault().post(RefreshUserInfoEvent())
        } catch (e: Exception) {
            Log.e(TAG, "refresh user info event dispatch failed", e)
        }
    }
}
