/*
 * Shows the confirmation step of account deletion. Tapping the commit button sends a POST to the
 * deletion-apply endpoint inside a loading dialog. Only after that request returns does the screen
 * open DeleteAccountUI4 and close itself. The response string is read through
 * SerializationConverter but is not otherwise used.
 */
package com.renratia.app.mine.ui

import android.content.Intent
import android.view.LayoutInflater
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityDeleteAccount3Binding
import com.renratia.qdzbwhwlkjyxgs.net_manage.SerializationConverter
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil

class DeleteAccountUI3 : BaseTitleActivity<ActivityDeleteAccount3Binding>() {
    override fun getViewBinding(inflater: LayoutInflater): ActivityDeleteAccount3Binding =
        ActivityDeleteAccount3Binding.inflate(inflater)

    override fun initView() {
        GradientBackgroundUtil.apply(binding.tvCommit)
        setTitleText("确认注销账号")
    }

    override fun initEvent() {
        super.initEvent()
        binding.tvCommit.setOnClickListener {
            getData()
        }
    }

    private fun getData() {
        // With cancelable set to false, the user cannot dismiss the loading dialog while the
        // request is running.
        scopeDialog(cancelable = false) {
            /** 获取注销申请*/
            val logoutApply: String = Post<String>("/api/user/logout/apply") {
                converter = SerializationConverter()
            }.await()

            // These lines run only if await returns without throwing, so a failed request leaves
            // the user on this screen.
            intent = Intent(this@DeleteAccountUI3, DeleteAccountUI4::class.java)
            startActivity(intent)
            finish()
        }
    }
}
