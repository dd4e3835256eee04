package com.renratia.qdzbwhwlkjyxgs.register_login

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ResultCode
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.databinding.OnekeyloginLayout2Binding
import com.renratia.qdzbwhwlkjyxgs.register_login.bean.CellPhoneSmscodeLoginBean
import com.renratia.qdzbwhwlkjyxgs.util.LoginManage
import app.oaid.ToastUtil

/**
 * One-key login with the SIM's number (carrier number-auth SDK): checks the device, opens the SDK's login page with the
 * app's own layouts, and posts the page's token to /api/aliOneKeyLogin. Where one-key login can't run, or the user picks
 * another number, the phone and SMS-code login (LoginCellPhoneInputUI) opens instead.
 */
class OneKeyLoginManager {

    companion object {
        private const val TAG = "OneKeyLoginManager"
        private const val TIMEOUT = 5000

        fun manage(context: Context, activity: FragmentActivity) {
            lateinit var helper: PhoneNumberAuthHelper
            helper = PhoneNumberAuthHelper.getInstance(context, object : TokenResultListener {
                override fun onTokenSuccess(ret: String) {
                    val tokenRet = TokenRet.fromJson(ret) ?: return
                    if (tokenRet.code != ResultCode.CODE_SUCCESS) return
                    val token = tokenRet.token
                    if (token.isNullOrEmpty()) {
                        // The device check passed: open the login page.
                        helper.getLoginToken(activity, TIMEOUT)
                    } else {
                        commitData(token, activity, helper)
                    }
                }

                override fun onTokenFailed(ret: String) {
                    val tokenRet = TokenRet.fromJson(ret)
                    Log.i(TAG, "one-key login failed: $ret")
                    helper.quitLoginPage()
                    // Cancelling the page leaves the user where they were; every other failure falls back.
                    if (tokenRet?.code != ResultCode.CODE_ERROR_USER_CANCEL) toPhoneLogin(activity)
                }
            })
            helper.removeAuthRegisterXmlConfig()
            helper.addAuthRegisterXmlConfig(AuthRegisterXmlConfig.Builder().setLayout(R.layout.onekeylogin_layout, null).build())
            helper.addAuthRegisterXmlConfig(AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.onekeylogin_layout2, object : AbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View) {
                        OnekeyloginLayout2Binding.bind(view).ivBack.setOnClickListener { helper.quitLoginPage() }
                    }
                }).build())
            helper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
        }

        /** The phone number and SMS code login. */
        fun toPhoneLogin(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, LoginCellPhoneInputUI::class.java))
        }

        /** Logs in with the one-key token; the server answers as for an SMS login. */
        fun commitData(token: String, activity: FragmentActivity, helper: PhoneNumberAuthHelper) {
            activity.scopeNetLife {
                val bean = Post<CellPhoneSmscodeLoginBean>("/api/aliOneKeyLogin") {
                    json("token" to token)
                }.await()
                helper.quitLoginPage()
                LoginManage.onLoginSuccess(bean, activity)
            }.catch {
                // The server's message is shown, and phone + SMS code is offered instead.
                Log.e(TAG, "aliOneKeyLogin", it)
                helper.quitLoginPage()
                ToastUtil.show(it.message ?: "登录失败")
                toPhoneLogin(activity)
            }
        }
    }
}
