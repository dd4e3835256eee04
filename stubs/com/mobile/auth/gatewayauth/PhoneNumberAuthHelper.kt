// Stand-in for the carrier one-key login SDK (a sign-in service, not rebuilt). The SIM's number is the setting
// -Donekey.phone=NUMBER; without it the environment check fails and the app falls back to phone + SMS code.
// The token handed out is "onekey:" + that number; the replacement server's /api/aliOneKeyLogin reads it back.
package com.mobile.auth.gatewayauth

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.mobile.auth.gatewayauth.model.TokenRet

class PhoneNumberAuthHelper private constructor(context: Context) {
    private val appContext = context.applicationContext
    private val main = Handler(Looper.getMainLooper())
    internal var listener: TokenResultListener? = null
    internal val xmlConfigs = ArrayList<AuthRegisterXmlConfig>()
    private var secret: String? = null

    fun setAuthListener(listener: TokenResultListener?) {
        this.listener = listener
    }

    fun setAuthSDKInfo(secret: String?) {
        this.secret = secret
    }

    fun setLoggerEnable(enable: Boolean) {}

    /** Reports on the listener whether one-key login can run (a SIM number is set), like the SDK. */
    fun checkEnvAvailable(type: Int) {
        if (phone() != null) {
            main.post { listener?.onTokenSuccess(ret(ResultCode.CODE_SUCCESS, "终端支持认证", null)) }
        } else {
            main.post { listener?.onTokenFailed(ret(ResultCode.CODE_ERROR_ENV_CHECK_FAIL, "终端环境检查失败", null)) }
        }
    }

    fun accelerateLoginPage(timeout: Int, listener: Any?) {}

    fun addAuthRegisterXmlConfig(config: AuthRegisterXmlConfig) {
        xmlConfigs.add(config)
    }

    fun removeAuthRegisterXmlConfig() {
        xmlConfigs.clear()
    }

    fun setAuthUIConfig(config: Any?) {}

    /** Opens the login page; the page answers with a token, a switch to another number, or a cancel. */
    fun getLoginToken(context: Context, timeout: Int) {
        if (phone() == null) {
            main.post { listener?.onTokenFailed(ret(ResultCode.CODE_GET_TOKEN_FAIL, "获取token失败", null)) }
            return
        }
        val intent = Intent(context, LoginAuthActivity::class.java)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        main.post { listener?.onTokenSuccess(ret(ResultCode.CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功", null)) }
    }

    fun quitLoginPage() {
        LoginAuthActivity.current?.finish()
    }

    fun hideLoginLoading() {}

    internal fun pageResult(code: String) {
        val number = phone()
        if (code == ResultCode.CODE_SUCCESS && number != null) {
            listener?.onTokenSuccess(ret(code, "获取token成功", TOKEN_PREFIX + number))
        } else {
            listener?.onTokenFailed(ret(code, if (code == ResultCode.CODE_ERROR_USER_SWITCH) "用户切换其他登录方式" else "用户取消登录", null))
        }
    }

    companion object {
        const val SERVICE_TYPE_AUTH = 1
        const val SERVICE_TYPE_LOGIN = 2
        const val TOKEN_PREFIX = "onekey:"

        @Volatile
        internal var instance: PhoneNumberAuthHelper? = null

        @JvmStatic
        fun getInstance(context: Context, listener: TokenResultListener?): PhoneNumberAuthHelper {
            val helper = instance ?: synchronized(this) { instance ?: PhoneNumberAuthHelper(context).also { instance = it } }
            helper.listener = listener
            return helper
        }

        /** The number of this device's SIM, from the setting `onekey.phone`; null when none. */
        internal fun phone(): String? = System.getProperty("onekey.phone")?.trim()?.takeIf { it.isNotEmpty() }

        internal fun masked(): String = phone()?.let { if (it.length >= 11) it.take(3) + "****" + it.takeLast(4) else it } ?: ""

        private fun ret(code: String, msg: String, token: String?) =
            TokenRet().also { it.code = code; it.msg = msg; it.token = token }.toJsonString()
    }
}
