/*
 * Opens the account-deletion flow: it gives the commit button a gradient background, sets the
 * title, and on tap starts DeleteAccountUI2.
 */
package com.renratia.app.mine.ui

import android.content.Intent
import android.view.LayoutInflater
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityDeleteAccountBinding
import com.renratia.qdzbwhwlkjyxgs.util.GradientBackgroundUtil

class DeleteAccountUI : BaseTitleActivity<ActivityDeleteAccountBinding>() {
    override fun getViewBinding(inflater: LayoutInflater): ActivityDeleteAccountBinding {
        return ActivityDeleteAccountBinding.inflate(inflater)
    }

    override fun initEvent() {
        super.initEvent()
        // This screen is not finished before the next one starts, so going back from that step
        // returns here.
        binding.tvCommit.setOnClickListener { startActivity(Intent(this,DeleteAccountUI2::class.java)) }
    }

    override fun initView() {
        GradientBackgroundUtil.apply(binding.tvCommit)
        setTitleText("注销账号")
    }
}
