/*
 * Hosts a web page in a WebView and connects it to native payment. Through the QixiNative
 * JavaScript object, the page can ask for the stored user token. The token is sent back through
 * setUserToken only when the current page has the same scheme, host and port as the start URL. The
 * page can also ask to buy a product, which opens a pay-type dialog. The chosen type drives
 * createOrderData, which creates a server order, requests WeChat or Alipay prepay data and
 * launches that SDK. Success from Alipay, or from WeChat through an EventBus string event, fills
 * statusPay and messagePay, and payResult passes them to the page's QixiPayment.
 */
package com.renratia.qdzbwhwlkjyxgs.find.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.alipay.AlipaySdkHelper
import app.launch.launchInActivity
import app.launch.launchInLifecycle
import com.alipay.sdk.app.PayTask
import com.drake.net.Post
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseViewBindingActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityGoodWebviewBinding
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreteOrderBean
import com.renratia.qdzbwhwlkjyxgs.mine.bean.WeChatBean
import com.renratia.qdzbwhwlkjyxgs.mine.dialog.PaymentSelectDialog
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import com.renratia.qdzbwhwlkjyxgs.util.NavigationBarUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.oaid.ToastUtil
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class GoodWebViewActivity : BaseViewBindingActivity<ActivityGoodWebviewBinding>() {
    companion object {
        /**
         * Puts the page URL under the "url" extra. initView reads that extra and force-unwraps it,
         * so callers must always supply it.
         */
        fun start(url: String, context: Context) {
            val intent = Intent(context, GoodWebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    /**
     * The first request returns an order number, which is then posted to the endpoint for the
     * chosen pay type. payType 1 goes to WeChat and 2 to Alipay. Any other value creates the order
     * but starts no payment. If an await throws, the steps after it do not run.
     */
    private fun createOrderData(payType: Int, productId: String) {
        launchInActivity {
            val orderNo = Post<CreteOrderBean>("/api/order/create") {
                json("product_id" to productId, "pay_type" to payType.toString())
            }.await().order_no
            when (payType) {
                1 -> {
                    val result = Post<WeChatBean>("/api/android/wechatPay") {
                        json("order_no" to orderNo)
                    }.await()
                    Log.i(TAG, "微信支付: ${result}")
                    startWeChatPay(result)
                }

                2 -> {
                    // The response is read as a raw String, with SerializationConverter set for
                    // this request only.
                    val result = Post<String>("/api/android/alipayPay") {
                        json("order_no" to orderNo)
                        converter = SerializationConverter()
                    }.await()
                    Log.i(TAG, "支付宝预支付号: ${result}")
                    startAlipay(result)
                }

                else -> {
                    // no op

                }
            }
        }
    }

    /**
     * Payment outcome shared by the Alipay and EventBus paths. Both paths set it just before
     * calling payResult, and it stays null until the first success.
     */
    private var statusPay: String? = null
    private var messagePay: String? = null
    override val enableBottomNavigationInset: Boolean get() = false
    private var api: IWXAPI? = null
    /**
     * Builds {"status":…, "message":…} from the two fields. JSONObject.quote then turns the whole
     * JSON text into one JavaScript string literal, so QixiPayment receives a string it must parse
     * itself. The work runs on the UI thread because evaluateJavascript must be called on the
     * WebView's thread.
     */
    private fun payResult() {
        runOnUiThread {
            val json = JSONObject()
            json.put("status", statusPay)
            json.put("message", messagePay)
            val responseJson = json.toString()
            Log.i("支付接口调用js成功之前", responseJson)
            binding.webView.evaluateJavascript("QixiPayment(${
                JSONObject.quote(
                    responseJson
                )
            })") {
                Log.i("支付接口调用js成功", it)
            }
        }
    }

    fun startAlipay(orderInfo: String) {
        // payV2 blocks while the Alipay flow runs, so it runs on Dispatchers.IO, and the branch on
        // resultStatus runs back in the lifecycle scope. Only "9000" notifies the page. "6001" and
        // every other status only show a toast, so the page is not told.
        launchInLifecycle {
            val result = withContext((Dispatchers.IO)) {
                val alipay = PayTask(this@GoodWebViewActivity)
                val result = alipay.payV2(orderInfo, true)
                result
            }
            val resultStatus = result["resultStatus"]
            when (resultStatus) {
                "9000" -> {
                    messagePay = "支付成功"
                    statusPay = "success"
                    payResult()
                }

                "6001" -> {
                    ToastUtil.show("支付已取消")
                }

                else -> {
                    ToastUtil.show("支付失败：$resultStatus")
                }
            }
        }
    }

    /**
     * 启动微信支付
     *
     * @param weChatBean 微信预支付订单信息
     */
    fun startWeChatPay(weChatBean: WeChatBean) {
        // Copies the server's prepay fields into the WeChat request. packageValue is fixed rather
        // than taken from the bean.
        val req = PayReq().apply {
            appId = weChatBean.appid
            partnerId = weChatBean.partnerid
            prepayId = weChatBean.prepayid
            packageValue = "Sign=WXPay" // 固定值
            nonceStr = weChatBean.noncestr
            timeStamp = weChatBean.timestamp
            sign = weChatBean.sign
        }

        // 调用微信支付接口
        api?.sendReq(req)
    }

    val TAG = "GoodWebViewActivity"
    private var goodUrl = "http://172.17.10.50:3002/qixi"
    private var loadUrl: String? = null

    override fun getViewBinding(inflater: LayoutInflater): ActivityGoodWebviewBinding {
        return ActivityGoodWebviewBinding.inflate(inflater)
    }

    override fun initView() {
        NavigationBarUtil.setViewStatusHeight(binding.viewHeight, this@GoodWebViewActivity)
        EventBus.getDefault().register(this)
        AlipaySdkHelper.registerApp(this)
        // The same app id string is passed to createWXAPI and registerApp, so both must change
        // together.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api?.registerApp("YOUR_WECHAT_APP_ID") // 替换为你自己的微信 AppID
        // This URL is the reference for isTrustedPage and is force-unwrapped at
        // loadUrl(loadUrl!!), so a missing extra throws there.
        loadUrl = intent.getStringExtra("url")
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowContentAccess = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.setGeolocationEnabled(true)
            settings.cacheMode = WebSettings.LOAD_NO_CACHE

            // Shows the loaded page's title in the toolbar, falling back to "活动" when the title is
            // null or blank.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    val pageTitle = view.title // 获取页面 title
                    if (pageTitle != null && !pageTitle.isBlank()) {
                        binding.tvTitle.text = pageTitle
                    } else {
                        binding.tvTitle.text = "活动"
                    }

                }
            }
            // Exposes DemoJavascriptInterface to page scripts as QixiNative. onDestroy removes it
            // under the same name.
            addJavascriptInterface(DemoJavascriptInterface(), "QixiNative")
            loadUrl(loadUrl!!)
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        // Unregisters from EventBus first, then stops and destroys the WebView and removes the
        // bridge before super.onDestroy.
        EventBus.getDefault().unregister(this)
        binding.webView.apply {
            stopLoading()
            removeJavascriptInterface("QixiNative")
            clearHistory()
            removeAllViews()
            destroy()

        }
        super.onDestroy()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key walks the WebView history first. The activity handles it, and closes, only
        // when there is no history left.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun isTrustedPage(): Boolean {
        val current = binding.webView.url?.let { Uri.parse(it) } ?: return false
        val expected = loadUrl?.let { Uri.parse(it) } ?: return false
        return current.scheme == expected.scheme &&
                current.host.equals(expected.host, ignoreCase = true) &&
                current.port == expected.port
    }

    /**
     * Runs on the UI thread because WebView.url is read there by the origin check. A null token is
     * sent as an empty string.
     */
    fun getUserToken(token: String?) {
        runOnUiThread {
            if (!isTrustedPage()) return@runOnUiThread
            binding.webView.apply {
                evaluateJavascript("setUserToken(${JSONObject.quote(token ?: "")})") {
                    Log.i("接口调用js成功", it)
                }
            }
        }
    }

    inner class DemoJavascriptInterface() {
        @JavascriptInterface
        fun getUserToken() {
            // WebView calls bridge methods off the main thread. This method only builds " Bearer "
            // plus the stored token and leaves the origin check to the activity method.
            val token = " Bearer " + MMKV.defaultMMKV().decodeString("token")
            Log.i(TAG, "getUserToken")
            this@GoodWebViewActivity.getUserToken(token)
        }

        //传递参数
        @JavascriptInterface
        fun qixiPurchase(content: String) {
            // Takes a JSON string from the page. Blank content is ignored, and missing keys read
            // as empty strings through optString.
            Log.i(TAG, "支付参数: $content")
            runOnUiThread {
                if (content.isBlank()) return@runOnUiThread
                var obj = JSONObject(content)
                val productId = obj.optString("productId")
                val price = obj.optString("price")
                val title = obj.optString("title")
                // The dialog's callback receives the chosen pay type and starts order creation for
                // the parsed productId.
                val paymentSelectDialog =
                    PaymentSelectDialog.newInstance(price!!, title!!, 1) { payType ->
                        createOrderData(payType, productId!!)
                    }
                val fragmentManager = supportFragmentManager
                paymentSelectDialog.show(fragmentManager, "")
            }
        }
    }

    /**
     * Receives any posted event on the main thread. Only the string "wechat_pay_success" marks the
     * payment as successful and notifies the page; other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(event: Any) {
        when (event) {
            "wechat_pay_success" -> {
                messagePay = "支付成功"
                statusPay = "success"
                payResult()

            }
        }
    }


}
