/*
 * Settings screen that sends each row's click to its destination through one when on the view id.
 * Several rows open other activities, three open agreement pages in MyWebViewUI with a title,
 * logout asks for confirmation first, and the redeem-code row shows RedeemCodeDialog. The activity
 * registers itself as the click listener for the ten rows in initEvent, so a new row needs both a
 * setOnClickListener line there and a branch in onClick.
 */
package com.renratia.app.mine.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.renratia.app.R
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivitySettingBinding
import com.renratia.qdzbwhwlkjyxgs.find.dialog.ClearHistoryDialog
import com.renratia.qdzbwhwlkjyxgs.mine.dialog.RedeemCodeDialog
import com.renratia.qdzbwhwlkjyxgs.register_login.MyWebViewUI
import com.renratia.qdzbwhwlkjyxgs.teen_mode.TeenModeOneActivity
import com.renratia.qdzbwhwlkjyxgs.util.LoginManage

class SettingActivity : BaseTitleActivity<ActivitySettingBinding>(), View.OnClickListener {
    private var TAG = "SettingActivity"

    override fun initView() {
        setTitleText("设置")
    }
    override fun initEvent() {
        binding.clChat.setOnClickListener(this)
        binding.rlFeedback.setOnClickListener(this)
        binding.clPrivacy.setOnClickListener(this)
        binding.clUserAgreement.setOnClickListener(this)
        binding.clStandard.setOnClickListener(this)
        binding.clLoginout.setOnClickListener(this)
        binding.clTeenMode.setOnClickListener(this)
        binding.clAccountSafe.setOnClickListener(this)
        binding.clAboutUs.setOnClickListener(this)
        binding.clRedeemCode.setOnClickListener(this)
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater);
    }

    override fun onClick(view: View?) {
        // A null view or an id with no branch falls through and does nothing.
        when(view?.id){
            R.id.clChat->{
                //聊天身份
                startActivity(Intent(this, MyChatIdentityActivity::class.java))
            }
            R.id.rlFeedback->{
                //意见反馈
               startActivity(Intent(this, CommentsAndFeedbackFirstActivity::class.java))
            }
            R.id.clPrivacy->{
                //隐私政策
                startWeb("https://www.app.example/agreement/privacyAgreement.html", "隐私政策")
            }
            R.id.clUserAgreement->{
                //用户协议
                startWeb("https://www.app.example/agreement/userAgreement.html", "用户协议")
            }
            R.id.clStandard->{
                //平台行为规范
                startWeb("https://www.app.example/agreement/userCodeofConduct.html", "平台行为规范")
            }
            // logout is handed to the dialog as a callback instead of being run here, so leaving
            // the account depends on the dialog invoking it.
            R.id.clLoginout->{
                //退出登录
                ClearHistoryDialog.newInstance(
                    "提示",
                   "是否退出当前账号"
                ) { logout() }
                    .show(supportFragmentManager, "")
            }
            R.id.clTeenMode->{
                //青少年模式
                startActivity(Intent(this, TeenModeOneActivity::class.java))
            }
            R.id.clAccountSafe->{
                //账号安全
                startActivity(Intent(this, AccountSafeActivity::class.java))
            }
            R.id.clAboutUs->{
                //关于我们
                startActivity(Intent(this, AboutUsActivity::class.java))
            }
            R.id.clRedeemCode->{
                // 兑换码
                RedeemCodeDialog.newInstance {
                }.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Delegates to MyWebViewUI.jump with this activity as context, so each agreement row only
     * supplies a page and a title.
     */
    private fun startWeb(url: String, title: String) {
        MyWebViewUI.jump(
            url,
            title,
            this
        )
    }

    /**
     * The sign-out work is left to LoginManage.loginOutUI, which is given this activity.
     */
    private fun logout() {
        LoginManage.loginOutUI(this)
    }

}
