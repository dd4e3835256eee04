/*
 * Final screen of the account-deletion flow. As soon as its views are built, it calls
 * LoginManage.logout to clear the local login state. After that, both the commit button and the
 * system Back action lead into the one-key login flow through jumpLoginUi.
 */
package com.renratia.app.mine.ui

import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityDeleteAccount4Binding
import com.renratia.qdzbwhwlkjyxgs.register_login.OneKeyLoginManager
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil
import com.renratia.qdzbwhwlkjyxgs.util.LoginManage

class DeleteAccountUI4 : BaseTitleActivity<ActivityDeleteAccount4Binding>() {
    override fun getViewBinding(inflater: LayoutInflater): ActivityDeleteAccount4Binding =
        ActivityDeleteAccount4Binding.inflate(inflater)

    override fun initView() {
        GradientBackgroundUtil.apply(binding.tvCommit)
        setTitleText("注销申请")
        LoginManage.logout()
        binding.tvCommit.setOnClickListener {
            jumpLoginUi()
        }
        // An enabled callback tied to this activity's lifecycle overrides the default Back
        // behaviour, so Back does not simply finish this screen. The callback is dropped
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    jumpLoginUi()
                }
            })
    }

    private fun jumpLoginUi() {
        OneKeyLoginManager.manage(applicationContext, this)
    }
}
