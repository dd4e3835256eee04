/*
 * Shows an account's teen-mode status and, when allowed, offers real-name verification to leave
 * teen mode. On start, initView sets the "teen_mode_main" MMKV flag to true, reads the jumpType
 * extra and requests the user's real-auth status. The response's flags decide the explanatory
 * texts and whether the confirm button shows. A confirm click opens a verification dialog, and the
 * dialog's callback clears the flag and makes MainActivity the root of a fresh task.
 */
package com.renratia.app.mine.ui.vip

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import app.launch.launchInLifecycle
import com.drake.net.Get
import com.renratia.app.MainActivity
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.Under18authTeenModelBinding
import com.renratia.qdzbwhwlkjyxgs.home.bean.UserAuthInfoBean
import com.renratia.app.home.dialog.DialogWanShanShenFen
import com.renratia.qdzbwhwlkjyxgs.teen_mode.TeenModeMainActivity
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil
import com.tencent.mmkv.MMKV

class Under18AuthTeenModeUI : BaseTitleActivity<Under18authTeenModelBinding>() {

    /**
     * This is null when the activity is started without the extra, and only backView reads it.
     */
    private var jumpType: String? = null
    private var bottomStatus = 0

    override fun getViewBinding(inflater: LayoutInflater): Under18authTeenModelBinding {
        return Under18authTeenModelBinding.inflate(layoutInflater)
    }

    override fun initView() {
        GradientBackgroundUtil.apply(binding.tvConfirm)
        // The flag is written as true on every entry, before the status check returns. The dialog
        // callback in initEvent is the place that writes it back to false.
        MMKV.defaultMMKV().encode("teen_mode_main", true)
        setTitleText("青少年模式")
        jumpType = intent.getStringExtra("jumpType")
        getAuthData()
    }

    private fun backView() {
        // Only the "chat_detail" value leads anywhere. In that case the task is cleared and
        // TeenModeMainActivity becomes its root. Any other value, including null, does nothing.
        if (jumpType == "chat_detail") {
            val intentToMain = Intent(this@Under18AuthTeenModeUI, TeenModeMainActivity::class.java)
            intentToMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent = intentToMain
            startActivity(intent)
            finish()
        }
    }

    private fun getAuthData() {
        // The texts change only after the request completes. If the response is real-auth true and
        // nonage false, or teen false and unverified, neither branch matches and the layout's
        // defaults stay as they are.
        launchInLifecycle(this) {
            val userAuthInfoBean = Get<UserAuthInfoBean>("/api/user/getRealAuthStatus").await()
            val isRealAuth = userAuthInfoBean.is_real_auth
            val isNonage = userAuthInfoBean.is_nonage
            val isTeenager = userAuthInfoBean.is_teenager
            if (!isRealAuth && isTeenager) {
                binding.tvTwo.text =
                    "您此前通过年龄信息进入青少年模式，如您实际已满18周岁，可通过实名认证验证年龄。"
                binding.tvThree.text =
                    "为保障未成年人的使用安全，账号将持续使用青少年模式，部分功能将受到限制。"
                binding.tvConfirm.text =
                    "实名认证解除青少年模式"
                binding.tvConfirm.visibility = View.VISIBLE
            } else if (isRealAuth && isNonage) {
                binding.tvTwo.text =
                    "根据您的实名认证信息，当前账号属于未成年用户。"
                binding.tvThree.text =
                    "为保障未成年人的使用安全，账号将持续使用青少年模式，部分功能将受到限制。"
                binding.tvConfirm.visibility = View.GONE
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.tvConfirm.setOnClickListener {
            // The label written in getAuthData doubles as state. A click acts only after the
            // unverified-teen branch has set that exact text. The verified-minor branch hides the
            // button, so the visibility check rejects that case too.
            if (binding.tvConfirm.text.toString() == "实名认证解除青少年模式"
                && binding.tvConfirm.visibility == View.VISIBLE
            ) {
                // The teen flag is cleared and the task replaced only once the dialog invokes this
                // callback. Simply opening the dialog changes nothing.
                val dialogWanShanShenFen = DialogWanShanShenFen.newInstance {
                    MMKV.defaultMMKV().encode("teen_mode_main", false)
                    val intentToMain = Intent(this@Under18AuthTeenModeUI, MainActivity::class.java)
                    intentToMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent = intentToMain
                    startActivity(intent)
                    finish()
                }
                dialogWanShanShenFen.show(supportFragmentManager, "")

            }


        }

    }

    companion object {
        /**
         * The jumpType passed here is the value backView compares with "chat_detail".
         */
        fun jumpUnder18AuthTeenModeUI(context: Context, jumpType: String) {
            val intent = Intent(context, Under18AuthTeenModeUI::class.java)
            intent.putExtra("jumpType", jumpType)
            context.startActivity(intent)
        }
    }
}
