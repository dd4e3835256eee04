/*
 * Keeps the login session in the default MMKV store and drives what happens around login and
 * logout. onLoginSuccess saves the token, user profile and chat credentials, signs into the
 * Easemob IM SDK, then opens the next screen based on account deletion, teenager and real-name
 * flags. logout removes the same keys and signs out of IM; loginOutUI does that and then opens
 * one-key login. loginStatus reads only the stored token, so it reflects what onLoginSuccess wrote
 * and logout removed.
 */
package com.renratia.qdzbwhwlkjyxgs.util

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.renratia.app.MainActivity
import com.renratia.app.mine.ui.DeleteAccountUI4
import com.renratia.qdzbwhwlkjyxgs.register_login.LoginForEditDataStepOneActivity
import com.renratia.qdzbwhwlkjyxgs.register_login.OneKeyLoginManager
import com.renratia.qdzbwhwlkjyxgs.register_login.bean.CellPhoneSmscodeLoginBean
import com.renratia.qdzbwhwlkjyxgs.teen_mode.TeenModeMainActivity
import com.tencent.mmkv.MMKV

class LoginManage {

    companion object{
        private const val TAG = "LoginManage"

        //true已登录，false未登录
        fun loginStatus():Boolean{
            val token = MMKV.defaultMMKV().decodeString("token")
            // A missing key (null) and an empty string both count as logged out.
            return !TextUtils.isEmpty(token)
        }


        //退出登录，并打开一键登录
        fun loginOutUI(context : FragmentActivity){
            // Clearing first means the one-key login screen finds no token.
            logout()
            OneKeyLoginManager.manage(context.applicationContext,context)
        }

        fun logout(){
            val kv = MMKV.defaultMMKV()
            // These are the keys onLoginSuccess writes for the user and chat session.
            kv.removeValuesForKeys(
                arrayOf(
                    "token",
                    "user_id",
                    "avatar",
                    "name",
                    "chat_user_id",
                    "chat_user_token"

                )
            )

            // 登出 IM SDK
            EMClient.getInstance().logout(true, object : EMCallBack {
                override fun onSuccess() {
                    Log.i(TAG, "IM Logout Success")
                }
                override fun onError(code: Int, error: String?) {
                    Log.e(TAG, "IM Logout Error: code=$code, error=$error")
                }
            })
        }
        /**
         * Values are stored before any branching, so even an account pending deletion leaves its
         * token and chat credentials in MMKV.
         */
        fun onLoginSuccess(bean: CellPhoneSmscodeLoginBean,context : FragmentActivity){
            //登录后缓存信息
            val kv = MMKV.defaultMMKV()

            kv.encode("token", bean.token)
            kv.encode("user_id", bean.user.id)
            kv.encode("avatar", bean.user.avatar)
            kv.encode("name", bean.user.name)

            // The IM user name and access token come from the easemob_token part of the response
            // and are also stored as the chat id and token.
            val userName = bean.easemob_token.user.username
            val password = bean.easemob_token.access_token

            kv.encode("chat_user_id", userName)
            kv.encode("chat_user_token",password)

            val isReal :Boolean = bean.real_auth_status.is_real_auth
            val isNonage :Boolean = bean.real_auth_status.is_nonage
            val isTeenager :Boolean = bean.real_auth_status.is_teenager
            val isAccountDelete :Boolean = bean.is_logout_applied
            val isFirstRegister :Boolean = bean.isFirstRegister
            // An account with a deletion request goes straight to the deletion screen and returns,
            // skipping IM login and the teen-mode flag.
            if (isAccountDelete!!){//判断帐号是否注销中，是则跳转注销流程
                val intent = Intent(context, DeleteAccountUI4::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
                return
            }

            // 登录 IM SDK
            EMClient.getInstance().loginWithToken(userName, password, object : EMCallBack{
                override fun onError(code: Int, error: String?) {
                    Log.i(TAG, "IM login onError: $code，$error")
                    UploadLogData.upLoadContentData("im登录失败: 错误码$code" + "错误原因：$error")
                }
                override fun onSuccess() {
                    Log.i(TAG, "IM login success: $userName")
                    UploadLogData.upLoadContentData("im登录成功")
                }
            })
            
            // A new account fills in its profile (steps one to three, which end on the main screen) first.
            val home = if (isFirstRegister) LoginForEditDataStepOneActivity::class.java else MainActivity::class.java
            // Exactly one branch runs, since the four conditions cover every combination, and the
            // teenager flag wins over real-name status. Example: isTeenager false, isReal true and
            // isNonage true reach the last branch, which opens teen mode with teen_mode_main set
            // to true.
            if (isTeenager!!){//青少年账号跳转青少年模式
                kv.encode("teen_mode_main",true)
                val intent = Intent(context, TeenModeMainActivity::class.java)
                // NEW_TASK with CLEAR_TASK drops the login screens from the back stack, so Back
                // does not return to them.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
            } else if (!isReal!!){//未实名，跳转home
                kv.encode("teen_mode_main",false)
                val intent = Intent(context, home).putExtra("name", bean.user.name).putExtra("avatar", bean.user.avatar)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
            } else if (isReal!!&&!isNonage!!){//实名非未成年，跳转home
                kv.encode("teen_mode_main",false)
                val intent = Intent(context, home).putExtra("name", bean.user.name).putExtra("avatar", bean.user.avatar)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
            } else if (isReal!!&&isNonage!!){//实名未成年，跳转青少年模式
                kv.encode("teen_mode_main",true)
                val intent = Intent(context, TeenModeMainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
            }
        }
    }
}
